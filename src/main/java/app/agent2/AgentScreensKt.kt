package app.agent2

import java.time.ZoneId
import org.json.JSONObject

/**
 * The JSON, format and auth-form helpers under the facade name the screens call; each hands on to
 * the shared helpers in JsonFields.kt.
 */
object AgentScreensKt {
    @JvmStatic
    fun getId(json: JSONObject): String = json.getId()

    @JvmStatic
    fun idOf(json: JSONObject): String = json.getId()

    @JvmStatic
    fun ticketId(json: JSONObject): String = json.getId()

    @JvmStatic
    fun getVersion(json: JSONObject?): Long? = jsonVersion(json)

    /** The row's version read as a number; absent or non-numeric gives null. */
    @JvmStatic
    fun readLong(json: JSONObject?): Long? = jsonVersion(json)

    @JvmStatic
    fun jsonString(key: String, fallback: String, json: JSONObject?): String = app.agent2.jsonString(key, fallback, json)

    @JvmStatic
    fun stringField(key: String, fallback: String, json: JSONObject?): String = app.agent2.jsonString(key, fallback, json)

    @JvmStatic
    fun readString(key: String, fallback: String, json: JSONObject?): String = app.agent2.jsonString(key, fallback, json)

    @JvmStatic
    fun optString(key: String, fallback: String, json: JSONObject?): String = app.agent2.jsonString(key, fallback, json)

    @JvmStatic
    fun jsonText(key: String, fallback: String, json: JSONObject?): String = app.agent2.jsonString(key, fallback, json)

    @JvmStatic
    fun stringOrDefault(key: String, fallback: String, json: JSONObject?): String = app.agent2.jsonString(key, fallback, json)

    @JvmStatic
    fun getStringOr(key: String, fallback: String, json: JSONObject?): String = app.agent2.jsonString(key, fallback, json)

    @JvmStatic
    fun stringOr(key: String, fallback: String, json: JSONObject?): String = app.agent2.jsonString(key, fallback, json)

    @JvmStatic
    fun optStringOrDefault(key: String, fallback: String, json: JSONObject?): String = app.agent2.jsonString(key, fallback, json)

    @JvmStatic
    fun putField(key: String, fallback: String, json: JSONObject?): String = app.agent2.jsonString(key, fallback, json)

    @JvmStatic
    fun id(key: String, fallback: String, json: JSONObject?): String = app.agent2.jsonString(key, fallback, json)

    /** The sign-in answer's session token, or null when it carries none. */
    @JvmStatic
    fun accessToken(json: JSONObject): String? = app.agent2.jsonString("token", "", json).takeIf { it.isNotBlank() }

    @JvmStatic
    fun toJsonObjectList(value: Any?): List<JSONObject> = jsonObjectsOf(value)

    @JvmStatic
    fun jsonList(value: Any?): List<JSONObject> = jsonObjectsOf(value)

    /** Every element of a list answer, objects or not. */
    @JvmStatic
    fun toList(value: Any?): List<Any> = jsonElements(value)

    @JvmStatic
    fun formatTimestampLocal(text: String): String = app.agent2.formatTimestampLocal(text)

    @JvmStatic
    fun formatTimestamp(text: String): String = app.agent2.formatTimestampLocal(text)

    @JvmStatic
    fun formatTime(text: String): String = app.agent2.formatTimestampLocal(text)

    @JvmStatic
    fun formatIsoTimestamp(text: String, zone: ZoneId): String = app.agent2.formatIsoTimestamp(text, zone)

    @JvmStatic
    fun formatDate(text: String): String = app.agent2.formatDate(text)

    @JvmStatic
    fun formatTier(tier: String): String = app.agent2.formatTier(tier)

    @JvmStatic
    fun tierLabel(tier: String): String = app.agent2.tierLabel(tier)

    @JvmStatic
    fun parseCnyQuote(usd: String, json: JSONObject): RechargeQuote? = app.agent2.parseCnyQuote(usd, json)

    @JvmStatic
    fun isPublicHttpsUrl(url: String?): Boolean = app.agent2.isPublicHttpsUrl(url)

    @JvmStatic
    fun validateAuthForm(mode: AuthMode, email: String, password: String, confirmation: String, code: String, currentPassword: String): AuthErrors =
        app.agent2.validateAuthForm(mode, email, password, confirmation, code, currentPassword)

    @JvmStatic
    fun validateForgotEmail(email: String): AuthErrors = app.agent2.validateForgotEmail(email)

    /** A local agent engine failure under its code. */
    @JvmStatic
    fun engineError(code: String, rateLimited: Boolean): ApiException = ApiUtils.engineError(code, rateLimited)

