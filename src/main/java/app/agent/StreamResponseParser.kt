/*
 * Serves two unrelated roles through the same four fields: gesture callbacks that drive a text
 * selection manager, and a parser for one server-sent event stream of a model reply. In the
 * gesture role, c starts a selection on press, a extends it on drag, b reapplies a pending
 * multi-click range, and all three go through updateSelection. In the parsing role, parseFrame
 * dispatches each frame by the protocol in selection, emits text to out, and stores the finish
 * reason in hasHeader. A later end event must then find an accepted reason there before
 * StreamFinished is sent and selectionPending is set. Malformed frames, refusals, early stops and
 * any tool call throw.
 */
package app.agent

import androidx.compose.ui.input.pointer.u_2
import androidx.compose.ui.input.pointer.x_2
import app.agent2.AttachmentUi
import app.agent2.InferenceTextValue
import app.agent2.JsonCallCoroutine
import app.agent2.ProtocolType
import app.agent2.SseFrame
import app.agent2.StreamFinished
import app.agent2.ToolIdentity
import app.agent2.optStringOr
import d0.y0_2
import o0.l_2
import o0.n1_2
import o0.y_2
import org.json.JSONException
import org.json.JSONObject
import s2.k0_2
import x2.w_2

/**
 * The gesture callbacks cast hasHeader to a manager, while the stream parsers store a String there
 * and read it back as one, so mixing both roles on one instance would fail with a
 * ClassCastException.
 */
class StreamResponseParser() : l_2 {

    // The selection handlers use this flag for a pending selection; the stream parsers set it once a response completed.
    @JvmField
    var selectionPending: Boolean = false

    // Holds the last selection range for the selection handlers.
    @JvmField
    var lastDisplayedColumn: Any? = null

    // Holds the selection manager for the selection handlers, or the last finish reason for the stream parsers.
    @JvmField
    var hasHeader: Any? = null

    // The protocol of the model stream the stream parsers read (set before its first frame).
    @JvmField
    var selection: ProtocolType? = null

    /**
     * Sets up the gesture role: the range goes to lastDisplayedColumn and the manager to
     * hasHeader, where a, b, c and updateSelection cast them back.
     */
    constructor(lastDisplayedColumn: m8.t_2, hasHeader: o8.b_2) : this() {
        this.lastDisplayedColumn = lastDisplayedColumn
        this.hasHeader = hasHeader
    }

    /**
     * Drag update: returns false when the manager's j() check fails, its text is empty, or it has
     * no state d or state.d() is null; otherwise it extends the selection from position as a
     * non-tap.
     */
    override fun a(position: Long, dragValue: y_2): Boolean {
        val manager = hasHeader as n1_2
        if (!manager.j() || manager.m().a.b.length == 0) return false
        val state = manager.d ?: return false
        if (state.d() == null) return false
        updateSelection(manager.m(), position, false, dragValue)
        return true
    }

    /**
     * Acts only while a multi-click in c has left selectionPending set and no later
     * updateSelection has cleared it, handing the stored range back to the manager.
     */
    override fun b() {
        if (selectionPending) {
            n1_2.a(hasHeader as n1_2, lastDisplayedColumn as k0_2?)
        }
    }

    /**
     * Press handler: passes any previous manager.l to n1.p_2.b, stores the press position in o,
     * resets t to -1, calls h(true) and starts a tap selection; with two or more clicks it keeps
     * the range and marks it pending for b.
     */
    override fun c(position: Long, dragValue: y_2, clickCount: Int): Boolean {
        val manager = hasHeader as n1_2
        if (!manager.j() || manager.m().a.b.length == 0) return false
        val state = manager.d ?: return false
        if (state.d() == null) return false
        val previous = manager.l
        if (previous != null) {
            n1.p_2.b(previous)
        }
        manager.o = position
        manager.t = -1
        manager.h(true)
        val range = updateSelection(manager.m(), manager.o, true, dragValue)
        if (clickCount >= 2) {
            selectionPending = true
            lastDisplayedColumn = k0_2(range)
            return true
        }
        return true
    }

