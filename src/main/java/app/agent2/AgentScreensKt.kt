package app.agent2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.alrevik.maas.mobile.R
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
    /** A composable lambda as the slot holders take it (a function of composer and flags). */
    private fun slot(content: @Composable () -> Unit): Any = content

    /** A document row's remove button: 移除. */
    @JvmField
    val slotLambda1: e1.e_2 = e1.e_2(ButtonContent(4), false, 1564860541)

    /** The composer's voice button. */
    @JvmField
    val slotLambda3: e1.e_2 = e1.e_2(slot { Icon(Icons.Filled.Mic, contentDescription = "语音输入") }, false, -1987415617)

    /** The composer's stop button. */
    @JvmField
    val slotLambda4: e1.e_2 = e1.e_2(slot { Icon(Icons.Filled.Stop, contentDescription = "停止") }, false, 1031806245)

    /** The composer's send button. */
    @JvmField
    val slotLambda5: e1.e_2 = e1.e_2(slot { Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "发送") }, false, -623518532)

    /** The local storage's retry button: 重试本地存储. */
    @JvmField
    val slotLambda8: e1.e_2 = e1.e_2(ButtonLabelContent(6), false, 213590744)

    /** The tools button under the agent header: Skills 与工具. */
    @JvmField
    val slotLambda9: e1.e_2 = e1.e_2(ButtonLabelContent(7), false, -1458322031)

    /** The composer's tools button. */
    @JvmField
    val slotLambda21: e1.e_2 = e1.e_2(slot { Icon(Icons.Filled.Build, contentDescription = "Skills 与工具") }, false, 1912403918)

    /** The model picker's confirm button: 确定. */
    @JvmField
    val slotLambda34: e1.e_2 = e1.e_2(ButtonLabelContent(28), false, -772936085)

    /** A saved conversation's open button: 打开. */
    @JvmField
    val openLabel: e1.e_2 = e1.e_2(ButtonLabelContent(10), false, 1317459826)

    /** A saved conversation's delete button: 删除. */
    @JvmField
    val deleteLabel: e1.e_2 = e1.e_2(ButtonLabelContent(11), false, -381092755)

    /** The saved conversations' refresh button: 刷新本地会话. */
    @JvmField
    val refreshLabel: e1.e_2 = e1.e_2(ButtonLabelContent(12), false, 2105530207)

    /** The icon of an agent executor: the app's own agent, a vendor's client, else a workstation. */
    @JvmStatic
    fun iconFor(agent: String): Int = when (agent) {
        "alrevik" -> R.drawable.alrevik_icon
        "codex" -> R.drawable.vendor_client_openai
        "claude-cli" -> R.drawable.vendor_client_anthropic
        else -> R.drawable.supply_workstation
    }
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
