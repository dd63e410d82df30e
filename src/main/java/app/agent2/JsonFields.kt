/*
 * Pure helpers over org.json values and text: lenient readers that turn strings, numbers and
 * booleans into text, and list readers that accept a bare array or an envelope with items. Also
 * here are number, date and tier formatting for display, the recharge quote parser, the https
 * address check and the auth form rules. None keeps state; each builds its result from its inputs
 * alone. Most fall back to a given default or to null instead of throwing, so a malformed answer
 * shows a fallback rather than failing a screen.
 */
package app.agent2

import java.math.BigDecimal
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.URI
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.json.JSONArray
import org.json.JSONObject

// The JSON and format helpers the screens and the controller share. ApiUtils and AgentScreensKt
// hand on to these; Kotlin callers in this package call them by their plain names.

/** The JVM system property that lists the platform's API origins, comma-separated. */
const val API_ORIGINS_SETTING = "maas.api.origins"

/**
 * The API origins the app may talk to, in the order the setting gives them. Nothing is built in:
 * without the setting the set is empty and every platform call is refused.
 */
fun allowedApiOrigins(): Set<String> =
    (System.getProperty(API_ORIGINS_SETTING) ?: "")
        .split(',')
        .map { it.trim().trimEnd('/') }
        .filter { it.isNotEmpty() }
        .toCollection(LinkedHashSet())

/** The value under key as text: a string as it is, a number or boolean printed, else fallback. */
fun jsonString(key: String, fallback: String, json: JSONObject?): String {
    // An absent key and JSON null both give fallback. A nested object or array under the key gives
    // fallback too, not its JSON text. A boolean reads true or false.
    if (json == null || !json.has(key) || json.isNull(key)) return fallback
    return when (val value = json.opt(key)) {
        is String -> value
        is Number, is Boolean -> value.toString()
        else -> fallback
    }
}

/**
 * stringField, optStringOr and the extension optStringOr are jsonString under other names, with
 * the same arguments and identical results.
 */
fun stringField(key: String, fallback: String, json: JSONObject?): String = jsonString(key, fallback, json)

fun optStringOr(key: String, fallback: String, json: JSONObject?): String = jsonString(key, fallback, json)

fun JSONObject.optStringOr(key: String, fallback: String): String = jsonString(key, fallback, this)

/** The row's "id" as text, or null when it has none. */
fun jsonId(json: JSONObject): String? = jsonString("id", "", json).takeIf { it.isNotBlank() }

/** The row's "id", or "" when it has none. */
fun JSONObject.getId(): String = jsonString("id", "", this)

/** The row's id; the list code calls it so to compare rows. */
fun JSONObject.resourceId(): String = getId()

/** The row's "version" as a number (a numeric text counts too), or null. */
fun jsonVersion(json: JSONObject?): Long? {
    // A number or numeric text is accepted: 7 and " 7 " give 7, and a fractional 7.9 is cut to 7
    // by toLong. "v7" or a nested object gives null.
    if (json == null || !json.has("version") || json.isNull("version")) return null
    return when (val value = json.opt("version")) {
        is Number -> value.toLong()
        is String -> value.trim().toLongOrNull()
        else -> null
    }
}

fun JSONObject.getVersion(): Long? = jsonVersion(this)

/** The JSON objects of a list answer: an array, or an envelope's "items", else none. */
fun Any?.toJsonObjectList(): List<JSONObject> {
    // A List is filtered directly. An array, or the envelope's items, is read index by index with
    // non-object elements dropped, so an array of an object, 3 and null gives one object. An
    // envelope without items, or any other value, gives an empty list.
    val array = when (this) {
        is JSONArray -> this
        is JSONObject -> optJSONArray("items")
        is List<*> -> return filterIsInstance<JSONObject>()
        else -> null
    } ?: return emptyList()
    return (0 until array.length()).mapNotNull { array.opt(it) as? JSONObject }
}

/** Every element of a list answer (array or envelope "items"), JSON null dropped. */
fun jsonElements(value: Any?): List<Any> {
    val array = when (value) {
        is JSONArray -> value
        is JSONObject -> value.optJSONArray("items")
        is List<*> -> return value.filterNotNull()
        else -> null
    } ?: return emptyList()
    // JSON null is dropped while strings, numbers and nested values stay, so items "a", null, 2
    // give "a" and 2. A List loses only its Kotlin nulls.
    return (0 until array.length()).mapNotNull { index -> array.opt(index)?.takeUnless { it == JSONObject.NULL } }
}