    /**
     * Finds the first entry in the list held by hasHeader, as x_2, whose id matches by u_2.d and
     * returns its h flag; with no match it returns false.
     */
    fun isSelected(id: Long): Boolean {
        val changes = (hasHeader as x_2).b as List<*>
        val change = changes.firstOrNull {
            u_2.d((it as androidx.compose.ui.input.pointer.y_2).a, id)
        } as androidx.compose.ui.input.pointer.y_2?
        return change?.h ?: false
    }

    /**
     * Messages protocol: message_start must carry the assistant role, and text blocks and text
     * deltas are emitted. Any tool block, tool delta or tool_use stop ends through emitToolCall,
     * and event types not listed here are ignored.
     */
    suspend fun parseClaudeEvent(frame: SseFrame, outer: JSONObject, out: JsonCallCoroutine) {
        when (readEventType(frame, outer)) {
            "message_start" -> {
                val message = outer.optJSONObject("message") ?: return
                val role = optStringOr("role", "assistant", message)
                if (role != "assistant") {
                    throw AttachmentUi.createReadOnlyItem("流式响应不完整或格式异常，结果与结算待核对")
                }
            }
            "content_block_start" -> {
                val block = outer.optJSONObject("content_block") ?: return
                val type = optStringOr("type", "", block)
                if (isToolCallType(type)) {
                    emitToolCall(block, out)
                } else if (optStringOr("type", "", block) == "text") {
                    emitText(block, "text", out)
                }
            }
            "content_block_delta" -> {
                val delta = outer.optJSONObject("delta")
                    ?: throw AttachmentUi.createReadOnlyItem("流式响应不完整或格式异常，结果与结算待核对")
                val type = optStringOr("type", "", delta)
                if (type == "text_delta") {
                    emitText(delta, "text", out)
                } else if (type == "input_json_delta") {
                    emitToolCall(delta, out)
                }
            }
            "message_delta" -> {
                val delta = outer.optJSONObject("delta") ?: return
                // For example, a stop_reason of "max_tokens" is neither tool_use nor an accepted
                // end and falls to the throwing branch.
                val reason = optStringOr("stop_reason", "", delta).takeUnless { c7.i_2.a0(it) }
                    ?: return
                if (reason == "tool_use") {
                    emitToolCall(null, out)
                } else if (reason in listOf("end_turn", "stop_sequence")) {
                    this.hasHeader = reason
                } else {
                    throw AttachmentUi.createReadOnlyItem("模型输出提前终止，部分内容与结算待核对")
                }
            }
            "message_stop" -> {
                // With no reason recorded by message_delta, hasHeader is null, which is not in the
                // list, so the stream fails.
                if ((this.hasHeader as String?) !in listOf("end_turn", "stop_sequence")) {
                    throw AttachmentUi.createReadOnlyItem("流式响应不完整或格式异常，结果与结算待核对")
                }
                selectionPending = true
                out.d(StreamFinished)
            }
        }
    }

    /**
     * Responses protocol: tool calls are caught in three places, namely an item field of tool
     * type, the type derived from the event name, and each output entry of the completed response.
     */
    suspend fun parseResponseEvent(frame: SseFrame, outer: JSONObject, out: JsonCallCoroutine) {
        val eventType = readEventType(frame, outer)
        val item = outer.optJSONObject("item")
        if (item != null && isToolCallType(optStringOr("type", "", item))) {
            emitToolCall(item, out)
        }
        val baseType = c7.i_2.m0(c7.i_2.e0(eventType, "response."), '.')
        if (isToolCallType(baseType)) {
            emitToolCall(outer, out)
        }
        when (eventType) {
            "response.output_text.delta" -> emitText(outer, "delta", out)
            "response.refusal.delta", "response.refusal.done", "response.failed" ->
                throw AttachmentUi.createReadOnlyItem("模型未正常完成，部分内容与结算待核对")
            "response.incomplete" ->
                throw AttachmentUi.createReadOnlyItem("模型未正常完成，部分内容与结算待核对")
            "response.completed" -> {
                val response = outer.optJSONObject("response")
                    ?: throw AttachmentUi.createReadOnlyItem("流式响应不完整或格式异常，结果与结算待核对")
                val status = optStringOr("status", "", response)
                val hasError = response.opt("error").let { it != null && it != JSONObject.NULL }
                val hasIncomplete = response.opt("incomplete_details").let { it != null && it != JSONObject.NULL }
                // Even a completed event fails unless status is "completed" and both error and
                // incomplete_details are absent or JSON null; for example, status "completed" with
                // an error object throws.
                if (status != "completed" || hasError || hasIncomplete) {
                    throw AttachmentUi.createReadOnlyItem("流式响应不完整或格式异常，结果与结算待核对")
                }
                val output = response.optJSONArray("output")
                if (output != null) {
                    for (j in 0 until output.length()) {
                        val item2 = output.optJSONObject(j) ?: continue
                        val type2 = optStringOr("type", "", item2)
                        if (isToolCallType(type2)) {
                            emitToolCall(item2, out)
                        }
                    }
                }
                // Reached only when no output entry was a tool call, because emitToolCall never
                // returns.
                selectionPending = true
                out.d(StreamFinished)
            }
        }
    }

