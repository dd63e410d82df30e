package app.chat

import app.agent.StreamResponseParser
import app.agent2.AttachmentUi
import app.agent2.JsonCallCoroutine
import app.agent2.MarkdownRendererKt
import app.agent2.ProtocolType
import app.agent2.SseFrame
import app.agent2.StreamFinished
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * PLACEHOLDER (area A owns ChatTask): the merged suspend blocks area C's files build, with the
 * bodies of kinds 6 and 14 that the chat and the markdown renderer need.
 */
class ChatTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("unused") private val completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Unit, app.tasks.Function2 {
    constructor(first: Any?, second: Any?, completion: Any?, kind: Int) : this(first, second, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(argument: Any?) {
        when (kind) {
            // RenderText's effect: the text parsed off the main thread, the document into the state.
            6 -> {
                val text = first as String
                val document = withContext(Dispatchers.Default) { MarkdownRendererKt.defaultTheme.parse(text) }
                (second as androidx.compose.runtime.MutableState<Any?>).value = document
            }
            // One server-sent event of a model reply, read by the protocol the model declares.
            14 -> {
                val frame = argument as SseFrame
                val parser = first as StreamResponseParser
                val out = JsonCallCoroutine(second as ProducerScope<Any>, 3)
                if (parser.selection == ProtocolType.Chat && frame.data == "[DONE]") {
                    // The end marker counts only after a choice finished with "stop".
                    if (parser.hasHeader != "stop") {
                        throw AttachmentUi.createReadOnlyItem("流式响应不完整或格式异常，结果与结算待核对")
                    }
                    parser.selectionPending = true
                    out.d(StreamFinished)
                    return
                }
                val json = try {
                    JSONObject(frame.data)
                } catch (e: JSONException) {
                    throw AttachmentUi.createReadOnlyItem("流式响应不完整或格式异常，结果与结算待核对")
                }
                when (parser.selection) {
                    ProtocolType.Chat -> parser.parseChatChunk(json, out)
                    ProtocolType.Responses -> parser.parseResponseEvent(frame, json, out)
                    ProtocolType.Messages -> parser.parseClaudeEvent(frame, json, out)
                    null -> throw IllegalStateException("no protocol")
                }
            }
            else -> throw IllegalStateException("ChatTask kind $kind is area A's")
        }
    }
}
