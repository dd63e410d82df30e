package app.agent2

// ApiException (a Java class) as the Kotlin callers build it, by parameter name: code is the HTTP
// status (0 when there is none) and message the text shown. An outcome the platform did not
// confirm (a write that may have applied, a run whose result or settlement is still open) is
// unconfirmed; the callers also call it outcomeUnknown and localFallback.

fun ApiException(
    code: Int = 0,
    message: String,
    retryable: Boolean = false,
    unconfirmed: Boolean = false,
    outcomeUnknown: Boolean = false,
    localFallback: Boolean = false,
): ApiException = ApiException(code, null, message, null, retryable, unconfirmed || outcomeUnknown || localFallback, 0)

/** A refusal the platform marked as passing (try again later), not a final one. */
fun ApiException.isTransient(): Boolean = retryable
