/*
 * Drives MainActivity through UiDriver against the Platform server to check usage totals, usage
 * and points records and payment records, then checks AttachmentUi.parseDateRange directly. Dates
 * are taken in UTC+8 so the calendar's days line up with the server's. Helpers pick a range start
 * on the range sheet's calendar, read the value shown after a label within a section of allTexts,
 * simulate a pull gesture, and call the platform's HTTP API to add usage the UI will then list.
 * Most expected numbers come from the server's history of 18 calls over the past week.
 */
package app.host

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.SystemClock
import android.view.MotionEvent
import app.agent2.AttachmentUi
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.Platform

/**
 * The usage tab over a chosen range, usage records with filters and one record's detail,
 * points records by range and kind, payment history and its edition gate: each through
 * MainActivity as a person would, against the platform stand-in; then the range rules they rest on.
 */
@RunWith(RobolectricTestRunner::class)
class UsageJobsTest {
    /**
     * Stops the server started by each test's UiDriver.
     */
    @After fun stop() = Platform.stop()

    /** The platform's day (UTC+8), as the range sheet counts it. */
    private val today = LocalDate.now(ZoneId.of("Asia/Shanghai"))

    /** A week back and a day more: the stand-in's request history (1 to 6 days old, a few hours earlier each) lies inside. */
    private val weekAgo = today.minusDays(7)

    /**
     * The account tab is tapped first so the route's tag is on screen; routes are tags with an
     * "account-" prefix.
     */
    private fun open(ui: UiDriver, route: String) {
        assertTrue(ui.tap("tab-account"))
        assertTrue(ui.screen(), ui.tap("account-$route"))
    }

    /** Opens the range field's sheet and taps [from] on its calendar (the end stays today). */
    private fun pickStart(ui: UiDriver, field: String, from: LocalDate) {
        assertTrue(ui.screen(), ui.tap(field))
        assertTrue(ui.screen(), ui.waitFor { ui.has("选择时间范围") })
        // Callers go at most one month back, so one step to the previous month is enough when the
        // month differs.
        if (from.month != today.month) assertTrue(ui.tap("Change to previous month"))
        // The day cell is found by its text, the long US date that day() formats.
        assertTrue(ui.screen(), ui.tap(day(from)))
        // A short idle lets the sheet take the tap before the caller goes on.
        ui.idle(50)
    }

    private fun chooseRange(ui: UiDriver, field: String, from: LocalDate) {
        pickStart(ui, field, from)
        // 确定 applies the range and closes the sheet.
        assertTrue(ui.tap("确定"))
    }

    /** The text shown after [label], the first one after [section]. */
    private fun after(ui: UiDriver, section: String, label: String): String? {
        val texts = ui.allTexts()
        val start = texts.indexOf(section).takeIf { it >= 0 } ?: return null
        // Only the label's first occurrence after the section's first occurrence counts: texts
        // ["统计总览", "请求数", "18"] give "18"; a missing section or label, or a label that is the last
        // text, gives null.
        val at = texts.subList(start, texts.size).indexOf(label).takeIf { it >= 0 } ?: return null
        return texts.getOrNull(start + at + 1)
    }