/** A decimal text as the screens show it: no trailing zeros, thousands grouped. */
fun formatNumber(value: String): String {
    // Text that does not parse as a decimal is returned exactly as given, untrimmed.
    val decimal = value.trim().toBigDecimalOrNull() ?: return value
    val plain = decimal.stripTrailingZeros()
    // stripTrailingZeros can make the scale negative: 1200 becomes 1.2E+3 with scale −2. Clamping
    // to 0 keeps whole digits, so 1200 prints 1,200 and 1234.5000 prints 1,234.5. Locale.ROOT
    // fixes the comma and dot whatever the device language.
    val scale = maxOf(plain.scale(), 0)
    return String.format(java.util.Locale.ROOT, "%,.${scale}f", plain.setScale(scale))
}

private val localTime: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
private val localDate: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

/**
 * Instant.parse is tried first, and OffsetDateTime.parse covers texts it rejects that carry a
 * numeric offset. Both failures are caught, so unparsable text yields null and the callers show
 * the text itself.
 */
private fun parseInstant(text: String): Instant? = try {
    Instant.parse(text.trim())
} catch (e: Exception) {
    try {
        OffsetDateTime.parse(text.trim()).toInstant()
    } catch (e2: Exception) {
        null
    }
}

/** An ISO instant in the given zone as "yyyy-MM-dd HH:mm"; other text is shown as it is. */
fun formatIsoTimestamp(text: String, zone: ZoneId): String =
    parseInstant(text)?.atZone(zone)?.format(localTime) ?: text

/** An ISO instant in the device's zone as "yyyy-MM-dd HH:mm"; other text is shown as it is. */
fun formatTimestampLocal(text: String): String = formatIsoTimestamp(text, ZoneId.systemDefault())

/** An ISO instant or a day ("yyyy-MM-dd") as the day in the device's zone. */
fun formatDate(text: String): String {
    // A full instant is converted into the device zone first, which can move it to the
    // neighbouring day. A bare day is parsed again and printed with no zone shift.
    parseInstant(text)?.let { return it.atZone(ZoneId.systemDefault()).format(localDate) }
    return try {
        LocalDate.parse(text.trim()).format(localDate)
    } catch (e: Exception) {
        text
    }
}

/** Membership tiers as the screens name them; an unknown tier reads "—". */
fun formatTier(tier: String): String = when (tier.trim()) {
    "personal-vip" -> "个人会员"
    "team-vip" -> "团队会员"
    "business-team" -> "企业团队"
    else -> "—"
}

/** A tier's name, "普通用户" without one, the tier's own text when unknown. */
fun tierLabel(tier: String): String = when {
    // Blank is tested first, so an empty tier reads 普通用户 rather than —. An unknown tier such as
    // gold is shown as gold, and a known one through formatTier.
    tier.isBlank() -> "普通用户"
    formatTier(tier) == "—" -> tier
    else -> formatTier(tier)
}

/**
 * The CNY price of a recharge of usd dollars, read from a quote or an order answer. Null unless
 * the answer is for exactly that usd, in CNY, with a positive decimal amount and a positive whole
 * number of points; a promotion is kept only when complete.
 */
fun parseCnyQuote(usd: String, json: JSONObject): RechargeQuote? {
    val quote = json.optJSONObject("quote")
    // The figures come from the top level when it has amount or there is no quote object, and
    // otherwise from the nested quote. usd alone falls back to the top level when the chosen
    // source lacks it.
    val source = if (json.has("amount") || quote == null) json else quote
    val answeredUsd = jsonString("usd", "", source).ifEmpty { jsonString("usd", "", json) }
    // Amounts compare as decimals, so an answer of 10.00 matches a request for 10. A non-numeric
    // usd on either side returns null. The quote keeps the answer's own text, here 10.00.
    if (answeredUsd.toBigDecimalOrNull()?.compareTo(usd.toBigDecimalOrNull() ?: return null) != 0) return null
    if (jsonString("currency", "", source) != "CNY") return null
    val amount = jsonString("amount", "", source)
    val points = jsonString("points", "", source)
    if ((amount.toBigDecimalOrNull() ?: return null) <= BigDecimal.ZERO) return null
    // Points must be a positive whole number: 100 passes, while 100.0 or 0 rejects the whole
    // quote.
    if ((points.toLongOrNull() ?: return null) <= 0L) return null
    // A promotion whose expiresAt is not an instant, or whose basePoints or bonusPoints is not an
    // integer, becomes null, but the quote itself is still returned.
    val promotion = json.optJSONObject("promotion")?.let { p ->
        val expires = parseInstant(jsonString("expiresAt", "", p)) ?: return@let null
        val base = jsonString("basePoints", "", p).takeIf { it.toLongOrNull() != null } ?: return@let null
        val bonus = jsonString("bonusPoints", "", p).takeIf { it.toLongOrNull() != null } ?: return@let null
        Promotion(base, bonus, expires)
    }
    return RechargeQuote(answeredUsd, amount, points, promotion)
}

