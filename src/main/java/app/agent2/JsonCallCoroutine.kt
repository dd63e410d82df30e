/*
 * Forwards each value into a producer channel: kinds 0, 1 and 2 wrap it as a JSONObject in
 * ResultWrapper, and any other kind sends it cast to ChatSink.
 */
package app.agent2

import kotlinx.coroutines.channels.ProducerScope
import org.json.JSONObject

class JsonCallCoroutine(
    private val callService: ProducerScope<Any>,
    private val kind: Int,
) {
    suspend operator fun invoke(finalAssistantText: Any) {
        // A value whose type does not match its kind fails the cast with ClassCastException, so
        // nothing is sent.
        when (kind) {
            1 -> callService.send(ResultWrapper(finalAssistantText as JSONObject))
            2 -> callService.send(ResultWrapper(finalAssistantText as JSONObject))
            0 -> callService.send(ResultWrapper(finalAssistantText as JSONObject))
            else -> callService.send(finalAssistantText as ChatSink)
        }
    }

    /** The compiled-form name the stream parsers call the sink by. */
    suspend fun d(value: Any) = invoke(value)
}