    /** A finger on the page pulled down by [distance] pixels and held there; [lift] ends the gesture. */
    private fun pull(ui: UiDriver, distance: Float): () -> Unit {
        val view = ui.activity.window.decorView
        val x = view.width / 2f
        // The finger starts centred, a fifth of the way down the window.
        val top = view.height / 5f
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, top, 0))
        for (i in 1..20) {
            // Twenty moves 16 ms apart reach the full distance, each followed by 16 ms of idle so
            // the UI follows; 300 px moves 15 px a step.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * i, MotionEvent.ACTION_MOVE, x, top + distance * i / 20, 0))
            ui.idle(16)
        }
        return {
            // The up event comes 400 ms after the down, at the final position, then 100 ms of idle
            // runs the release.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, top + distance, 0))
            ui.idle(100)
        }
    }

    /**
     * Over the last week the tab shows what the server summed for it, per platform, and the
     * trend by day; the chart and the pull ring draw on the real UI, and a pull reloads the page.
     */
    @Test fun usageTabOverAChosenRange() {
        val ui = UiDriver.signedIn()
        assertTrue(ui.tap("tab-usage"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("统计总览") && ui.has("今天 · $today") })
        // Before the range changes only today counts, and today has no calls.
        assertEquals("0", after(ui, "统计总览", "请求数"))
        chooseRange(ui, "今天 · ", weekAgo)
        // 18 calls: 3 models a day for 6 days; two models answer on the chat protocol (OpenAI), one on messages (Claude).
        assertTrue(ui.screen(), ui.waitFor { ui.has("$weekAgo  —  $today") && after(ui, "统计总览", "请求数") == "18" })
        // The 18 split 12 and 6 across the two protocol platforms, and 公益模型 has none.
        assertEquals("12", after(ui, "OpenAI", "请求数"))
        assertEquals("6", after(ui, "Claude", "请求数"))
        assertEquals("0", after(ui, "公益模型", "请求数"))
        // weekAgo through today inclusive is 8 days, one period each.
        assertTrue(ui.screen(), ui.has("共 8 个时间段"))
        assertEquals("2.9 积分", after(ui, "统计总览", "消耗"))
        // The International edition prices the paid model's calls (Globex Reasoner, on OpenAI) in official USD.
        assertEquals("0.03", after(ui, "统计总览", "官方 USD"))
        assertEquals("0.03", after(ui, "OpenAI", "官方 USD"))
        // The pull ring (the page frame's indicator) fills with the pull, and is drawn.
        val lift = pull(ui, 300f)
        // After a 300 px pull the hint reads 松开刷新 and the indicator's tag is present; it is gone
        // once the reload ends with the same 18.
        assertTrue(ui.screen(), ui.has("松开刷新") && ui.find("pull-refresh-indicator") != null)
        lift()
        assertTrue(ui.screen(), ui.waitFor { ui.find("pull-refresh-indicator") == null && after(ui, "统计总览", "请求数") == "18" })
    }

    /** The home tab's week shows the server's request count as a count. */
    @Test fun homeCountsTheWeeksRequests() {
        val ui = UiDriver.signedIn()
        // home-range-7 picks the 7-day range on the home tab; the count must read exactly "18".
        assertTrue(ui.tap("home-range-7"))
        assertTrue(ui.screen(), ui.waitFor { after(ui, "今日用量", "请求次数") == "18" })
    }

    /**
     * Weekday, month name, day and year in US English, the text the calendar's day cells carry.
     */
    private fun day(date: LocalDate) = date.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US))

    /** The range sheet's rule: a range spans less than a month; the end follows a start too far back, and a day a month on can't be picked. */
    @Test fun aRangeSpansLessThanAMonth() {
        val ui = UiDriver.signedIn()
        assertTrue(ui.tap("tab-usage"))
        assertTrue(ui.waitFor { ui.has("统计总览") })
        // A start exactly one month back; pickStart steps the calendar back a month when that
        // month differs.
        val start = today.minusMonths(1)
        pickStart(ui, "今天 · ", start)
        // Now the end is picked: it moved to the start, on the start's month.
        assertTrue(ui.screen(), ui.waitFor { after(ui, "开始日期", "结束日期") == start.toString() })
        assertTrue(ui.tap("Change to next month"))
        // On the next month today's cell is disabled, since today is a full month after the start.
        assertTrue(ui.screen(), ui.waitFor { disabled(ui, day(today)) })
        val end = today.minusDays(1)
        // The end is yesterday, a day short of a month; when yesterday falls in the previous month
        // (today is the 1st) the calendar is stepped back again.
        if (end.month != today.month) assertTrue(ui.tap("Change to previous month"))
        ui.idle(50)
        assertTrue(ui.screen(), !disabled(ui, day(end)) && ui.tap(day(end)))
        assertTrue(ui.tap("确定"))
        // The field shows the chosen start and end, and the sheet has closed.
        assertTrue(ui.screen(), ui.waitFor { ui.has("$start  —  $end") && !ui.has("选择时间范围") })
    }

    /**
     * A day counts as disabled when its node or any ancestor carries Disabled, since the state can
     * sit on the clickable cell above the label.
     */
    private fun disabled(ui: UiDriver, key: String) = ui.find(key)?.let { n ->
        generateSequence(n) { it.parent }.any { it.config.contains(androidx.compose.ui.semantics.SemanticsProperties.Disabled) }
    } == true

    /** The records the server picked for a search, one opened with its consumption (official USD priced too), then a status with none. */
    @Test fun usageRecordsFilteredAndOneOpened() {
        val ui = UiDriver.signedIn()
        open(ui, "records")
        assertTrue(ui.screen(), ui.waitFor { ui.has("暂无用量记录") })
        chooseRange(ui, "今天 · ", weekAgo)
        // The week holds 18 records, each with its own 查看详情 button.
        assertTrue(ui.screen(), ui.waitFor { ui.allTexts().count { it == "查看详情" } == 18 })
        assertTrue(ui.type("搜索记录", "Globex"))
        // The search leaves the 6 records of one model, one a day for six days.
        assertTrue(ui.screen(), ui.waitFor {
            ui.allTexts().count { it == "查看详情" } == 6 && ui.allTexts().count { it == "Globex Reasoner" } == 6
        })
        // The newest first: yesterday's call, 120 + 37n input tokens for the seed's n-th call.
        assertTrue(ui.tap("查看详情"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("记录详情") && ui.has("请求 ID") })
        assertEquals("Globex Reasoner", after(ui, "记录详情", "模型"))
        // 712 = 120 + 37 × 16, so the newest matching record is the seed's call with n = 16.
        assertEquals("712", after(ui, "记录详情", "输入 Token"))
        assertEquals("默认密钥", after(ui, "记录详情", "API 密钥"))
        // A price under 0.01 USD is shown as "<0.01".
        assertEquals("<0.01", after(ui, "记录详情", "官方 USD"))
        assertEquals("×1.5", after(ui, "请求倍率快照", "输入"))
        assertTrue(ui.tap("关闭"))
        assertTrue(ui.tap("records-status"))
        // No seeded record has the 失败 status, so the list is empty.
        assertTrue(ui.tap("失败"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("暂无用量记录") && !ui.has("查看详情") })
    }

    /** Three more calls make the week's records more than a page (20); the rest come after 加载更多记录. */
    @Test fun usageRecordsLoadTheNextPage() {
        val ui = UiDriver.signedIn()
        // Signs in over the API, takes the account's first API key and copies its secret, which
        // then authorises chat completions as any API client would.
        val token = call("/api/v1/auth/login", null, JSONObject().put("email", "demo@example.com").put("password", "Passw0rd!")).getString("token")
        val keyId = call("/api/v1/me/api-keys", token).getJSONArray("items").getJSONObject(0).getString("id")
        val secret = call("/api/v1/me/api-keys/$keyId/copy-secret", token, JSONObject()).getString("secret")
        val ask = """{"model":"spark-2.6-4b","stream":true,"messages":[{"role":"user","content":"你好"}]}"""
        // Three streamed calls bring the week to 21 records, one more than a page of 20.
        repeat(3) { call("/v1/chat/completions", secret, JSONObject(ask)) }
        open(ui, "records")
        chooseRange(ui, "今天 · ", weekAgo)
        assertTrue(ui.screen(), ui.waitFor { ui.allTexts().count { it == "查看详情" } == 20 })
        assertTrue(ui.tap("加载更多记录"))
        // After loading more all 21 show and the button is gone, as nothing is left to load.
        assertTrue(ui.screen(), ui.waitFor { ui.allTexts().count { it == "查看详情" } == 21 && !ui.has("加载更多记录") })
    }

    /** A platform call as an API client makes it (a POST with a body): its JSON answer, or an empty one for a stream read to its end. */
    private fun call(path: String, bearer: String?, body: JSONObject? = null): JSONObject {
        val b = Request.Builder().url(Platform.origin() + path)
        // With a bearer token an Authorization header is added; without a body the request stays a
        // GET.
        bearer?.let { b.header("Authorization", "Bearer $it") }
        body?.let { b.post(it.toString().toRequestBody("application/json".toMediaType())) }
        // A streamed answer does not start with "{" and gives an empty object; r.body!! fails on a
        // missing body, and use closes the response.
        return OkHttpClient().newCall(b.build()).execute().use { r -> r.body!!.string().let { if (it.startsWith("{")) JSONObject(it) else JSONObject() } }
    }

    /** The week's consumed points by kind: their net sum, a page and the next, then a kind with none. */
    @Test fun pointsRecordsByRangeAndKind() {
        val ui = UiDriver.signedIn()
        open(ui, "points-records")
        assertTrue(ui.screen(), ui.waitFor { ui.has("获得合计") })
        // 消耗 switches the page to consumed points before the range is chosen.
        assertTrue(ui.tap("消耗"))
        // This page's range field is found by text containing 今天, without the " · " the usage tab
        // shows.
        chooseRange(ui, "今天", weekAgo)
        // The week's net consumption is 2.9 points, the same total the usage tab shows.
        assertTrue(ui.screen(), ui.waitFor { ui.has("共 18 条记录") && after(ui, "积分记录", "消耗净额") == "2.9" })
        assertTrue(ui.tap("points-record-kind"))
        assertTrue(ui.tap("模型消耗"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("共 18 条记录") && ui.find("load-more") != null })
        val shown = ui.allTexts().count { it == "关联编号" }
        assertTrue(ui.tap("load-more"))
        assertTrue(ui.screen(), ui.waitFor { ui.allTexts().count { it == "关联编号" } == 18 })
        // The first page showed fewer than all 18, so load-more was what brought the rest.
        assertTrue(shown < 18)
        assertTrue(ui.tap("points-record-kind"))
        assertTrue(ui.tap("商城支出"))
        // A kind with no records shows 0 and no reference numbers.
        assertTrue(ui.screen(), ui.waitFor { ui.has("共 0 条记录") && !ui.has("关联编号") })
    }

    /** The points trend: a day of the week with the paid model's calls has its official USD priced. */
    @Test fun pointsTrendPricesADayInOfficialUsd() {
        val ui = UiDriver.signedIn()
        open(ui, "points-records")
        assertTrue(ui.screen(), ui.waitFor { ui.has("获得合计") })
        assertTrue(ui.tap("趋势"))
        chooseRange(ui, "今天 · ", weekAgo)
        // 8 days; the 7th is yesterday.
        assertTrue(ui.screen(), ui.waitFor { ui.type("选择趋势时间，共 8 个时间段，当前第 8 个", "6") })
        assertTrue(ui.screen(), ui.waitFor { after(ui, "实际 USD", "官方 USD") == "<0.01" })
    }

    /** Payment history on the International edition: an order left unpaid is in the records; a method filter the server applies leaves it out. */
    @Test fun paymentRecordsFilteredByMethod() {
        val ui = UiDriver.signedIn()
        val alipay = PackageInfo().apply {
            packageName = "com.eg.android.AlipayGphone"
            applicationInfo = ApplicationInfo().apply { packageName = "com.eg.android.AlipayGphone"; enabled = true }
        }
        // The package is registered with Robolectric's package manager before the points page
        // opens; the test then waits for 支付宝充值.
        shadowOf(ui.activity.packageManager).installPackage(alipay)
        open(ui, "points")
        assertTrue(ui.waitFor { ui.has("支付宝充值") })
        assertTrue(ui.tap("points-recharge"))
        assertTrue(ui.tap("5 USD"))
        assertTrue(ui.tap("获取报价"))
        // Quoting 5 USD gives 500 points, 100 points a dollar.
        assertTrue(ui.screen(), ui.waitFor { ui.has("到账积分 500") })
        assertTrue(ui.tap("支付宝支付"))
        // The id is read once, right after the payment tap; if it was null then, the wait below
        // cannot succeed.
        val id = Platform.latestPaymentId()
        assertTrue(ui.screen(), ui.waitFor { id != null && ui.find("recharge-pending-order") != null })
        // Back leaves the pending order before the records are opened.
        ui.back()
        open(ui, "payment-records")
        assertTrue(ui.screen(), ui.waitFor { ui.find("payment-detail-$id") != null })
        assertTrue(ui.tap("payment-filter-method"))
        assertTrue(ui.tap("微信支付"))
        // Filtering by the other method hides the order; switching back below shows it again.
        assertTrue(ui.screen(), ui.waitFor { ui.has("暂无充值记录") && ui.find("payment-detail-$id") == null })
        assertTrue(ui.tap("payment-filter-method"))
        assertTrue(ui.tap("支付宝"))
        assertTrue(ui.screen(), ui.waitFor { ui.find("payment-detail-$id") != null })
    }

    /** Payment history's gate: on the mainland edition, chosen on the sign-in page, the account page offers no payment records. */
    @Test fun paymentRecordsAreInternationalOnly() {
        // start, not signedIn, since the edition is chosen on the sign-in page before signing in.
        val ui = UiDriver.start()
        // The tap is retried until the sign-in page shows the edition menu.
        assertTrue(ui.screen(), ui.waitFor { ui.tap("auth-edition-menu") })
        assertTrue(ui.tap("auth-edition-Domestic"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("中国大陆版") })
        assertTrue(ui.type("auth-email", "demo@example.com"))
        assertTrue(ui.type("auth-password", "Passw0rd!"))
        assertTrue(ui.tap("auth-submit"))
        assertTrue(ui.screen(), ui.waitFor { ui.find("screen-home") != null })
        assertTrue(ui.tap("tab-account"))
        assertTrue(ui.screen(), ui.waitFor { ui.find("account-points-records") != null })
        // The points records entry shows the account page has loaded, so the missing payment
        // records entry is not a timing gap.
        assertTrue(ui.screen(), ui.has("中国大陆版") && ui.find("account-payment-records") == null && !ui.has("充值记录"))
    }

    /** The range values the usage and records screens send: presets as they are, a custom range of under a month. */
    @Test fun rangeRules() {
        // A preset passes through as the single "range" entry.
        assertEquals(mapOf("range" to "7"), AttachmentUi.parseDateRange("7"))
        assertEquals(mapOf("range" to "custom", "from" to "2026-01-31", "to" to "2026-02-27"), AttachmentUi.parseDateRange("custom:2026-01-31:2026-02-27"))
        // A custom range ending 27 days after its start is accepted; one ending 28 days after, an
        // end before the start and a missing end all fail.
        for (bad in listOf("custom:2026-01-31:2026-02-28", "custom:2026-02-02:2026-02-01", "custom:2026-02-01")) {
            assertTrue(bad, runCatching { AttachmentUi.parseDateRange(bad) }.isFailure)
        }
    }
}