    /**
     * Chat completions chunk: only a single choice with index 0 is accepted, and an empty choices
     * array is skipped without effect.
     */
    suspend fun parseChatChunk(chunk: JSONObject, out: JsonCallCoroutine) {
        val choices = chunk.optJSONArray("choices")
            ?: throw AttachmentUi.createReadOnlyItem("流式响应不完整或格式异常，结果与结算待核对")
        if (choices.length() > 1) {
            throw AttachmentUi.createReadOnlyItem("流式响应包含多个候选，已停止接收")
        }
        if (choices.length() == 0) return
        val choice = choices.optJSONObject(0)
            ?: throw AttachmentUi.createReadOnlyItem("流式响应不完整或格式异常，结果与结算待核对")
        // A missing index counts as 0, and optInt's default of -1 makes a non-numeric index fail
        // the check below.
        val index = if (choice.has("index")) choice.optInt("index", -1) else 0
        if (index != 0) {
            throw AttachmentUi.createReadOnlyItem("流式响应不完整或格式异常，结果与结算待核对")
        }
        val delta = choice.optJSONObject("delta")
        val toolCalls = delta?.optJSONArray("tool_calls")
        // Only the first tool call entry is read, from its function object or else its custom
        // object; emitToolCall throws even when both are missing.
        if (toolCalls != null && toolCalls.length() > 0) {
            val first = toolCalls.optJSONObject(0)
            val tc = first?.optJSONObject("function")
                ?: toolCalls.optJSONObject(0)?.optJSONObject("custom")
            emitToolCall(tc, out)
        }
        val func = delta?.optJSONObject("function_call")
        if (func != null) {
            emitToolCall(func, out)
        }
        // Content must be a string or JSON null; an empty string emits nothing.
        val content = delta?.opt("content")?.takeUnless { it == JSONObject.NULL }
        if (content != null) {
            if (content is String) {
                if (content.isNotEmpty()) {
                    out.d(InferenceTextValue(content))
                }
            } else {
                throw AttachmentUi.createReadOnlyItem("流式响应不完整或格式异常，结果与结算待核对")
            }
        }
        val refusal = delta?.opt("refusal").takeIf { it != null && it != JSONObject.NULL }
        if (refusal != null) {
            throw AttachmentUi.createReadOnlyItem("模型拒绝了本次请求，当前未正常完成")
        }
        // "stop" is stored for the [DONE] check in parseFrame, tool reasons end through
        // emitToolCall, and any other reason, such as "length", throws.
        val finishReason = optStringOr("finish_reason", "", choice).takeIf { it.isNotEmpty() }
        if (finishReason != null) {
            if (finishReason in listOf("tool_calls", "function_call")) {
                emitToolCall(null, out)
            } else if (finishReason == "stop") {
                this.hasHeader = finishReason
            } else {
                throw AttachmentUi.createReadOnlyItem("模型输出提前终止，部分内容与结算待核对")
            }
        }
    }