    /** A paired computer's system as the host list shows it, e.g. "Linux · Ubuntu 24.04". */
    @JvmStatic
    fun describePlatform(platform: String?, distribution: String?): String {
        val system = when (platform?.trim()?.lowercase()) {
            "linux" -> "Linux"
            "darwin", "macos", "mac" -> "macOS"
            "windows", "win32" -> "Windows"
            null, "" -> "未知系统"
            else -> platform.trim()
        }
        return if (distribution.isNullOrBlank()) system else "$system · ${distribution.trim()}"
    }

    // --- UI (composables): written with the screens, each area in its own section below
    // --- area A: start, shell, auth, settings, sensitive data (J01-J05, J31)
    // --- end A
    // --- area B: home, models, favourites, keys, groups, supply (J06-J11)
    @JvmField val createGroupButtonContent: e1.e_2 = buttonSlot("创建分组")

    @JvmField val secondaryButtonContent: e1.e_2 = buttonSlot("返回")

    /** The group card's actions: view its models, edit it, delete it. */
    @JvmField val slotLambda40: e1.e_2 = buttonSlot("查看模型")

    @JvmField val slotLambda41: e1.e_2 = buttonSlot("编辑")

    @JvmField val slotLambda42: e1.e_2 = buttonSlot("删除")

    @JvmStatic
    @androidx.compose.runtime.Composable
    @androidx.compose.runtime.NonSkippableComposable
    fun LabelValueRow(label: String, value: String) = LabelValueView(label, value)

    /** A plan limit of the membership: the value under key, or 不限 without one. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @androidx.compose.runtime.NonSkippableComposable
    fun DetailField(json: JSONObject?, key: String, label: String) =
        LabelValueView(label, app.agent2.jsonString(key, "", json).ifEmpty { "不限" })

    /** A list's header with its state (see resourceHeader). */
    @JvmStatic
    fun ListState(changed: Int, defaults: Int, data: RemoteData, title: String?, onRefresh: (() -> Any?)?, composer: androidx.compose.runtime.Composer, showRefresh: Boolean) =
        resourceHeader(defaults, data, title, onRefresh, composer, showRefresh)

    @JvmStatic
    fun LoadMoreButton(changed: Int, defaults: Int, data: RemoteData, label: String?, onLoadMore: (() -> Any?)?, composer: androidx.compose.runtime.Composer, showEnd: Boolean) =
        loadMoreFooter(defaults, data, label, onLoadMore, composer, showEnd)

    @JvmStatic
    fun refreshFooter(changed: Int, defaults: Int, data: RemoteData, label: String?, onLoadMore: (() -> Any?)?, composer: androidx.compose.runtime.Composer, showEnd: Boolean) =
        loadMoreFooter(defaults, data, label, onLoadMore, composer, showEnd)

    /**
     * The reload of a model's limits dialog: the resource under key (modelLimits:<id>) is read
     * again, and the dialog shows it from now on.
     */
    @JvmStatic
    fun confirmAndRun(actions: ApiClient, key: String, loaded: androidx.compose.runtime.MutableState<Boolean>) {
        ApiClient.fetchResource(actions, key, null, 6)
        loaded.value = true
    }

    @JvmStatic
    @androidx.compose.runtime.Composable
    @androidx.compose.runtime.NonSkippableComposable
    fun ProviderDetails(row: JSONObject) = ProviderDetailsView(row)

    @JvmStatic
    @androidx.compose.runtime.Composable
    @androidx.compose.runtime.NonSkippableComposable
    fun ModelLimitsDialog(state: MobileState, actions: ApiClient, modelId: String, onDismiss: () -> Unit) =
        ModelLimitsDialogView(state, actions, modelId, onDismiss)

    /**
     * A points amount of the points panel: the number as sent (already formatted by the server),
     * followed by the unit. compact draws it in the body size instead of the headline size.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @androidx.compose.runtime.NonSkippableComposable
    fun PriceLine(session: Any?, amount: String, compact: Boolean = false) {
        val style = if (compact) androidx.compose.material3.MaterialTheme.typography.bodyMedium
        else androidx.compose.material3.MaterialTheme.typography.headlineSmall
        androidx.compose.material3.Text(
            amount.ifBlank { "0" } + " 积分",
            style = style,
            modifier = tagged("points-amount"),
        )
    }

    /** The home tab (NavTab.home). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @androidx.compose.runtime.NonSkippableComposable
    fun HomePage(state: MobileState, actions: ApiClient, onPoints: () -> Unit, onUsage: () -> Unit) =
        HomePageView(state, actions, onPoints, onUsage)
    // --- end B
    // --- area C: chat, saved conversations, markdown, voice (J12, J15, J27, J28)
    // --- end C
    // --- area D: local agent, tools, engine (J13, J14, J29)
    // --- end D
    // --- area E: remote sessions (J16)
    // --- end E
    // --- area F: usage, records, points, store, recharge, payments, background (J17-J24, J30)
    // --- end F
    // --- area G: tickets, articles (J25, J26)
    // --- end G
    // --- area H: shared merged classes and controller leftovers
    // --- end H
}
