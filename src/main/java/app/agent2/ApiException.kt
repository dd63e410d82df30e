/*
 * Describes a failed request as public fields: the HTTP status, the text shown, a retry delay,
 * whether a retry is allowed, and whether the outcome is unknown. The primary constructor applies
 * the defaults mask to each field once, when the object is built. The secondary constructor never
 * sets a retry delay or an error code word, and it folds its three outcome flags into fatal.
 */
package app.agent2

/**
 * A failed platform or model request. detail is the text shown (getMessage() returns it); the
 * error code word passed second is not kept. fatal means the request may have taken effect, so
 * its outcome is unknown and it is not simply tried again.
 */
class ApiException(
    code: Int,
    errorCode: String?,
    @JvmField val detail: String?,
    retryAfter: Int?,
    retryable: Boolean,
    fatal: Boolean,
    // Set bits in defaults replace the matching argument with its default value.
    defaults: Int = 0,
) : Exception(detail) {
    // Bits: 1 zeroes code, 8 nulls retryAfter, 0x10 clears retryable and 0x20 clears fatal.
    // Example: defaults = 0x18 keeps code and fatal but drops retryAfter and retryable.
    @JvmField val code: Int = if (defaults and 1 != 0) 0 else code

    @JvmField val retryAfter: Int? = if (defaults and 8 != 0) null else retryAfter

    @JvmField val retryable: Boolean = if (defaults and 0x10 != 0) false else retryable

    @JvmField val fatal: Boolean = if (defaults and 0x20 != 0) false else fatal

    /**
     * The form the Kotlin callers name their arguments in: message is the text shown; an
     * unconfirmed write, an unknown outcome and a local agent failure whose result must be checked
     * all mark the outcome as unknown.
     */
    constructor(
        code: Int = 0,
        message: String?,
        retryable: Boolean = false,
        unconfirmed: Boolean = false,
        outcomeUnknown: Boolean = false,
        localFallback: Boolean = false,
    ) : this(code, null, message, null, retryable, unconfirmed || outcomeUnknown || localFallback)

    /**
     * Returns the same value as the fatal field, for callers that use a method instead of a field.
     */
    fun isFatal(): Boolean = fatal
}
