/*
 * Validation helpers for the agent's JSON protocol, in which every failed check throws an
 * ApiException built with localFallback set. String checks bound UTF-8 byte length rather than
 * character count, key checks compare an object's key set against allowed and required sets, and
 * deep equality compares nested objects and arrays by content. The functions after the divider
 * only delegate to the earlier ones.
 */
package app.agent2

import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONObject

@JvmField
val allowedToolNames = setOf("web_search", "read_webpage", "read_document", "account_usage")

/**
 * Being in this package, this function takes precedence over Kotlin's standard require, so every
 * check here throws the protocol error instead of IllegalArgumentException.
 */
fun require(condition: Boolean) {
    if (!condition) {
        throw createProtocolError("\u672c\u5730\u667a\u80fd\u4f53\u534f\u8bae\u5f02\u5e38\uff0c\u90e8\u5206\u5185\u5bb9\u4e0e\u8c03\u7528\u7ed3\u7b97\u5f85\u6838\u5bf9")
    }
}

/**
 * Counts bytes, not characters, so "é" measures 2; a null value becomes the text "null", which
 * measures 4.
 */
fun utf8Length(value: Any?): Int = value.toString().toByteArray(Charsets.UTF_8).size

fun requireString(value: Any?, allowBlank: Boolean, maxBytes: Int): String {
    require(value is String && (allowBlank || value.isNotBlank()) && utf8Length(value) <= maxBytes)
    // The cast cannot fail because require has already thrown for any non-String.
    return value as String
}

fun requireStringMax(maxBytes: Int, value: Any?): String = requireString(value, false, maxBytes)

fun requireSafeIdentifier(value: Any?): String {
    val text = requireString(value, false, 128)
    val pattern = Pattern.compile("[A-Za-z0-9_:/.-]+")
    // The whole text must match, so "a b" fails on the space.
    require(pattern.matcher(text).matches())
    return text
}

fun requireUuid(value: Any?): String {
    val text = requireString(value, false, 36)
    // Passes only when AttachmentUi.nullIfInvalidUuid returns a non-null value for the text.
    require(AttachmentUi.nullIfInvalidUuid(text) != null)
    return text
}

fun requireKeysAllowed(value: JSONObject, allowed: Set<String>) {
    // Passing the same set as both allowed and required means the key set must be exactly that
    // set.
    requireKeySubsets(value, allowed, allowed)
}

// Every key of the object must be allowed, and every required key must be present.
fun requireKeySubsets(value: JSONObject, allowed: Set<String>, required: Set<String>) {
    val keys = value.keys().asSequence().toSet()
    require(keys.all { it in allowed })
    require(required.all { it in keys })
}

/**
 * Round-trips through JSON text, so nested objects and arrays come back as new instances.
 */
fun deepCopy(value: JSONObject): JSONObject = JSONObject(value.toString())

/**
 * Object key order is ignored, but leaf values use equals, so an Integer 1 and a Long 1 compare
 * unequal.
 */
fun deepJsonEquals(left: Any?, right: Any?): Boolean = when {
    left is JSONObject && right is JSONObject -> {
        val keys = left.keys().asSequence().toSet()
        keys == right.keys().asSequence().toSet() && keys.all { deepJsonEquals(left.opt(it), right.opt(it)) }
    }
    // Arrays must match element by element in the same order.
    left is JSONArray && right is JSONArray -> left.length() == right.length() &&
        (0 until left.length()).all { deepJsonEquals(left.opt(it), right.opt(it)) }
    else -> left == right
}

fun isSameJson(left: JSONObject, right: JSONObject): Boolean = deepJsonEquals(left, right)

fun requireCondition(condition: Boolean) {
    require(condition)
}

fun createProtocolError(message: String): ApiException = ApiException(message = message, localFallback = true)

fun defaultProtocolError(): ApiException =
    createProtocolError("\u672c\u5730\u667a\u80fd\u4f53\u534f\u8bae\u5f02\u5e38\uff0c\u90e8\u5206\u5185\u5bb9\u4e0e\u8c03\u7528\u7ed3\u7b97\u5f85\u6838\u5bf9")

// The same checks under the names the run loop (runAgentStream) calls them by.

fun protocolViolation(): ApiException = defaultProtocolError()

/** A model call id or a platform request id: a UUID. */
fun requireToken(value: Any?): String = requireUuid(value)

/** A tool call id: 1 to 128 bytes of [A-Za-z0-9_:/.-]. */
fun requireId(value: Any?): String = requireSafeIdentifier(value)

fun requireText(maxBytes: Int, value: Any?): String = requireStringMax(maxBytes, value)

fun readText(value: Any?, allowBlank: Boolean, maxBytes: Int): String = requireString(value, allowBlank, maxBytes)

fun requireKeys(value: JSONObject, allowed: Set<String>) = requireKeysAllowed(value, allowed)

fun copyJson(value: JSONObject): JSONObject = deepCopy(value)

/**
 * Applied to a JSONObject, this measures its compact JSON text.
 */
fun jsonSize(value: Any?): Int = utf8Length(value)

fun jsonEquals(left: JSONObject, right: JSONObject): Boolean = isSameJson(left, right)
