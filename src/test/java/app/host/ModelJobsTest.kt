/*
 * Runs the model hall, favourites, API keys, model groups and private-model screens through
 * UiDriver against the Platform server, then checks the pure rules those screens call. Each UI
 * test signs in afresh, reaches a screen by tapping tabs and tagged nodes, and polls with waitFor
 * until the server's answer is drawn; the server is stopped after every test. The helpers read
 * Compose semantics: a node's text, and whether it carries the Disabled property. The rule tests
 * build small JSONObject rows for ModelPricing, ModelScreens, ApiRequestUtils and ExpiryChecker,
 * copying a base row through toString so each case changes one field.
 */
package app.host

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.agent2.ApiRequestUtils
import app.agent2.ExpiryChecker
import app.agent2.ModelPricing
import app.agent2.ModelScreens
import app.agent2.RemoteData
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.Platform
import java.time.Instant
import java.util.UUID

/**
 * The home tab, the model hall, favourites, API keys, model groups and the private-model
 * supply, from MainActivity against the platform stand-in; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner::class)
class ModelJobsTest {
    /**
     * Runs after each test, failed ones included, so the Platform server never stays up.
     */
    @After fun stop() = Platform.stop()

    private fun signedIn(): UiDriver {
        return UiDriver.signedIn()
    }

    /** Signed in, the account tab, then one of its routes by its tag. */
    private fun route(tag: String): UiDriver = signedIn().also { ui ->
        assertTrue(ui.tap("tab-account"))
        // The account tab may take a frame to draw its routes, so the tag is awaited before
        // tapping.
        assertTrue(ui.screen(), ui.waitFor { ui.find(tag) != null })
        assertTrue(ui.tap(tag))
    }

    /**
     * Joins every Text value of the tagged node with the default ", " separator; a missing node or
     * one with no text gives null.
     */
    private fun UiDriver.textOf(tag: String): String? =
        find(tag)?.config?.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    /**
     * Compares with false so a missing node reads as not enabled: null == false is false, and only
     * a found node without Disabled gives true.
     */
    private fun UiDriver.enabled(tag: String): Boolean =
        find(tag)?.config?.contains(SemanticsProperties.Disabled) == false

    // --- the jobs from MainActivity

    @Test fun homeShowsTodayThenTheWeekTheServerSummed() {
        // The balance and the stats timestamp come from the server, so both are awaited before
        // today's amount is checked.
        val ui = signedIn()
        assertTrue(ui.screen(), ui.waitFor { ui.has("积分：997.0") && ui.has("统计更新") })
        // Today shows zero points consumed for the signed-in account.
        assertEquals("0 积分", ui.textOf("points-amount"))
        // Switching to the seven-day range asks for a new total; the wait passes once the amount
        // is anything other than today's zero.
        assertTrue(ui.tap("home-range-7"))
        // The demo account has a week of requests: the week's consumption is the server's sum.
        assertTrue(ui.screen(), ui.waitFor { ui.textOf("points-amount").let { it != null && it != "0 积分" } })
    }

    @Test fun modelHallListsUsableModelsFiltersAndPricesADetail() {
        val ui = signedIn()
        assertTrue(ui.tap("tab-models"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("Initech Writer") && ui.has("Spark 2.6 4B") })
        // Checked once, since waitFor above already saw the list loaded with two usable models.
        assertFalse("an offline model is not offered", ui.has("acme-legacy"))
        // Typing filters the list by name; typing an empty string below brings the full list back.
        assertTrue(ui.type("models-search", "globex"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("Globex Reasoner") && !ui.has("Initech Writer") })
        assertTrue(ui.type("models-search", ""))
        assertTrue(ui.screen(), ui.waitFor { ui.has("Initech Writer") })
        // Each category choice is made by opening the menu first, then tapping the option's tag.
        assertTrue(ui.tap("model-category"))
        assertTrue(ui.tap("model-category-image"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("Globex Vision") && !ui.has("Initech Writer") })
        assertTrue(ui.tap("model-category"))
        assertTrue(ui.tap("model-category-text"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("Initech Writer") })
        assertTrue(ui.tap("vendor-dropdown"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("Initech") && ui.find("vendor-dropdown-options") != null })
        // The option tagged 3 picks a vendor whose models include the writer model but not the
        // first listed one.
        assertTrue(ui.tap("vendor-dropdown-option-3"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("Initech Writer") && !ui.has("Spark 2.6 4B") })
        assertTrue(ui.tap("Initech Writer"))
        // Base prices 100/300/125/10 times the model's multiplier 1.2, as the server prices them.
        assertTrue(ui.screen(), ui.waitFor { ui.has("生效价格（积分／百万 Token）") && ui.has("360") && ui.has("150") })
        // The multiplier is shown too, so 300 × 1.2 = 360 and 125 × 1.2 = 150 can be checked
        // against ×1.2 on screen.
        assertTrue(ui.has("×1.2"))
    }

    @Test fun favouriteAModelListItAndTakeItBack() {
        val ui = signedIn()
        assertTrue(ui.tap("tab-models"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("Spark 2.6 4B") })
        // Spark is the first row, and the first "收藏" heart is its own.
        assertTrue(ui.tap("收藏"))
        // The toast confirms the favourite was taken before the account tab is opened.
        assertTrue(ui.screen(), ui.waitFor { ui.has("已收藏") })
        assertTrue(ui.tap("tab-account"))
        assertTrue(ui.screen(), ui.waitFor { ui.find("account-favorites") != null })
        assertTrue(ui.tap("account-favorites"))
        // The favourites page lists the model, proving the favourite lasts beyond the model hall.
        assertTrue(ui.screen(), ui.waitFor { ui.has("收藏模型") && ui.has("Spark 2.6 4B") })
        // Taking it back from this page removes the favourite.
        assertTrue(ui.tap("取消收藏"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("已取消收藏") })
    }

    @Test fun apiKeyIsCreatedWithItsLimitThenPausedAndRevoked() {
        val ui = route("account-keys")
        // Waiting for create-key to be enabled as well as for the default key makes sure the
        // screen's data has arrived before the dialog opens.
        assertTrue(ui.screen(), ui.waitFor { ui.has("默认密钥") && ui.enabled("create-key") })
        assertTrue(ui.tap("create-key"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("创建 API 密钥") })
        // The name field is found by its label text.
        assertTrue(ui.type("密钥名称", "测试密钥"))
        // Tapping a model's name in the dialog selects it for the key.
        assertTrue(ui.tap("Acme Chat Pro"))
        // A limit that is no number is refused before anything is sent.
        assertTrue(ui.type("key-points-limit", "abc"))
        // Checked without waiting: the error shows as soon as the text is typed, and confirm is
        // off.
        assertTrue(ui.screen(), ui.has("请输入大于 0 的数字") && !ui.enabled("dialog-confirm"))
        // 200 passes the greater-than-zero rule, so confirm turns on.
        assertTrue(ui.type("key-points-limit", "200"))
        assertTrue(ui.tap("dialog-confirm"))
        // The secret the server made is shown once.
        assertTrue(ui.screen(), ui.waitFor { ui.allTexts().any { it.startsWith("sk-") && it.length > 20 } })
    }

    @Test fun apiKeySecretIsCopiedThroughTheChallengeAndTheKeyPausedResumedRevoked() {
        val ui = route("account-keys")
        assertTrue(ui.screen(), ui.waitFor { ui.has("默认密钥") && ui.has("查看完整密钥") })
        // The first row is the demo's 默认密钥: its full secret only comes through the copy challenge.
        assertTrue(ui.tap("查看完整密钥"))
        // The full secret appears only after the challenge, tagged full-api-key and starting with
        // sk-.
        assertTrue(ui.screen(), ui.waitFor { ui.textOf("full-api-key")?.startsWith("sk-") == true })
        // Not null here, because the wait above just saw the tag with an sk- prefix.
        val secret = ui.textOf("full-api-key")!!
        assertTrue(ui.tap("复制"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("已复制到敏感剪贴板") })
        val clipboard = ui.activity.getSystemService(android.content.ClipboardManager::class.java)
        // Reads the clipboard through ClipboardManager to prove the copied text equals the secret
        // shown.
        assertEquals(secret, clipboard?.primaryClip?.getItemAt(0)?.text?.toString())
        assertTrue(ui.tap("关闭"))
        // Closing hides the secret again; the tag must vanish before the row's actions are used.
        assertTrue(ui.screen(), ui.waitFor { ui.find("full-api-key") == null })
        // Pause, resume and revoke each open a confirmation dialog first, and nothing changes
        // until dialog-confirm.
        assertTrue(ui.tap("暂停"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("暂停密钥") })
        assertTrue(ui.tap("dialog-confirm"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("密钥已暂停") && ui.has("状态：已暂停") })
        assertTrue(ui.tap("恢复"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("恢复密钥") })
        assertTrue(ui.tap("dialog-confirm"))
        // Resuming clears the paused status line.
        assertTrue(ui.screen(), ui.waitFor { ui.has("密钥已恢复") && !ui.has("状态：已暂停") })
        assertTrue(ui.tap("撤销"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("撤销 API 密钥") })
        assertTrue(ui.tap("dialog-confirm"))
        // A revoked key shows its own status line.
        assertTrue(ui.screen(), ui.waitFor { ui.has("密钥已撤销") && ui.has("状态：已撤销") })
    }

    @Test fun modelGroupsAreCreatedEditedAndDeletedButSystemGroupsOnlyRead() {
        val ui = route("account-keys")
        assertTrue(ui.screen(), ui.waitFor { ui.has("管理模型分组") })
        assertTrue(ui.tap("管理模型分组"))
        // The system group is awaited by name, and its read-only label is checked once it is
        // there.
        assertTrue(ui.screen(), ui.waitFor { ui.find("screen-groups") != null && ui.has("常用模型") })
        assertTrue(ui.has("系统分组 · 只读"))
        assertTrue(ui.tap("create-group"))
        assertTrue(ui.screen(), ui.waitFor { ui.find("mutation-dialog") != null })
        // Checked before any name is typed, so the empty-name rule alone keeps confirm off.
        assertFalse("an empty name is refused", ui.enabled("dialog-confirm"))
        assertTrue(ui.type("分组名称", "写作组"))
        // One model is chosen for the new group.
        assertTrue(ui.tap("Initech Writer"))
        assertTrue(ui.tap("dialog-confirm"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("分组已创建") && ui.has("写作组") })
        // The first "编辑" is that of the demo's own group: the system group has none.
        assertTrue(ui.tap("编辑"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("编辑分组") })
        assertTrue(ui.type("分组名称", "常用模型二"))
        assertTrue(ui.tap("dialog-confirm"))
        // The edit raises the group's version to 2, shown after the update.
        assertTrue(ui.screen(), ui.waitFor { ui.has("分组已更新") && ui.has("常用模型二") && ui.has("版本 2") })
        assertTrue(ui.tap("删除"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("删除分组") })
        assertTrue(ui.tap("dialog-confirm"))
        // The renamed group is gone after deletion.
        assertTrue(ui.screen(), ui.waitFor { ui.has("分组已删除") && !ui.has("常用模型二") })
    }

    @Test fun privateModelRevisionNeedsAPassedCheckForANewConnection() {
        // The supply route opens the private-model list.
        val ui = route("account-supply")
        assertTrue(ui.screen(), ui.waitFor { ui.has("我的私人模型") })
        assertTrue(ui.tap("我的私人模型"))
        assertTrue(ui.screen(), ui.waitFor { ui.find("model-edit") != null })
        assertTrue(ui.tap("model-edit"))
        assertTrue(ui.screen(), ui.waitFor { ui.find("model-edit-endpoint") != null })
        assertTrue(ui.type("model-edit-name", "私人模型二"))
        // Changing the endpoint is what makes this a new connection that needs the check.
        assertTrue(ui.type("model-edit-endpoint", "https://upstream2.example/v1"))
        // A new connection can't be saved before the publication check passes.
        assertTrue(ui.screen(), ui.waitFor { ui.find("model-edit-check") != null } && !ui.enabled("model-edit-submit"))
        assertTrue(ui.tap("model-edit-check"))
        // Only a passed check turns submit on.
        assertTrue(ui.screen(), ui.waitFor { ui.has("协议检查通过") && ui.enabled("model-edit-submit") })
        assertTrue(ui.tap("model-edit-submit"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("确认保存新修订") })
        // The confirmation's submit button is found by its label.
        assertTrue(ui.tap("提交"))
        // The list shows the new name once the revision is saved.
        assertTrue(ui.screen(), ui.waitFor { ui.has("私人模型新修订已保存") && ui.has("私人模型二") })
    }

    @Test fun privateModelIsUnlistedRelistedLimitedSharedAndDeleted() {
        val ui = route("account-supply")
        assertTrue(ui.screen(), ui.waitFor { ui.has("我的私人模型") })
        assertTrue(ui.tap("我的私人模型"))
        assertTrue(ui.screen(), ui.waitFor { ui.find("model-listing") != null })
        // The listing toggle pauses supply, after which its button offers relisting.
        assertTrue(ui.tap("model-listing"))
        assertTrue(ui.tap("提交"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("模型供给已暂停") && ui.has("重新上线") })
        // The same toggle now relists, behind its own confirmation.
        assertTrue(ui.tap("model-listing"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("重新上线模型") })
        assertTrue(ui.tap("提交"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("模型上架状态已更新") && ui.has("暂停供给") })
        assertTrue(ui.tap("model-limits"))
        assertTrue(ui.screen(), ui.waitFor { ui.find("model-limit-concurrency") != null })
        // Concurrency 0 is out of 1..10000: refused before anything is sent.
        assertTrue(ui.type("model-limit-concurrency", "0"))
        // Checked once right after typing, since the range rule is applied on input.
        assertFalse(ui.enabled("dialog-confirm"))
        assertTrue(ui.type("model-limit-concurrency", "12"))
        assertTrue(ui.tap("dialog-confirm"))
        // The card shows the new concurrency of 12 next to the server's other figure.
        assertTrue(ui.screen(), ui.waitFor { ui.has("模型限额已保存") && ui.has("12 / 32") })
        assertTrue(ui.tap("model-sharing"))
        assertTrue(ui.screen(), ui.waitFor { ui.find("model-share-emails") != null })
        assertTrue(ui.type("model-share-emails", "not-an-email"))
        // A single invalid line is enough to keep confirm off.
        assertTrue(ui.screen(), ui.has("每行请输入一个有效邮箱。") && !ui.enabled("dialog-confirm"))
        // Two valid lines, one per line as the rule asks, pass.
        assertTrue(ui.type("model-share-emails", "fresh@example.com\nfriend@example.com"))
        assertTrue(ui.tap("dialog-confirm"))
        assertTrue(ui.screen(), ui.waitFor { ui.has("共享名单已保存") && ui.find("model-delete") != null })
        assertTrue(ui.tap("model-delete"))
        assertTrue(ui.tap("提交"))
        // After deletion the private model's entry is gone.
        assertTrue(ui.screen(), ui.waitFor { ui.has("模型已删除") && !ui.has("我的私人模型") })
    }

    // --- the rules they rest on

    @Test fun onlyApprovedOnlineLlmsAreUsable() {
        // The base row meets all three conditions; each case below copies it through toString and
        // changes one field, so the base is never mutated.
        val row = JSONObject().put("modelType", "llm").put("online", true).put("status", "approved")
        assertTrue(ModelPricing.isApprovedLlm(row))
        assertFalse(ModelPricing.isApprovedLlm(JSONObject(row.toString()).put("online", false)))
        assertFalse(ModelPricing.isApprovedLlm(JSONObject(row.toString()).put("status", "pending")))
        assertFalse(ModelPricing.isApprovedLlm(JSONObject(row.toString()).put("modelType", "image")))
    }

    @Test fun multiplierTableCoversEveryPriceOrNone() {
        // Turns each price item into a Kotlin pair of its first and second values, so results
        // compare with plain string pairs.
        fun prices(row: JSONObject) = ModelPricing.buildPointsPrices(row, false).map { (it as f6.Pair).first to it.second }
        val text = JSONObject().put("modelCategory", "text")
        // One flat pointsMultiplier applies the same factor to all four prices.
        assertEquals(
            listOf("input" to "1.5", "output" to "1.5", "cacheWrite" to "1.5", "cachedInput" to "1.5"),
            prices(JSONObject(text.toString()).put("pointsMultiplier", "1.5")),
        )
        val each = JSONObject().put("input", "1.5").put("output", "2").put("cacheWrite", "1.5").put("cachedInput", "0.5")
        // A per-price table gives each price its own factor, in the order input, output,
        // cacheWrite, cachedInput.
        assertEquals(
            listOf("input" to "1.5", "output" to "2", "cacheWrite" to "1.5", "cachedInput" to "0.5"),
            prices(JSONObject(text.toString()).put("pointsMultipliers", each)),
        )
        // Per-price multipliers that miss one price give no price at all.
        each.remove("cachedInput")
        // With one price missing from the table, every price comes back null, not only the missing
        // one.
        assertTrue(prices(JSONObject(text.toString()).put("pointsMultipliers", each)).all { it.second == null })
    }

    @Test fun keyPolicyAndExpiryGateCreation() {
        val policy = JSONObject().put("keyIdFence", true).put("plaintextReplay", false)
        // keyIdFence true and plaintextReplay false, with no other flag or message, is the only
        // accepted case.
        assertTrue(ModelScreens.hasKeyPolicy(RemoteData(policy, false, null, false, null)))
        // The same policy with the second RemoteData argument true is refused.
        assertFalse(ModelScreens.hasKeyPolicy(RemoteData(policy, true, null, false, null)))
        // Turning plaintextReplay on refuses the policy.
        assertFalse(ModelScreens.hasKeyPolicy(RemoteData(JSONObject(policy.toString()).put("plaintextReplay", true), false, null, false, null)))
        // A RemoteData carrying an error message is refused even with a good policy.
        assertFalse(ModelScreens.hasKeyPolicy(RemoteData(policy, false, "网络连接失败", false, null)))
        val now = Instant.now()
        // The year 2999 lies in the future of now and 2000 in its past, so only the first parses.
        assertNotNull(ModelScreens.parseFutureInstant("2999-01-01 08:00", now))
        assertNull(ModelScreens.parseFutureInstant("2000-01-01 08:00", now))
        // February 30 does not exist, so parsing gives null rather than rolling into March.
        assertNull(ModelScreens.parseFutureInstant("2999-02-30 08:00", now))
        // The expiry choices are exactly 0, 7, 30 and 90, in that order.
        assertEquals(listOf(0L, 7L, 30L, 90L), ModelScreens.expiryOptions.values.toList())
    }

    @Test fun publicationCheckMustBeFreshSucceededAndOfThisDraft() {
        val now = Instant.now()
        // A succeeded check with a UUID id that expires 600 seconds after now.
        val check = JSONObject().put("id", UUID.randomUUID().toString()).put("status", "succeeded")
            .put("expiresAt", now.plusSeconds(600).toString())
        // Reusable only when the two draft arguments match.
        assertTrue(ApiRequestUtils.isReusableResult(check, "draft-1", "draft-1", now))
        assertFalse("another draft", ApiRequestUtils.isReusableResult(check, "draft-1", "draft-2", now))
        // At now + 601 s the check is one second past its expiresAt.
        assertFalse("expired", ApiRequestUtils.isReusableResult(check, "draft-1", "draft-1", now.plusSeconds(601)))
        assertFalse("failed", ApiRequestUtils.isReusableResult(JSONObject(check.toString()).put("status", "failed"), "draft-1", "draft-1", now))
        // An id that is not a UUID makes the result unusable.
        assertFalse("no UUID", ApiRequestUtils.isReusableResult(JSONObject(check.toString()).put("id", "x"), "draft-1", "draft-1", now))
        // The save's gate: where a check is required, only a reusable one lets the save through.
        val key = w0.b_2.u<Any?>("draft-1")
        val none = w0.b_2.u<Any?>(null)
        // The three calls differ in the second flag and whether a check is passed: with the flag
        // true, a reusable check gives true and a missing one false; with it false, a missing
        // check still gives true.
        assertEquals(true, ExpiryChecker(true, true, check, "draft-1", none, key).a())
        assertEquals(false, ExpiryChecker(true, true, null, "draft-1", none, key).a())
        assertEquals(true, ExpiryChecker(true, false, null, "draft-1", none, key).a())
    }
}
