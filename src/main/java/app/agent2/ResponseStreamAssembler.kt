/*
 * Turns a streamed model reply, given either as responses-API events (processEvent) or as
 * chat-completions chunks (processChunk), into an ordered series of start, delta, end and done
 * events passed to a sink. Each text or tool-call block is a MessagePart, listed in blocks in
 * creation order and found through a stream-specific key in blocksByKey. Every emitted event
 * carries a snapshot built by buildMessage from all blocks and the current token counters. start
 * opens the stream and finish closes any open blocks and emits done; processEvent calls finish on
 * response.completed, while processChunk only records stopReason. Any broken rule fails through
 * checkInvariant or malformedError.
 */
package app.agent2

import app.agent2.AgentRequests.buildRequest
import app.agent2.AgentRequests.malformedError
import app.support.ComposeRuntime
import org.json.JSONArray
import org.json.JSONObject

class ResponseStreamAssembler(
    val context: AgentModelRequest
) {
    /**
     * Declared tool names become toolNames, which startBlock checks every tool call against;
     * usedIds seed seenToolIds, so a streamed call id equal to one of them fails.
     */
    val toolConfig = buildRequest(context)
    val toolNames = toolConfig.tools.map { it.getString("name") }.toSet()
    val blocks = mutableListOf<MessagePart>()
    /**
     * Keys look like "response:2" (function call item), "response:2:text:0" (text part),
     * "chat:text", "chat:legacy" or "chat:tool:1".
     */
    val blocksByKey = linkedMapOf<String, MessagePart>()
    val seenToolIds = toolConfig.usedIds.toMutableSet()
    /**
     * Maps output_index to the item id first seen for it; a later event naming a different id for
     * that index fails.
     */
    val itemIdsByIndex = linkedMapOf<Int, String>()
    /**
     * These counters are overwritten, not summed, by readUsage, and appear in every snapshot.
     */
    var inputTokens = 0L
    var outputTokens = 0L
    var cacheReadTokens = 0L
    var cacheWriteTokens = 0L
    var started = false
    var finished = false
    var eventCount = 0
    var lastIndex = 0
    /**
     * Set only by processChunk from finish_reason; a second finish_reason, or later content or
     * tool deltas, then fail.
     */
    var stopReason: String? = null
    var closed = false

    // Handles one event of the responses API stream.
    suspend fun processEvent(event: JSONObject, sink: JsonCallCoroutine) {
        when (val type = event.optString("type")) {
            "response.created",
            "response.queued",
            "response.in_progress" -> Unit
            "response.output_item.added" -> {
                // A conflicting id for an already known index fails before the map is updated.
                val key = responseKey(event); val item = event.optJSONObject("item") ?: throw malformedError()
                val id = item.optString("id"); checkInvariant(id.isNotBlank())
                val index = event.getInt("output_index")
                itemIdsByIndex[index]?.let { checkInvariant(it == id) }
                itemIdsByIndex[event.getInt("output_index")] = id
                // Function call items open their tool block at once under the bare item key.
                // Message items must arrive empty, and their text blocks are opened later by
                // content_part.added or by the first text delta.
                when (item.optString("type")) {
                    "function_call" -> {
                        val block = startBlock(key, "toolCall", item.optString("call_id"), item.optString("name"), sink)
                        val arguments = item.optString("arguments", "")
                        if (arguments.isNotEmpty()) appendDelta(block, arguments, sink)
                    }
                    "message" -> checkInvariant(item.optString("role", "assistant") == "assistant" && (item.optJSONArray("content")?.length() ?: 0) == 0)
                    else -> throw malformedError()
                }
            }
            "response.output_text.delta" -> {
                // With output_index 2 and content_index 0 the key is "response:2:text:0".
                val contentIndex = toExactLong(event.opt("content_index")).also { checkInvariant(it < 64L) }
                val key = "${responseKey(event)}:text:$contentIndex"
                val delta = event.opt("delta"); checkInvariant(delta is String)
                // A delta may come before content_part.added and open the block itself; a later
                // content_part.added for that key then fails startBlock's duplicate check.
                appendDelta(blocksByKey[key] ?: startBlock(key, "text", "", "", sink), delta as String, sink)
            }
            "response.function_call_arguments.delta" -> {
                val block = blocksByKey[responseKey(event)] ?: throw malformedError()
                checkInvariant(block.type == "toolCall" && event.opt("delta") is String)
                appendDelta(block, event.getString("delta"), sink)
            }
            "response.function_call_arguments.done" -> {
                val block = blocksByKey[responseKey(event)] ?: throw malformedError()
                // The final arguments must equal the accumulated fragments exactly; endBlock then
                // parses and validates them.
                checkInvariant(block.type == "toolCall" && event.opt("arguments") == block.argumentsText)
                endBlock(block, sink)
            }
            "response.output_text.done" -> {
                val block = blocksByKey["${responseKey(event)}:text:${toExactLong(event.opt("content_index"))}"] ?: throw malformedError()
                checkInvariant(event.opt("text") == block.text); endBlock(block, sink)
            }
            "response.content_part.added" -> {
                val key = "${responseKey(event)}:text:${toExactLong(event.opt("content_index"))}"
                val part = event.optJSONObject("part") ?: throw malformedError()
                checkInvariant(part.optString("type") == "output_text" && part.optString("text").isEmpty())
                startBlock(key, "text", "", "", sink)
            }
            "response.content_part.done" -> {
                val key = "${responseKey(event)}:text:${toExactLong(event.opt("content_index"))}"
                val block = blocksByKey[key] ?: throw malformedError()
                val part = event.optJSONObject("part") ?: throw malformedError()
                // Only verifies the full text; the block is ended by output_text.done or by
                // finish.
                checkInvariant(part.optString("type") == "output_text" && part.opt("text") == block.text)
            }
            "response.output_item.done" -> {
                val key = responseKey(event); val item = event.optJSONObject("item") ?: throw malformedError()
                checkOutputItem(key, item)
                // Only function call items have a block under the bare key, so this closes a tool
                // block still open; message items find nothing here.
                blocksByKey[key]?.takeUnless { it.complete }?.let { endBlock(it, sink) }
            }
            "response.completed" -> {
                val response = event.optJSONObject("response") ?: throw malformedError()
                // Status must be completed, and error and incomplete_details must be absent or
                // null.
                checkInvariant(response.optString("status") == "completed" && (!response.has("error") || response.isNull("error")) && (!response.has("incomplete_details") || response.isNull("incomplete_details")))
                response.optJSONObject("usage")?.let { readUsage(it, anthropic = false) }
                response.optJSONArray("output")?.let { output ->
                    checkInvariant(output.length() == itemIdsByIndex.size)
                    for (i in 0..<output.length()) {
                        val item = output.optJSONObject(i) ?: throw malformedError()
                        val itemId = item.optString("id")
                        val index = itemIdsByIndex.entries.firstOrNull { it.value == itemId }?.key ?: throw malformedError()
                        checkOutputItem("response:${index}", item)
                    }
                }
                // The reason is toolUse exactly when some tool block exists, which is also what
                // finish requires.
                finish(if (blocks.any { it.type == "toolCall" }) "toolUse" else "stop", sink)
            }
            "response.failed", "response.incomplete", "response.refusal.delta",
            "response.refusal.done" -> throw malformedError()
            else -> {
                // Both branches throw, so every unlisted event type is rejected.
                if (type.contains("web_search") || type.contains("computer") || type.contains("mcp_") ||
                    type.contains("code_interpreter")
                ) throw malformedError()
                throw malformedError()
            }
        }
    }

    // Builds the block key of an output index and remembers the item id it carries.
    fun responseKey(event: JSONObject): String {
        // Index must be below 64; with output_index 3 the result is "response:3". An item_id is
        // recorded only the first time and must match afterwards.
        val index = toExactLong(event.opt("output_index")).also { checkInvariant(it < 64L) }
        event.optString("item_id", "").takeIf { it.isNotEmpty() }?.let { id ->
            itemIdsByIndex[index.toInt()]?.let { checkInvariant(it == id) }
            itemIdsByIndex.putIfAbsent(index.toInt(), id)
        }
        return "response:$index"
    }

    fun checkOutputItem(key: String, item: JSONObject) {
        // Keys passed here have the form "response:N", so the last segment is the output index.
        val index = key.substringAfterLast(':').toInt()
        checkInvariant(itemIdsByIndex[index] == item.optString("id"))
        when (item.optString("type")) {
            "function_call" -> {
                val block = blocksByKey[key] ?: throw malformedError()
                checkInvariant(block.type == "toolCall" && block.id == item.optString("call_id") &&
                    block.name == item.optString("name") && block.argumentsText == item.optString("arguments"))
            }
            "message" -> {
                val content = item.optJSONArray("content") ?: throw malformedError()
                // The content array must hold one part per text block of this item. Part i is
                // compared with the block under text:i, so content indices must run densely from
                // 0.
                val textBlocks = blocksByKey.count { it.key.startsWith("$key:text:") }
                checkInvariant(content.length() == textBlocks && item.optString("role", "assistant") == "assistant")
                for (i in 0..<content.length()) {
                    val part = content.optJSONObject(i) ?: throw malformedError()
                    checkInvariant(
                        part.optString("type") == "output_text" &&
                            part.opt("text") == blocksByKey["$key:text:$i"]?.text
                    )
                }
            }
            else -> throw malformedError()
        }
    }

    // Handles one chunk of the chat completions stream.
    suspend fun processChunk(chunk: JSONObject, sink: JsonCallCoroutine) {
        // Usage may come in any chunk, including one with an empty choices array, which returns
        // right after.
        chunk.optJSONObject("usage")?.let { readUsage(it, anthropic = false) }
        val choices = chunk.optJSONArray("choices") ?: throw malformedError()
        checkInvariant(choices.length() <= 1)
        if (choices.length() == 0) return
        val choice = choices.optJSONObject(0) ?: throw malformedError()
        // Only choice index 0 is accepted; a missing index counts as 0.
        checkInvariant(!choice.has("index") || toExactLong(choice.opt("index")) == 0L)
        val delta = choice.optJSONObject("delta") ?: JSONObject()
        checkInvariant(!delta.has("refusal") || delta.isNull("refusal"))
        val content = delta.opt("content")?.takeUnless { it == JSONObject.NULL }
        if (content != null) {
            // Text after a finish_reason fails. Empty strings are skipped, so no empty text block
            // is opened.
            checkInvariant(content is String && stopReason == null)
            val text = content as String
            if (text.isNotEmpty()) appendDelta(blocksByKey["chat:text"] ?: startBlock("chat:text", "text", "", "", sink), text, sink)
        }
        val functionCall = delta.optJSONObject("function_call")
        val toolCalls = delta.optJSONArray("tool_calls")
        if (functionCall != null) {
            // A legacy function_call cannot mix with tool_calls, and neither may follow
            // finish_reason.
            checkInvariant(toolCalls == null && stopReason == null && blocksByKey.keys.none { it.startsWith("chat:tool:") })
            // The legacy call has no id in the stream, so one is built from the operation id.
            val block = blocksByKey["chat:legacy"] ?: startBlock("chat:legacy", "toolCall", "legacy_${context.operationId}", functionCall.optString("name"), sink)
            checkInvariant(!functionCall.has("name") || functionCall.optString("name") == block.name)
            val arguments = functionCall.opt("arguments")
            if (arguments != null) {
                checkInvariant(arguments is String)
                appendDelta(block, arguments as String, sink)
            }
        }
        if (toolCalls != null) for (i in 0..<toolCalls.length()) {
            checkInvariant(stopReason == null && !blocksByKey.containsKey("chat:legacy"))
            val call = toolCalls.optJSONObject(i) ?: throw malformedError()
            val index = toExactLong(call.opt("index"))
            checkInvariant(index < 64L)
            val function = call.optJSONObject("function") ?: throw malformedError()
            val block = blocksByKey["chat:tool:$index"] ?: run {
                // New tool indices must arrive in order: the first call must be 0, the next 1, and
                // so on. A missing type counts as function.
                checkInvariant(index == blocksByKey.keys.count { it.startsWith("chat:tool:") }.toLong() &&
                    call.optString("type", "function") == "function")
                startBlock("chat:tool:$index", "toolCall", call.optString("id"), function.optString("name"), sink)
            }
            // Later fragments may repeat id and name, but only with the values the block started
            // with.
            checkInvariant(!call.has("id") || call.optString("id") == block.id)
            checkInvariant(!function.has("name") || function.optString("name") == block.name)
            val arguments = function.opt("arguments")
            if (arguments != null) {
                checkInvariant(arguments is String)
                appendDelta(block, arguments as String, sink)
            }
        }
        val finish = choice.opt("finish_reason")?.takeUnless { it == JSONObject.NULL }
        if (finish != null) {
            checkInvariant(stopReason == null)
            // "stop" maps to stop, "tool_calls" and "function_call" map to toolUse, and anything
            // else fails. No block is closed here.
            stopReason = when (finish) { "stop" -> "stop"; "tool_calls", "function_call" -> "toolUse"; else -> throw malformedError() }
        }
    }

    suspend fun startBlock(key: String, type: String, id: String, name: String, sink: JsonCallCoroutine): MessagePart {
        // At most 64 blocks, and each key opens a block only once.
        checkInvariant(blocks.size < 64 && !blocksByKey.containsKey(key))
        // Tool calls need a declared name and a valid id. The add returns false for a repeated id,
        // which fails the check.
        if (type == "toolCall") { checkInvariant(name in toolNames); try { validateToolCallId(id) } catch (_: ApiException) { throw malformedError() }; checkInvariant(seenToolIds.add(id)) }
        // The index is the list size before adding, so the third block gets index 2 and
        // contentIndex always equals list position.
        val block = MessagePart(blocks.size, type, id, name); blocks.add(block); blocksByKey[key] = block
        emit(JSONObject().put("type", if (type == "text") "text_start" else "toolcall_start").put("contentIndex", block.index).put("partial", buildMessage("pending")), sink)
        return block
    }

    suspend fun appendDelta(block: MessagePart, delta: String, sink: JsonCallCoroutine) {
        checkInvariant(!block.complete)
        // Limits apply to the cumulative UTF-8 size after appending: 524288 bytes for text and
        // 65536 for tool arguments.
        val max = if (block.type == "text") { block.text += delta; 524288 } else { block.argumentsText += delta; 65536 }
        checkInvariant(utf8Length(if (block.type == "text") block.text else block.argumentsText) <= max)
        emit(JSONObject().put("type", if (block.type == "text") "text_delta" else "toolcall_delta").put("contentIndex", block.index).put("delta", delta).put("partial", buildMessage("pending")), sink)
    }

    suspend fun endBlock(block: MessagePart, sink: JsonCallCoroutine) {
        checkInvariant(!block.complete)
        if (block.type == "toolCall") {
            // Arguments are parsed as a JSON object only once all fragments are in; validation
            // errors are rethrown as malformed errors.
            val arguments = parseJsonObject(block.argumentsText)
            block.arguments = arguments
            try { validateToolArguments(block.name, arguments) } catch (_: ApiException) { throw malformedError() }
        }
        // Marked complete before the emit, so the end event's snapshot already shows the final
        // block.
        block.complete = true
        emit(JSONObject().put("type", if (block.type == "text") "text_end" else "toolcall_end").put("contentIndex", block.index).put(if (block.type == "text") "content" else "toolCall", if (block.type == "text") block.text else block.toJson()).put("partial", buildMessage("pending")), sink)
    }

    suspend fun finish(reason: String, sink: JsonCallCoroutine) {
        // The reason must agree with the blocks: for example, chat stopReason "stop" with a tool
        // block present fails.
        checkInvariant(reason in setOf("stop", "toolUse") && ((reason == "toolUse") == blocks.any { it.type == "toolCall" }))
        // Open blocks are closed in creation order before done, each emitting its own end event.
        blocks.filterNot { it.complete }.forEach { endBlock(it, sink) }
        emit(JSONObject().put("type", "done").put("reason", reason).put("message", buildMessage(reason)), sink)
        finished = true
    }

    suspend fun emit(event: JSONObject, sink: JsonCallCoroutine) {
        // The count is raised before the check, so the 100000th event fails; each serialized event
        // is limited to 1048576 bytes.
        checkInvariant(++eventCount <= 99999 && utf8Length(event) <= 1048576)
        sink(event)
    }

    /**
     * totalTokens adds all four counters, for example 800 input + 50 output + 200 cache read + 0
     * cache write = 1050. Cost fields and timestamp are always 0.
     */
    fun buildMessage(reason: String): JSONObject = JSONObject()
        .put("role", "assistant").put("api", "alrevik-broker-v1").put("provider", "alrevik").put("model", context.modelId)
        .put("content", JSONArray().also { array -> blocks.forEach { array.put(it.toJson()) } })
        .put("usage", JSONObject().put("input", inputTokens).put("output", outputTokens).put("cacheRead", cacheReadTokens).put("cacheWrite", cacheWriteTokens)
            .put("totalTokens", inputTokens + outputTokens + cacheReadTokens + cacheWriteTokens)
            .put("cost", JSONObject().put("input", 0).put("output", 0).put("cacheRead", 0).put("cacheWrite", 0).put("total", 0)))
        .put("stopReason", reason).put("timestamp", 0)

    suspend fun start(sink: JsonCallCoroutine) {
        // start may run only once, and never after finish.
        checkInvariant(!started && !finished)
        started = true
        emit(ComposeRuntime.jsonObjectOf("type", "start").put("partial", buildMessage("pending")), sink)
    }

    /**
     * The anthropic branch copies each field that is present. The other branch sets
     * cacheReadTokens before computing input, so the subtraction uses the new value; if the
     * details are absent, the previous cacheReadTokens is subtracted instead.
     */
    fun readUsage(usage: JSONObject, anthropic: Boolean) {
        if (anthropic) {
            if (usage.has("input_tokens")) inputTokens = toExactLong(usage.opt("input_tokens"))
            if (usage.has("output_tokens")) outputTokens = toExactLong(usage.opt("output_tokens"))
            if (usage.has("cache_read_input_tokens")) cacheReadTokens = toExactLong(usage.opt("cache_read_input_tokens"))
            if (usage.has("cache_creation_input_tokens")) cacheWriteTokens = toExactLong(usage.opt("cache_creation_input_tokens"))
        } else {
            // prompt_tokens 1000 with cached_tokens 200 gives inputTokens 800 and cacheReadTokens
            // 200.
            val totalInput = usage.opt("prompt_tokens") ?: usage.opt("input_tokens")
            val completion = usage.opt("completion_tokens") ?: usage.opt("output_tokens")
            val details = usage.optJSONObject("prompt_tokens_details") ?: usage.optJSONObject("input_tokens_details")
            details?.opt("cached_tokens")?.let { cacheReadTokens = toExactLong(it) }
            // Cached tokens are reported inside the input total, so they are split off here.
            totalInput?.let { value -> val total = toExactLong(value); checkInvariant(total >= cacheReadTokens); inputTokens = total - cacheReadTokens }
            completion?.let { outputTokens = toExactLong(it) }
        }
    }

    companion object {
        // Accepts only non-negative whole numbers that a double holds exactly.
        @JvmStatic
        fun toExactLong(value: Any?): Long {
            // 9.007199254740991E15 is 2^53 - 1. So 3.0 gives 3, while 3.5, -1, NaN or a numeric
            // string all fail.
            val exact = value is Number && value.toDouble().isFinite() && value.toDouble() >= 0.0 &&
                value.toDouble() <= 9.007199254740991E15 && value.toDouble() == value.toLong().toDouble()
            checkInvariant(exact)
            return (value as Number).toLong()
        }
    }
}