    /**
     * One server-sent event of a model reply, read by the protocol the model declares. The chat
     * completions stream's end marker counts only after a choice finished with "stop".
     */
    suspend fun parseFrame(frame: SseFrame, out: JsonCallCoroutine) {
        // The [DONE] marker is not JSON, so it is handled before parsing; it finishes the stream
        // only if an earlier chunk stored "stop" in hasHeader.
        if (selection == ProtocolType.Chat && frame.data == "[DONE]") {
            if (hasHeader != "stop") {
                throw AttachmentUi.createReadOnlyItem("流式响应不完整或格式异常，结果与结算待核对")
            }
            selectionPending = true
            out.d(StreamFinished)
            return
        }
        // A frame body that cannot be parsed becomes the stream's format error rather than
        // escaping as a JSONException.
        val json = try {
            JSONObject(frame.data)
        } catch (e: JSONException) {
            throw AttachmentUi.createReadOnlyItem("流式响应不完整或格式异常，结果与结算待核对")
        }
        when (selection) {
            ProtocolType.Chat -> parseChatChunk(json, out)
            ProtocolType.Responses -> parseResponseEvent(frame, json, out)
            ProtocolType.Messages -> parseClaudeEvent(frame, json, out)
            null -> throw IllegalStateException("no protocol")
        }
    }

    // Reports the requested tool call, then always fails because tools are not executed here.
    suspend fun emitToolCall(json: JSONObject?, out: JsonCallCoroutine): Nothing {
        // With a null json both name and arguments become empty; otherwise arguments come from
        // arguments, then input, then partial_json, and each string is passed through c7.i_2.n0
        // with 200 or 16384.
        val name = json?.let { optStringOr("name", "未声明工具", it) }
        val name200 = c7.i_2.n0(200, name.orEmpty())
        val arguments = json?.let {
            optStringOr("arguments", optStringOr("input", optStringOr("partial_json", "", it), it), it)
        }
        val arguments16k = c7.i_2.n0(16_384, arguments.orEmpty())
        // The identity is sent before the throw, so the consumer of out still learns which tool
        // was requested.
        out.d(ToolIdentity(name200, arguments16k))
        throw AttachmentUi.createReadOnlyItem(
            "模型请求了工具调用，当前客户端未执行工具；本次回复未正常完成",
        )
    }

    /**
     * Asks n1_2.c for the new range. A range different from the stored one clears selectionPending
     * so b will not reapply it, and k0_2.c(range) switches the manager to Cursor or Selection.
     */
    fun updateSelection(value: w_2, position: Long, isTap: Boolean, dragValue: y_2): Long {
        val manager = hasHeader as n1_2
        val range = n1_2.c(manager, value, position, isTap, false, dragValue, false)
        if (!k0_2.a(range, lastDisplayedColumn as k0_2?)) {
            selectionPending = false
        }
        manager.p(if (k0_2.c(range)) y0_2.Cursor else y0_2.Selection)
        return range
    }

    companion object {
        // The event type must be present and match the SSE event name when one was sent.
        @JvmStatic
        fun readEventType(frame: SseFrame, outer: JSONObject): String {
            // For example, a body type of "message_stop" in a frame whose SSE event name is "ping"
            // throws, while the returned type drives the protocol's switch.
            val type = optStringOr("type", "", outer)
            if (c7.i_2.a0(type) || (!c7.i_2.a0(frame.event) && frame.event != type)) {
                throw AttachmentUi.createReadOnlyItem("流式响应不完整或格式异常，结果与结算待核对")
            }
            return type
        }

        /**
         * Combines three c7 checks against "_call", "tool" and "mcp_"; any match sends the object
         * to emitToolCall, which ends the stream.
         */
        @JvmStatic
        fun isToolCallType(type: String): Boolean =
            c7.p_2.H(type, "_call", false) ||
                c7.i_2.S(type, "tool", false) ||
                c7.p_2.O(type, "mcp_", false)

        @JvmStatic
        suspend fun emitText(
            obj: JSONObject,
            key: String,
            out: JsonCallCoroutine,
        ) {
            // A missing or non-string value is a format error; an empty string is accepted but
            // emits nothing.
            val value = obj.opt(key)
            if (value !is String) {
                throw AttachmentUi.createReadOnlyItem("流式响应不完整或格式异常，结果与结算待核对")
            }
            if (value.isNotEmpty()) out.d(InferenceTextValue(value))
        }
    }
}
