package app.agent2

/**
 * The model stream's protocol checks: a broken rule ends the reply as a malformed response,
 * whose outcome (and billing) is not known.
 */
object Preconditions {
    @JvmStatic
    fun checkInvariant(condition: Boolean) {
        if (!condition) throw malformedResponse()
    }

    @JvmStatic
    fun malformedResponse(): ApiException =
        ApiException(message = "流式响应不完整或格式异常，结果与结算待核对", outcomeUnknown = true)
}
