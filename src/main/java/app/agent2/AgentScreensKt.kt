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
    // --- end B
    // --- area C: chat, saved conversations, markdown, voice (J12, J15, J27, J28)
    // --- end C
    // --- area D: local agent, tools, engine (J13, J14, J29)
    // --- end D
    // --- area E: remote sessions (J16)
    // --- end E
    // --- area F: usage, records, points, store, recharge, payments, background (J17-J24, J30)
    /** The usage records' API key filter (see KeyFilterPickerContent); onSelect gets the key, or null for all keys. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun KeyFilterPicker(
        state: MobileState, actions: ApiClient, selected: String, label: String? = null, resource: String,
        params: Map<String, *>, includeAll: Boolean, onlyUsable: Boolean = false, onSelect: (JSONObject?) -> Unit,
    ) = KeyFilterPickerContent(state, actions, selected, label, resource, params, includeAll, onlyUsable, onSelect)

    /** Label and value rows of the usage, record and order screens: LabelValueRow under the names they call it by. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun DetailRow(label: String, value: String) = LabelValueRow(label, value)

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ValueRow(label: String, value: String) = LabelValueRow(label, value)

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun InfoRow(label: String, value: String) = LabelValueRow(label, value)

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun infoRow(label: String, value: String) = LabelValueRow(label, value)

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun labeledValue(label: String, value: String) = LabelValueRow(label, value)
    /** The list-status names the usage, records, recharge and payment screens call ListState by. */
    @JvmStatic
    fun RemoteDataContent(changed: Int, defaults: Int, data: RemoteData, label: String?, onRetry: (() -> Unit)?, composer: androidx.compose.runtime.Composer, flag: Boolean) =
        ListState(changed, defaults, data, label, onRetry, composer, flag)

    @JvmStatic
    fun LoadMoreFooter(changed: Int, defaults: Int, data: RemoteData, label: String?, onMore: (() -> Unit)?, composer: androidx.compose.runtime.Composer, flag: Boolean) =
        ListState(changed, defaults, data, label, onMore, composer, flag)

    @JvmStatic
    fun PagingFooter(changed: Int, defaults: Int, data: RemoteData, label: String?, onMore: (() -> Unit)?, composer: androidx.compose.runtime.Composer, flag: Boolean) =
        ListState(changed, defaults, data, label, onMore, composer, flag)

    @JvmStatic
    fun StatusBar(changed: Int, defaults: Int, data: RemoteData, label: String?, onRetry: (() -> Unit)?, composer: androidx.compose.runtime.Composer, flag: Boolean) =
        ListState(changed, defaults, data, label, onRetry, composer, flag)

    /** Recharging points with Alipay (see RechargeScreenContent). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun RechargeScreen(state: MobileState, actions: ApiClient) = RechargeScreenContent(state, actions)

    /** A points balance (see PointsBalanceContent). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun PointsBalance(state: MobileState, available: String, large: Boolean) = PointsBalanceContent(state, available, large)

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun TitledActionRow(title: String, subtitle: String, onClick: () -> Unit) = TitledActionRowContent(title, subtitle, onClick)

    // Button and field texts of the recharge, payment-history and dialog screens.
    @JvmField val slotLambda12 = e1.e_2(ActionButtonRenderer(18), false, 1224770012)
    @JvmField val slotLambda14 = e1.e_2(ActionButtonRenderer(21), false, 1224770014)
    @JvmField val slotLambda20 = e1.e_2(ActionButtonRenderer(17), false, 1224770020)
    @JvmField val slotLambda22 = e1.e_2(ActionButtonRenderer(17), false, 1224770022)
    @JvmField val slotLambda30 = e1.e_2(ActionButtonRenderer(17), false, 1224770030)
    @JvmField val slotLambda43 = e1.e_2(ActionButtonRenderer(18), false, 1224770043)
    @JvmField val slotLambda67 = e1.e_2(quoteButtonLabel, false, 1224770067)
    @JvmField val slotLambda68 = e1.e_2(payButtonLabel, false, 1224770068)
    @JvmField val slotLambda71 = e1.e_2(rechargeAmountLabel, false, 1224770071)
    @JvmField val placeholderLambda = e1.e_2(ButtonLabelContent(17), false, 1224770100)
    @JvmField val clearLabel = e1.e_2(clearFiltersLabel, false, 1224770101)
    @JvmField val retrieveLabel = e1.e_2(retrieveOrderLabel, false, 1224770102)
    @JvmField val searchLabel = e1.e_2(searchButtonLabel, false, 1224770103)
    @JvmField val searchPlaceholder = e1.e_2(orderSearchPlaceholder, false, 1224770104)
    /** A token count as the image usage rows show it; an unknown count (null) reads "—". */
    @JvmStatic
    fun formatNumber(value: String?): String = value?.let { app.agent2.formatNumber(it) } ?: "—"

    /** The retry button text of a product image that failed to load. */
    @JvmField val retryContent = e1.e_2(ActionButtonRenderer(5), false, 1224770105)

    // --- end F
    // --- area G: tickets, articles (J25, J26)
    // --- end G
    // --- area H: shared merged classes and controller leftovers
    // --- end H
}
