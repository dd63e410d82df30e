/*
 * Walks the points, store, recharge and history screens of MainActivity through UiDriver against
 * the Platform server, each test signed in afresh. Screens are reached from the account tab by
 * their tags, and every server answer is awaited with waitFor before the next tap. Lost-answer
 * tests tell Platform to drop one reply, then call restart so a new UiDriver on the same saved
 * files must find the pending item. Recharge tests register an Alipay package, set PayTask's
 * answer and move the main looper's clock so the app's delayed re-reads run; the last tests read
 * the history database under the store's lock and check parsing rules directly.
 */
package app.host

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import java.util.UUID
import java.time.Duration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.alrevik.maas.mobile.MainActivity
import app.agent2.AgentHistoryScreen
import app.agent2.AgentRunStatus
import app.agent2.ConversationHistoryStore
import app.agent2.ConversationTurn
import app.agent2.SavedConversation
import app.agent2.AgentScreensKt
import app.agent2.ApiRequestUtils
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.alipay.sdk.app.PayTask
import stubs.server.Platform

/**
 * Usage, points and the daily grab, points records, redeem, the points store,
 * Alipay recharge, payment history, background work: each through MainActivity as a
 * person would, against the platform stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PointsJobsTest {
    /**
     * Runs after every test, failed ones included, so the server never stays up.
     */
    @After fun stop() = Platform.stop()

    // Product rows are tagged by the seed's fixed product ids.
    private val MUG = "store-product-638c0ce0-18f1-363f-96f9-de923a00d0a9"
    private val VIP_MONTH = "store-product-6bf4e3a8-f44b-3c65-ba45-6a5d6671b6c4"
    private val GIFT = "store-product-2d98c7a0-da5b-32b8-8c96-72e4da411af9"
    // A seed redeem code worth 100 points.
    private val CODE = "POINTS-100-8C1F4A7E2B9D63F05A7C1E4B"

    private fun signedIn(): UiDriver {
        return UiDriver.signedIn()
    }

    /**
     * Taps the account tab, then the tag account-<route>: "points" becomes "account-points"; a
     * failed second tap prints the screen.
     */
    private fun open(ui: UiDriver, route: String) {
        assertTrue(ui.tap("tab-account"))
        assertTrue(ui.screen(), ui.tap("account-$route"))
    }

    /** The usage tab: the server's summary for today, the trend drawn below it, the other direction. */
    @Test fun usageTabShowsSummaryAndTrend() {
        val ui = signedIn()
        // The summary, trend and range total are awaited together, since all three load from the
        // server.
        assertTrue(ui.tap("tab-usage"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("统计总览") && ui.has("用量趋势") && ui.has("区间合计") })
        // Switching to the supply side reloads the summary for the other direction.
        assertTrue(ui.tap("我的供给"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("统计总览") })
    }

    /** The usage records page opens from the account menu with its search field and status filter. */
    @Test fun usageRecordsOpen() {
        val ui = signedIn()
        open(ui, "records")
        // The search hint and the default all-statuses filter show the page is drawn.
        assertTrue(ui.screen(), ui.waitFor { ui.has("搜索记录") && ui.has("全部状态") })
    }

    /** The grab adds the pool's share once; then the button says so and stays off (canClaim false). */
    @Test fun dailyGrabAddsPointsOnce() {
        val ui = signedIn()
        open(ui, "points")
        // The balance starts at 997.0 for the signed-in account.
        assertTrue(ui.screen(), ui.waitFor { ui.has("抢积分") && ui.has("997.0") })
        assertTrue(ui.tap("抢积分"))
        // 997.0 + 50 = 1047.0, the grabbed share added to the balance.
        assertTrue(ui.screen(), ui.waitFor { ui.has("已抢到 50 积分。") && ui.has("1047.0") })
        // disabled checks the button and its parents, so a label inside a disabled button counts.
        assertTrue(ui.screen(), disabled(ui, "今日已抢"))
    }

    /** The membership tab shows the tier the server holds, and its button opens the membership purchase records. */
    @Test fun membershipTabOpensItsPurchaseRecords() {
        val ui = signedIn()
        open(ui, "points")
        assertTrue(ui.tap("membership-membership"))
        // The tier and the closed-purchase notice both come from the server's membership data.
        assertTrue(ui.screen(), ui.waitFor { ui.has("当前会员") && ui.has("个人会员") && ui.has("会员购买当前未开放。以下方案仅用于查看价格与权限。") })
        assertTrue(ui.tap("会员购买记录"))
        // The purchase records open on the payment history screen, empty for this account.
        assertTrue(ui.screen(), ui.waitFor { ui.find("screen-payment-history") != null && ui.has("暂无会员购买记录") })
    }

    /** The grab shows in today's acquired points records, with their sum; the consumed side is empty. */
    @Test fun pointsRecordsListTheGrab() {
        val ui = signedIn()
        open(ui, "points")
        assertTrue(ui.waitFor { ui.has("抢积分") })
        assertTrue(ui.tap("抢积分"))
        assertTrue(ui.waitFor { ui.has("已抢到 50 积分。") })
        // Back leaves the points page so the account menu can open the records route.
        ui.back()
        open(ui, "points-records")
        // One record of +50.0 on the acquired side, with its sum.
        assertTrue(ui.screen(), ui.waitFor { ui.has("获得合计") && ui.has("共 1 条记录") && ui.has("+50.0") })
        // The other direction: nothing consumed today.
        assertTrue(ui.tap("消耗"))
        // The consumed side shows zero records.
        assertTrue(ui.screen(), ui.waitFor { ui.has("消耗净额") && ui.has("共 0 条记录") })
    }

    /** A code adds its points once the server confirms it; the same code again is refused. */
    @Test fun redeemCodeOnceThenRefused() {
        val ui = signedIn()
        open(ui, "points")
        assertTrue(ui.waitFor { ui.has("兑换码兑换") && ui.has("997.0") })
        // A code shorter than 32 characters cannot be sent.
        assertTrue(ui.type("兑换码", "POINTS-100"))
        assertTrue(ui.screen(), disabled(ui, "立即兑换"))
        // redeem asserts the button is on before tapping.
        redeem(ui, CODE)
        // 997.0 + 100 = 1097.0 once the server confirms.
        assertTrue(ui.screen(), ui.waitFor { ui.has("兑换已确认") && ui.has("1097.0") })
        redeem(ui, CODE)
        // The check accepts either of two refusal wordings.
        assertTrue(ui.screen(), ui.waitFor { ui.has("已被使用") || ui.has("已使用") })
    }

    /** Redeeming across a restart: a redemption's answer is lost; the next start still holds it pending, and the same code sent again is confirmed once. */
    @Test fun lostRedemptionIsConfirmedAfterARestart() {
        val ui = signedIn()
        open(ui, "points")
        assertTrue(ui.waitFor { ui.has("兑换码兑换") && ui.has("997.0") })
        // The server applies the next redeem, but its answer never reaches the app.
        Platform.loseNextAnswer("POST", "/me/points/redeem")
        redeem(ui, CODE)
        // Without an answer, the app keeps the redemption pending.
        assertTrue(ui.screen(), ui.waitFor { ui.has("上次兑换结果待核对") })
        val next = restart(ui)
        open(next, "points")
        // The balance is already 1097.0, since the server applied the code, yet the new start
        // still shows it pending.
        assertTrue(next.screen(), next.waitFor { next.has("上次兑换结果待核对") && next.has("1097.0") })
        redeem(next, CODE)
        // Sending the same code again confirms the pending one and clears the notice, with no
        // second 100 added.
        assertTrue(next.screen(), next.waitFor { next.has("兑换已确认") && !next.has("上次兑换结果待核对") && next.has("1097.0") })
    }

    /** Types the code and sends it, as a person can: only with the button on. */
    private fun redeem(ui: UiDriver, code: String) {
        assertTrue(ui.type("兑换码", code))
        // A person can only tap an enabled button, so the send asserts it is on first.
        assertTrue(ui.screen(), !disabled(ui, "立即兑换"))
        assertTrue(ui.tap("立即兑换"))
    }

    /** The next start of the app (the saved files stay); the first one is gone, its window too. */
    private fun restart(ui: UiDriver): UiDriver {
        // The old driver's window is gone after this; later steps must use the returned driver.
        val next = ui.restart()
        // Either the home or the sign-in screen counts as started.
        assertTrue(next.screen(), next.waitFor { next.find("screen-home") != null || next.find("screen-auth") != null })
        return next
    }

    /**
     * Walks from the found node up through its parents, and any Disabled on the way counts; a
     * missing node gives false through == true.
     */
    private fun disabled(ui: UiDriver, key: String) = ui.find(key)?.let { n ->
        generateSequence(n) { it.parent }.any { it.config.contains(SemanticsProperties.Disabled) }
    } == true

    /** A code product ordered with points (the order shows its code), then the mug is refused: 800 points, 497 left. */
    @Test fun storeOrderSpendsPointsThenTheGateRefuses() {
        val ui = signedIn()
        val mug = MUG
        open(ui, "store")
        assertTrue(ui.screen(), ui.waitFor { ui.has("个人会员月卡兑换码") && ui.has("可用积分 997.0") })
        // Product rows are tagged by the seed's fixed product ids. The mug is in reach at first.
        assertTrue(ui.tap(mug))
        // The product page opens with its price of 800 points.
        assertTrue(ui.screen(), ui.waitFor { ui.find("store-confirm") != null && ui.has("800 积分") })
        // 997 points cover the mug's 800, so confirm starts on.
        assertTrue(ui.screen(), !disabled(ui, "store-confirm"))
        ui.back()
        assertTrue(ui.screen(), ui.waitFor { ui.has("个人会员月卡兑换码") })
        assertTrue(ui.tap(VIP_MONTH))
        // The confirm screen shows the balance that will remain after this order.
        assertTrue(ui.screen(), ui.waitFor { ui.has("兑换后可用积分") && ui.has("497.06915 积分") })
        assertTrue(ui.tap("store-confirm"))
        // The order detail shows a code starting with VIP- and its pending-redemption state.
        assertTrue(ui.screen(), ui.waitFor { ui.has("订单详情") && ui.has("待兑换") && ui.has("VIP-") })
        ui.back()
        assertTrue(ui.tap("membership-store"))
        // The balance is now 497.0, below the mug's 800.
        assertTrue(ui.screen(), ui.waitFor { ui.has("可用积分 497.0") })
        assertTrue(ui.tap(mug))
        assertTrue(ui.screen(), ui.waitFor { ui.find("store-confirm") != null && ui.has("800 积分") })
        // The same confirm button is now off: 497 points cannot pay 800.
        assertTrue(ui.screen(), disabled(ui, "store-confirm"))
    }

    /** The mug's picture loads; an address is added (a 10-digit phone keeps 提交 off), the other edited; the order ships to the one chosen, 待发货 in the orders list too. */
    @Test fun shippedOrderWithAnAddedAndAnEditedAddress() {
        val ui = signedIn()
        open(ui, "store")
        assertTrue(ui.screen(), ui.waitFor { ui.has("可用积分 997.0") })
        assertTrue(ui.tap(MUG))
        // The product picture is found by its content description, which names the product.
        assertTrue(ui.screen(), ui.waitFor { ui.nodes().any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("定制马克杯") == true } })
        assertTrue(ui.tap("新增地址"))
        assertTrue(ui.type("收件人", "李四"))
        // A 10-digit number is one short of the 11 digits typed later.
        assertTrue(ui.type("手机号", "1390000000"))
        assertTrue(ui.type("详细地址", "北京市海淀区示例街 2 号"))
        // With the short number, submit stays off even though the other fields are filled.
        assertTrue(ui.screen(), disabled(ui, "提交"))
        // Retyping with 11 digits turns submit on.
        assertTrue(ui.type("手机号", "13900000000"))
        assertTrue(ui.tap("提交"))
        // The saved address row shows recipient and phone together.
        assertTrue(ui.screen(), ui.waitFor { ui.has("收货地址已保存") && ui.has("李四 13900000000") })
        // The seed address is the first one with 编辑.
        assertTrue(ui.tap("编辑"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("编辑收货地址") })
        // Only the street line of the seed address is changed.
        assertTrue(ui.type("详细地址", "上海市浦东新区示例路 9 号"))
        assertTrue(ui.tap("提交"))
        // The edit dialog is gone and the new street line is shown.
        assertTrue(ui.screen(), ui.waitFor { ui.has("上海市浦东新区示例路 9 号") && !ui.has("编辑收货地址") })
        // Chooses the added address by its row text, so the order must ship there and not to the
        // edited seed address.
        assertTrue(ui.tap("李四 13900000000"))
        assertTrue(ui.tap("store-confirm"))
        // The detail shows the added address's street line, proving the chosen address was used.
        assertTrue(ui.screen(), ui.waitFor { ui.has("订单详情") && ui.has("待发货") && ui.has("北京市海淀区示例街 2 号") })
        ui.back()
        assertTrue(ui.tap("membership-orders"))
        // The orders list shows the mug as awaiting shipment and as needing mail delivery.
        assertTrue(ui.screen(), ui.waitFor { ui.has("定制马克杯") && ui.has("待发货") && ui.has("需要邮寄") })
        assertTrue(ui.tap("查看详情"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("订单详情") && ui.has("李四 13900000000") })
    }

    /** A new account claims the gift once: its 200 points arrive and its order shows; then the gift is 已领取 and off. */
    @Test fun newUserGiftIsClaimedOnce() {
        // A second account with no points, so the gift is claimed for the first time.
        val ui = UiDriver.signedIn("fresh@example.com")
        open(ui, "store")
        // The new account starts at 0.0 points.
        assertTrue(ui.screen(), ui.waitFor { ui.has("可用积分 0.0") })
        assertTrue(ui.tap(GIFT))
        // The tap is retried until the confirm button exists and takes it.
        assertTrue(ui.screen(), ui.waitFor { ui.tap("store-confirm") })
        assertTrue(ui.screen(), ui.waitFor { ui.has("订单详情") && ui.has("礼包积分已到账") })
        ui.back()
        assertTrue(ui.tap("membership-store"))
        // After claiming, the balance is 200.0 and the gift row itself is disabled.
        assertTrue(ui.screen(), ui.waitFor { ui.has("可用积分 200.0") && ui.has("已领取") && disabled(ui, GIFT) })
    }

    /** The points store across a restart: an order whose answer was lost stays pending; the next start finds it by its key, charged once. */
    @Test fun lostOrderIsFoundAfterARestart() {
        val ui = signedIn()
        open(ui, "store")
        assertTrue(ui.screen(), ui.waitFor { ui.has("个人会员月卡兑换码") })
        assertTrue(ui.tap(VIP_MONTH))
        assertTrue(ui.screen(), ui.waitFor { ui.find("store-confirm") != null && ui.has("兑换后可用积分") })
        // The next order post is applied on the server, but its answer is lost.
        Platform.loseNextAnswer("POST", "/me/store/orders")
        assertTrue(ui.tap("store-confirm"))
        // With no answer, the app marks the order as waiting to be checked.
        assertTrue(ui.screen(), ui.waitFor { ui.has("待核对") })
        val next = restart(ui)
        open(next, "store")
        assertTrue(next.tap("membership-orders"))
        // After the restart, the orders screen still shows the unchecked order.
        assertTrue(next.screen(), next.waitFor { next.has("上次兑换结果待核对") })
        // Looking up the original order finds it by its key instead of placing a new one.
        assertTrue(next.tap("查询原订单"))
        assertTrue(next.screen(), next.waitFor { next.has("订单详情") && next.has("VIP-") })
        next.back()
        assertTrue(next.tap("membership-store"))
        // The balance matches one single order, 497.0, and the notice is gone.
        assertTrue(next.screen(), next.waitFor { next.has("可用积分 497.0") && !next.has("上次兑换结果待核对") })
    }

    private fun quoteFiveDollars(ui: UiDriver) {
        open(ui, "points")
        assertTrue(ui.waitFor { ui.has("支付宝充值") })
        // The recharge dialog opens from the points page's recharge tag.
        assertTrue(ui.tap("points-recharge"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("充值积分") })
        assertTrue(ui.tap("5 USD"))
        assertTrue(ui.tap("获取报价"))
        // The server's quote: 5 USD at 7.2 CNY and 100 points a dollar.
        assertTrue(ui.screen(), ui.waitFor { ui.has("支付金额 ¥36.00") && ui.has("到账积分 500") })
    }

    /** The recharge's gate: without the Alipay app no order is paid, and the dialog says so. */
    @Test fun rechargeWithoutAlipayAppSaysSo() {
        val ui = signedIn()
        quoteFiveDollars(ui)
        assertTrue(ui.tap("支付宝支付"))
        // No Alipay package is registered in this test, so paying stops at that check.
        assertTrue(ui.screen(), ui.waitFor { ui.has("未检测到可用的支付宝 App") })
    }

    private fun installAlipay(ui: UiDriver) {
        // A minimal PackageInfo with an enabled ApplicationInfo under the Alipay package name.
        val info = PackageInfo().apply {
            packageName = "com.eg.android.AlipayGphone"
            applicationInfo = ApplicationInfo().apply { packageName = "com.eg.android.AlipayGphone"; enabled = true }
        }
        // Robolectric's shadow package manager makes the app's installed-package lookup find it.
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
        // After both reads the order is still unpaid, so the app says the result is unconfirmed.
        assertTrue(ui.screen(), ui.waitFor { ui.has("付款结果尚未确认") })
    }

    /** Recharge and payment history: the Alipay stand-in answers unpaid: the order stays pending, the app says so, and the order is in the payment records. */
    @Test fun rechargeLeftUnpaidStaysPending() {
        val ui = signedIn()
        payFiveDollars(ui)
        // The balance is still 997.0: nothing was credited.
        assertTrue(ui.has("997.0"))
        ui.back()
        open(ui, "payment-records")
        val id = Platform.latestPaymentId()
        // The payment row is tagged with the order id the server returned last.
        assertTrue(ui.screen(), ui.waitFor { ui.has("支付宝 · 待付款") && ui.find("payment-detail-$id") != null })
        assertTrue(ui.tap("payment-detail-$id"))
        // The detail shows the CNY 36.00 from the quote and the unpaid state.
        assertTrue(ui.screen(), ui.waitFor { ui.has("订单详情") && ui.has("CNY 36.00") && ui.has("待付款") })
    }

    /** The SDK's own "paid" credits nothing; the server's success, read on refresh, does. */
    @Test fun onlyTheServersSuccessCreditsPoints() {
        val ui = signedIn()
        // Sets the result map the next PayTask call returns.
        PayTask.answerNextWith(mapOf("resultStatus" to "9000", "result" to "", "memo" to ""))
        payFiveDollars(ui)
        // Despite that answer, the balance stays at 997.0.
        assertTrue(ui.has("997.0"))
        // Only now does the server mark the order paid.
        Platform.markPaid(Platform.latestPaymentId())
        assertTrue(ui.tap("刷新订单状态"))
        // 997 + 500 = 1497.0 once the refresh reads the server's success, and the pending card
        // goes.
        assertTrue(ui.screen(), ui.waitFor { ui.has("1497.0") && ui.find("recharge-pending-order") == null })
    }

    /** The rate moves between the quote and the order, so the order's amount is not the one confirmed: nothing is paid. */
    @Test fun orderNotMatchingTheQuoteIsNotPaid() {
        val ui = signedIn()
        installAlipay(ui)
        quoteFiveDollars(ui)
        // The rate changes after the quote: 5 × 7.3 = 36.50, not the 36.00 confirmed.
        Platform.setCnyPerUsd("7.3")
        assertTrue(ui.tap("支付宝支付"))
        // The app compares the order's amount with the confirmed one and stops before paying.
        assertTrue(ui.screen(), ui.waitFor { ui.has("实际订单与确认金额不一致，已停止付款") })
    }

    /** Recharge across a restart: the unpaid order is kept and paid again as the same order, not a second one. */
    @Test fun unpaidOrderResumesAfterARestart() {
        val ui = signedIn()
        payFiveDollars(ui)
        // Kept to compare against the latest id after resuming.
        val id = Platform.latestPaymentId()!!
        val next = restart(ui)
        open(next, "points")
        // The restarted app shows the pending order with the same id.
        assertTrue(next.screen(), next.waitFor { next.find("recharge-pending-order") != null && next.has(id) })
        assertTrue(next.tap("继续支付"))
        // Lets the resumed payment start before the looper clock is moved.
        next.idle(1500)
        // Again past the 5 s gap, so both re-reads run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue(next.screen(), next.waitFor { next.has("付款结果尚未确认") })
        // No new order was made: the latest payment id is still the first one.
        assertTrue(Platform.latestPaymentId() == id)
    }

    /** The account is polled while the app is in front; leaving stops it; a screen loading data starts it again. */
    @Test fun pollingStopsWhenTheAppLeavesAndResumes() {
        val ui = signedIn()
        val activity = ui.activity as MainActivity
        // The coordinator holds the poll job and the session flag checked below.
        val client = activity.mobileModel.coordinator
        // Signed in and in front, the account poll is running.
        assertTrue(client.pollJob?.isActive == true)
        // What the system calls when the app leaves the screen.
        activity.onStop()
        ui.idle()
        // After stopping, the job is null or inactive and the session is inactive.
        assertTrue(client.pollJob?.isActive != true && !client.session.active)
        open(ui, "points")
        // Opening a screen that loads data starts polling again.
        assertTrue(ui.screen(), ui.waitFor { ui.has("可用积分") && client.pollJob?.isActive == true })
    }

    /** The cleanup at each start keeps seven days of local chat history: older turns go, a conversation left empty goes, the rest stays. */
    @Test fun startCleanupPrunesHistoryOlderThanSevenDays() {
        // Started without signing in; the history cleanup still runs at this start.
        val ui = UiDriver.start()
        // The app's own store: its file is where the view model's application keeps it.
        val store = (ui.activity as MainActivity).mobileModel.coordinator.sessionStore
        // The first start's cleanup has made the history file.
        assertTrue(ui.waitFor { store.historyFile.exists() })
        // 64 hex characters, the shape of the fingerprints used as owner_hash.
        val owner = "0f".repeat(32)
        val now = System.currentTimeMillis()
        // 86,400,000 ms make one day; 8 × day is past the seven-day limit, one day is inside it.
        val day = 86_400_000L
        fun uuid() = UUID.randomUUID().toString()
        fun turn(at: Long) = ConversationTurn(uuid(), uuid(), uuid(), "model", "platform", "answer", AgentRunStatus.Completed,
            null, emptyList<Any>(), null, false, null, at, emptyList<Any>())
        val old = uuid()
        val mixed = uuid()
        val fresh = uuid()
        // The only turn of mixed that should survive.
        val kept = turn(now - day)
        history(store) { db ->
            ConversationHistoryStore.saveConversation(db, owner, SavedConversation(now - 8 * day, old, listOf(turn(now - 8 * day))))
            // mixed has one expired and one recent turn.
            ConversationHistoryStore.saveConversation(db, owner, SavedConversation(now - day, mixed, listOf(turn(now - 8 * day), kept)))
            // fresh is current and stays whole.
            ConversationHistoryStore.saveConversation(db, owner, SavedConversation(now, fresh, listOf(turn(now))))
        }
        // Reads the ids of the owner's stored conversations under the store's lock.
        fun ids() = history(store) { db -> (ConversationHistoryStore.listConversationIds(db, owner) as Iterable<*>).map { (it as f6.g_2).b } }
        // Before the restart nothing has been pruned, so all three are there.
        assertTrue(ids().toSet() == setOf(old, mixed, fresh))
        val next = restart(ui)
        // waitFor retries until the new start's cleanup has removed old.
        assertTrue(next.waitFor { ids().toSet() == setOf(mixed, fresh) })
        val turns = history(store) { db -> ConversationHistoryStore.loadConversation(db, owner, mixed).turns.map { (it as ConversationTurn).id } }
        // Only the recent turn of mixed is left.
        assertTrue(turns.toString(), turns == listOf(kept.id))
    }

    /** Runs [block] on the local history database, under the lock the app's store takes. */
    private fun <T> history(store: ConversationHistoryStore, block: (SQLiteDatabase) -> T): T = synchronized(ConversationHistoryStore.LOCK) {
        // Synchronized on the store's LOCK so the app's own history access and this direct open
        // never overlap; each call opens the file read-write and closes it through use.
        SQLiteDatabase.openDatabase(store.historyFile.path, null, SQLiteDatabase.OPEN_READWRITE).use(block)
    }

    /** The recharge's rules before paying: the amount's range and form, the quote for exactly the amount asked, the order's shape. */
    @Test fun rechargeRules() {
        // Whole numbers and one decimal place pass.
        assertTrue(ApiRequestUtils.isValidPrice("5") && ApiRequestUtils.isValidPrice("12.5"))
        // Three decimal places, no digit before the point, and zero are all refused.
        assertTrue(!ApiRequestUtils.isValidPrice("12.345") && !ApiRequestUtils.isValidPrice(".5") && !ApiRequestUtils.isValidPrice("0"))
        val quote = JSONObject("""{"usd":"5","currency":"CNY","amount":"36.00","points":"500","promotion":null}""")
        // A quote counts only for the amount asked and in CNY: the same quote for 6 is rejected,
        // as is one in USD.
        assertTrue(AgentScreensKt.parseCnyQuote("5", quote)?.let { it.amount == "36.00" && it.points == "500" } == true)
        assertTrue(AgentScreensKt.parseCnyQuote("6", quote) == null)
        assertTrue(AgentScreensKt.parseCnyQuote("5", JSONObject(quote.toString()).put("currency", "USD")) == null)
        // A pending points order paid by alipay through the app checkout, with an id of the
        // alipay_ form.
        val order = JSONObject("""{"id":"alipay_1797300000_123456","status":"pending","method":"alipay","kind":"points","checkoutSurface":"android_app"}""")
        // With no expected id, any well-formed id passes.
        assertTrue(AgentHistoryScreen.parsePointsOrder(null, order)?.status == "pending")
        // An expected id that differs from the order's rejects it.
        assertTrue(AgentHistoryScreen.parsePointsOrder("alipay_1797300000_654321", order) == null)
        // A UUID id is not of the alipay_ form, so the order is refused.
        assertTrue(AgentHistoryScreen.parsePointsOrder(null, JSONObject(order.toString()).put("id", "6fa66b2e-f9da-4ac6-99b3-f80039a5788d")) == null)
        // Any other payment method is refused.
        assertTrue(AgentHistoryScreen.parsePointsOrder(null, JSONObject(order.toString()).put("method", "wechat")) == null)
        // A refunded status is refused.
        assertTrue(AgentHistoryScreen.parsePointsOrder(null, JSONObject(order.toString()).put("status", "refunded")) == null)
    }
}
