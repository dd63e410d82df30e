package app.host

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import java.time.Duration
import androidx.compose.ui.semantics.SemanticsProperties
import com.alrevik.maas.mobile.MainActivity
import app.agent2.AgentHistoryScreen
import app.agent2.AgentScreensKt
import app.agent2.ApiRequestUtils
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.app.Instrumentation
import org.robolectric.Shadows.shadowOf
import com.alipay.sdk.app.PayTask
import stubs.server.Platform

/**
 * J17 usage, J19 points and the daily grab, J20 points records, J21 redeem, J23 Alipay recharge,
 * J24 payment history: each through MainActivity as a person would, against the platform stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PointsJobsTest {
    @After fun stop() = Platform.stop()

    private fun signedIn(): UiDriver {
        return UiDriver.signedIn()
    }

    private fun open(ui: UiDriver, route: String) {
        assertTrue(ui.tap("tab-account"))
        assertTrue(ui.screen(), ui.tap("account-$route"))
    }

    /** The usage tab: the server's summary for today, the trend drawn below it, the other direction. */
    @Test fun usageTabShowsSummaryAndTrend() {
        val ui = signedIn()
        assertTrue(ui.tap("tab-usage"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("统计总览") && ui.has("用量趋势") && ui.has("区间合计") })
        assertTrue(ui.tap("我的供给"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("统计总览") })
    }

    /** J18: the usage records page opens from the account menu with its search field and status filter. */
    @Test fun usageRecordsOpen() {
        val ui = signedIn()
        open(ui, "records")
        assertTrue(ui.screen(), ui.waitFor { ui.has("搜索记录") && ui.has("全部状态") })
    }

    /** J19: the grab adds the pool's share once; then the button says so and stays off (canClaim false). */
    @Test fun dailyGrabAddsPointsOnce() {
        val ui = signedIn()
        open(ui, "points")
        assertTrue(ui.screen(), ui.waitFor { ui.has("抢积分") && ui.has("997.0") })
        assertTrue(ui.tap("抢积分"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("已抢到 50 积分。") && ui.has("1047.0") })
        assertTrue(ui.screen(), disabled(ui, "今日已抢"))
    }

    /** J20: the grab shows in today's acquired points records, with their sum; the consumed side is empty. */
    @Test fun pointsRecordsListTheGrab() {
        val ui = signedIn()
        open(ui, "points")
        assertTrue(ui.waitFor { ui.has("抢积分") })
        assertTrue(ui.tap("抢积分"))
        assertTrue(ui.waitFor { ui.has("已抢到 50 积分。") })
        ui.back()
        open(ui, "points-records")
        assertTrue(ui.screen(), ui.waitFor { ui.has("获得合计") && ui.has("共 1 条记录") && ui.has("+50.0") })
        // The other direction: nothing consumed today.
        assertTrue(ui.tap("消耗"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("消耗净额") && ui.has("共 0 条记录") })
    }

    /** J21: a code adds its points once the server confirms it; the same code again is refused. */
    @Test fun redeemCodeOnceThenRefused() {
        val ui = signedIn()
        open(ui, "points")
        assertTrue(ui.waitFor { ui.has("兑换码兑换") && ui.has("997.0") })
        assertTrue(ui.type("兑换码", "POINTS-100"))
        assertTrue(ui.tap("立即兑换"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("兑换已确认") && ui.has("1097.0") })
        assertTrue(ui.type("兑换码", "POINTS-100"))
        assertTrue(ui.tap("立即兑换"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("已被使用") || ui.has("已使用") })
    }

    /** J21 across a restart: a redemption's answer is lost; the next start still holds it pending, and the same code sent again is confirmed once. */
    @Test fun lostRedemptionIsConfirmedAfterARestart() {
        val ui = signedIn()
        open(ui, "points")
        assertTrue(ui.waitFor { ui.has("兑换码兑换") && ui.has("997.0") })
        Platform.loseNextAnswer("POST", "/me/points/redeem")
        assertTrue(ui.type("兑换码", "POINTS-100"))
        assertTrue(ui.tap("立即兑换"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("上次兑换结果待核对") })
        val next = restart(ui)
        open(next, "points")
        assertTrue(next.screen(), next.waitFor { next.has("上次兑换结果待核对") && next.has("1097.0") })
        assertTrue(next.type("兑换码", "POINTS-100"))
        assertTrue(next.tap("立即兑换"))
        assertTrue(next.screen(), next.waitFor { next.has("兑换已确认") && !next.has("上次兑换结果待核对") && next.has("1097.0") })
    }

    /** The next start of the app (the saved files stay); the first one is gone, its window too. */
    private fun restart(ui: UiDriver): UiDriver {
        val old = ui.activity
        old.finish()
        Instrumentation().run { callActivityOnPause(old); callActivityOnStop(old); callActivityOnDestroy(old) }
        old.windowManager.removeViewImmediate(old.window.decorView)
        val next = UiDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        assertTrue(next.screen(), next.waitFor { next.find("screen-home") != null })
        return next
    }

    private fun disabled(ui: UiDriver, key: String) = ui.find(key)?.let { n ->
        generateSequence(n) { it.parent }.any { it.config.contains(SemanticsProperties.Disabled) }
    } == true

    /** J22: a code product ordered with points (the order shows its code), then the mug is refused: 800 points, 497 left. */
    @Test fun storeOrderSpendsPointsThenTheGateRefuses() {
        val ui = signedIn()
        val mug = "store-product-638c0ce0-18f1-363f-96f9-de923a00d0a9"
        open(ui, "store")
        assertTrue(ui.screen(), ui.waitFor { ui.has("个人会员月卡兑换码") && ui.has("可用积分 997.0") })
        // Product rows are tagged by the seed's fixed product ids. The mug is in reach at first.
        assertTrue(ui.tap(mug))
        assertTrue(ui.screen(), ui.waitFor { ui.find("store-confirm") != null && ui.has("800 积分") })
        assertTrue(ui.screen(), !disabled(ui, "store-confirm"))
        ui.back()
        assertTrue(ui.screen(), ui.waitFor { ui.has("个人会员月卡兑换码") })
        assertTrue(ui.tap("store-product-6bf4e3a8-f44b-3c65-ba45-6a5d6671b6c4"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("兑换后可用积分") && ui.has("497.06915 积分") })
        assertTrue(ui.tap("store-confirm"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("订单详情") && ui.has("待兑换") && ui.has("VIP-") })
        ui.back()
        assertTrue(ui.tap("membership-store"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("可用积分 497.0") })
        assertTrue(ui.tap(mug))
        assertTrue(ui.screen(), ui.waitFor { ui.find("store-confirm") != null && ui.has("800 积分") })
        assertTrue(ui.screen(), disabled(ui, "store-confirm"))
    }

    private fun quoteFiveDollars(ui: UiDriver) {
        open(ui, "points")
        assertTrue(ui.waitFor { ui.has("支付宝充值") })
        assertTrue(ui.tap("points-recharge"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("充值积分") })
        assertTrue(ui.tap("5 USD"))
        assertTrue(ui.tap("获取报价"))
        // The server's quote: 5 USD at 7.2 CNY and 100 points a dollar.
        assertTrue(ui.screen(), ui.waitFor { ui.has("支付金额 ¥36.00") && ui.has("到账积分 500") })
    }

    /** J23 gate: without the Alipay app no order is paid, and the dialog says so. */
    @Test fun rechargeWithoutAlipayAppSaysSo() {
        val ui = signedIn()
        quoteFiveDollars(ui)
        assertTrue(ui.tap("支付宝支付"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("未检测到可用的支付宝 App") })
    }

    private fun installAlipay(ui: UiDriver) {
        val info = PackageInfo().apply {
            packageName = "com.eg.android.AlipayGphone"
            applicationInfo = ApplicationInfo().apply { packageName = "com.eg.android.AlipayGphone"; enabled = true }
        }
        shadowOf(ui.activity.packageManager).installPackage(info)
    }

    private fun payFiveDollars(ui: UiDriver) {
        installAlipay(ui)
        quoteFiveDollars(ui)
        assertTrue(ui.tap("支付宝支付"))
        // The order is kept before it is paid; after the stand-in's answer the app reads it again (twice, 5 s apart).
        assertTrue(ui.screen(), ui.waitFor { ui.has(Platform.latestPaymentId() ?: "-") && ui.find("recharge-pending-order") != null })
        // The 5 s between the two reads pass on the main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue(ui.screen(), ui.waitFor { ui.has("付款结果尚未确认") })
    }

    /** J23 + J24: the Alipay stand-in answers unpaid: the order stays pending, the app says so, and the order is in the payment records. */
    @Test fun rechargeLeftUnpaidStaysPending() {
        val ui = signedIn()
        payFiveDollars(ui)
        assertTrue(ui.has("997.0"))
        ui.back()
        open(ui, "payment-records")
        val id = Platform.latestPaymentId()
        assertTrue(ui.screen(), ui.waitFor { ui.has("支付宝 · 待付款") && ui.find("payment-detail-$id") != null })
        assertTrue(ui.tap("payment-detail-$id"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("订单详情") && ui.has("CNY 36.00") && ui.has("待付款") })
    }

    /** J23: the SDK's own "paid" credits nothing; the server's success, read on refresh, does. */
    @Test fun onlyTheServersSuccessCreditsPoints() {
        val ui = signedIn()
        PayTask.answerNextWith(mapOf("resultStatus" to "9000", "result" to "", "memo" to ""))
        payFiveDollars(ui)
        assertTrue(ui.has("997.0"))
        Platform.markPaid(Platform.latestPaymentId())
        assertTrue(ui.tap("刷新订单状态"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("1497.0") && ui.find("recharge-pending-order") == null })
    }

    /** J30: the account is polled while the app is in front; leaving stops it; a screen loading data starts it again. */
    @Test fun pollingStopsWhenTheAppLeavesAndResumes() {
        val ui = signedIn()
        val activity = ui.activity as MainActivity
        val client = activity.mobileModel.coordinator
        assertTrue(client.pollJob?.isActive == true)
        // What the system calls when the app leaves the screen.
        activity.onStop()
        ui.idle()
        assertTrue(client.pollJob?.isActive != true && !client.session.active)
        open(ui, "points")
        assertTrue(ui.screen(), ui.waitFor { ui.has("可用积分") && client.pollJob?.isActive == true })
    }

    /** J23's rules before paying: the amount's range and form, the quote for exactly the amount asked, the order's shape. */
    @Test fun rechargeRules() {
        assertTrue(ApiRequestUtils.isValidPrice("5") && ApiRequestUtils.isValidPrice("12.5"))
        assertTrue(!ApiRequestUtils.isValidPrice("12.345") && !ApiRequestUtils.isValidPrice(".5") && !ApiRequestUtils.isValidPrice("0"))
        val quote = JSONObject("""{"usd":"5","currency":"CNY","amount":"36.00","points":"500","promotion":null}""")
        assertTrue(AgentScreensKt.parseCnyQuote("5", quote)?.let { it.amount == "36.00" && it.points == "500" } == true)
        assertTrue(AgentScreensKt.parseCnyQuote("6", quote) == null)
        assertTrue(AgentScreensKt.parseCnyQuote("5", JSONObject(quote.toString()).put("currency", "USD")) == null)
        val order = JSONObject("""{"id":"alipay_1797300000_123456","status":"pending","method":"alipay","kind":"points","checkoutSurface":"android_app"}""")
        assertTrue(AgentHistoryScreen.parsePointsOrder(null, order)?.status == "pending")
        assertTrue(AgentHistoryScreen.parsePointsOrder("alipay_1797300000_654321", order) == null)
        assertTrue(AgentHistoryScreen.parsePointsOrder(null, JSONObject(order.toString()).put("id", "6fa66b2e-f9da-4ac6-99b3-f80039a5788d")) == null)
        assertTrue(AgentHistoryScreen.parsePointsOrder(null, JSONObject(order.toString()).put("method", "wechat")) == null)
        assertTrue(AgentHistoryScreen.parsePointsOrder(null, JSONObject(order.toString()).put("status", "refunded")) == null)
    }
}