/**
 * True for an https URL to a public host: no user info, no localhost or local names, and no
 * loopback, private, link-local or otherwise non-public address literal. Names are not resolved.
 */
fun isPublicHttpsUrl(url: String?): Boolean {
    if (url == null) return false
    val uri = try {
        URI(url.trim())
    } catch (e: Exception) {
        return false
    }
    // The scheme compares case-insensitively, and any user info, even an empty one, fails the URL.
    if (!"https".equals(uri.scheme, ignoreCase = true) || uri.rawUserInfo != null) return false
    // URI keeps the brackets of an IPv6 host, so they are stripped before the checks. A URI with
    // no host, such as a relative or opaque one, fails.
    val host = uri.host?.trim('[', ']')?.lowercase() ?: return false
    // A name with neither a dot nor a colon is a single label, so intranet fails while example.com
    // goes on.
    if (host.isEmpty() || host == "localhost" || host.endsWith(".localhost") || host.endsWith(".local") ||
        host.endsWith(".internal") || !host.contains('.') && !host.contains(':')
    ) return false
    // Only hosts made of digits and dots, or containing a colon, count as address literals; any
    // other name returns true here with no lookup.
    val literal = host.all { it.isDigit() || it == '.' } || host.contains(':')
    if (!literal) return true
    val address = try {
        InetAddress.getByName(host)
    } catch (e: Exception) {
        return false
    }
    if (address.isAnyLocalAddress || address.isLoopbackAddress || address.isLinkLocalAddress ||
        address.isSiteLocalAddress || address.isMulticastAddress
    ) return false
    val bytes = address.address
    return when (address) {
        // Carrier-grade NAT 100.64/10 and the 0/8 block are not public either.
        is Inet4Address -> !(bytes[0].toInt() == 0 || bytes[0].toInt() == 100 && (bytes[1].toInt() and 0xC0) == 64)
        // Unique-local fc00::/7.
        is Inet6Address -> (bytes[0].toInt() and 0xFE) != 0xFC
        else -> false
    }
}

/** toJsonObjectList for callers that hold the value rather than call on it. */
fun jsonObjectsOf(value: Any?): List<JSONObject> = value.toJsonObjectList()

private val emailPattern = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

/** Only the email is checked: the first step of a forgotten password and the login puzzle. */
fun validateForgotEmail(email: String): AuthErrors =
    AuthErrors(if (emailPattern.matches(email.trim())) null else "请输入有效的邮箱地址", null, null, null, null)

/**
 * The auth form's rules per mode: a valid email (not asked when changing the password), a password
 * (at least 8 characters with letters and digits when it is a new one), a matching confirmation, a
 * 6-digit email code for register and reset, and the current password for a change.
 */
fun validateAuthForm(
    mode: AuthMode,
    email: String,
    password: String,
    confirmation: String,
    code: String,
    currentPassword: String,
): AuthErrors {
    // ChangePassword skips the email entirely; every other mode checks the trimmed email, so
    // surrounding spaces are allowed.
    val emailError = if (mode != AuthMode.ChangePassword && !emailPattern.matches(email.trim())) "请输入有效的邮箱地址" else null
    // Every mode but Login sets a new password, so abcdefgh fails for lack of a digit while
    // abc12345 passes. Login asks only for a non-empty password.
    val newPassword = mode != AuthMode.Login
    val passwordError = when {
        password.isEmpty() -> "请输入密码"
        newPassword && (password.length < 8 || password.none { it.isLetter() } || password.none { it.isDigit() }) ->
            "至少8位，包含字母和数字"
        else -> null
    }
    // Forgot checks the new password's strength but asks no confirmation; Register, Reset and
    // ChangePassword require an exact match.
    val confirmationError = if (newPassword && mode != AuthMode.Forgot && confirmation != password) "两次输入的密码不一致" else null
    // Only Register and Reset ask for the code, which must be exactly six digits after trimming.
    val codeError = if ((mode == AuthMode.Register || mode == AuthMode.Reset) && !Regex("\\d{6}").matches(code.trim())) "请输入6位验证码" else null
    val currentError = if (mode == AuthMode.ChangePassword && currentPassword.isEmpty()) "请输入当前密码" else null
    return AuthErrors(emailError, passwordError, confirmationError, codeError, currentError)
}
