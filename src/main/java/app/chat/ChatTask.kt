/*
 * Runs the asynchronous steps behind chat streams, recharges, store orders, ticket attachments,
 * search and text input. Each instance holds up to three captured values and a kind, and invoke
 * dispatches on the kind to one step. The stream kinds 12 and 14 receive one SseFrame per call and
 * push the resulting events through a JsonCallCoroutine wrapping the producer. Kind 12 sends the
 * messages protocol through messagesEvent and every other protocol straight into the
 * ResponseStreamAssembler. The recharge, ticket and store kinds drive ApiClient and write back to
 * the SearchState or MutableState they were given. Every kind returns Unit except 24, which
 * returns the AttachmentUpload it built.
 */
package app.chat

import android.content.ContentResolver
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.agent.StreamResponseParser
import app.agent2.AgentRunner
import app.agent2.AgentRunner.Companion.readLoop
import app.agent2.ApiClient
import app.agent2.ApiException
import app.agent2.AttachmentUpload
import app.agent2.InferenceRequest
import app.agent2.JsonCallCoroutine
import app.agent2.RechargeQuote
import app.agent2.RedactedText
import app.agent2.Preconditions
import app.agent2.ProtocolType
import app.agent2.ResponseStreamAssembler
import app.agent2.StreamStopException
import app.agent2.SearchState
import app.agent2.SseFrame
import app.agent2.TicketAttachment
import app.agent2.produceInference
import app.markdown.node.DataItem
import java.io.IOException
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import org.commonmark.ext.gfm.tables.TablesExtension
import org.commonmark.parser.Parser
import org.json.JSONException
import org.json.JSONObject

/**
 * Suspend blocks R8 merged into one class; kind picks the block and first, second and third are
 * its captures. The argument is what the block is run with: a coroutine scope (launched blocks),
 * a producer or flow collector (streams), or one server-sent event frame (stream handlers).
 *
 * 3 the local engine's frames (first: the AgentRunner) into the collecting flow;
 * 6 a reply's markdown parsed into the state the renderer reads (first: the text, second: state);
 * 12 one frame of the local agent's model stream into the assembler (first), its events to the
 *    producer (second);
 * 14 one frame of a chat model stream into the stream parser (first), its events to second;
 * 15 the chat stream of an inference request (first) on the client of the holder (second);
 * 18 an Alipay recharge (first: the controller, second: the quote, third: the payment step);
 * 19 a store order shown: read again whenever its screen is resumed (first: the lifecycle,
 *    second: the controller, third: the order id);
 * 20 a document created for a save that is no longer asked for: removed again (first: the
 *    resolver, second: its URI, third: the message state);
 * 22 a ticket attachment taken off the draft (first: the draft, second: the controller, third:
 *    the attachment), deleted on the platform;
 * 23 a ticket attachment uploaded (first: the controller, second: the upload, third: the draft);
 * 24 a picked file read as a ticket attachment (first: its URI, second: the resolver);
 * 11 a search box's text handed to the search once typing pauses (first: the search state,
 *    second: the box's state);
 * 13 the pending Alipay recharge paid again (first: the controller, second: the payment step);
 * 26 a text input session: the previous one (first) is cancelled and awaited, then this one
 *    lasts until it is cancelled in turn (second: the session holder).
 * The kinds 11, 13 and 26 are built under the class's second name, ApiRequestContinuation.
 */
open class ChatTask private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") unused: Unit,
) : suspend (Any?) -> Any? {
    /**
     * The overloads take one, two or three captures and ignore the continuation. The primary
     * constructor's trailing Unit is needed because without it, this(first, second, null, kind)
     * inside the two-capture overload would resolve to that overload itself.
     */
    constructor(first: Any?, second: Any?, third: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(first, second, third, kind, Unit)

    constructor(first: Any?, second: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(first, second, null, kind, Unit)

    constructor(first: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(first, null, null, kind, Unit)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(argument: Any?): Any? {
        when (kind) {
            3 -> {
                val runner = first as AgentRunner
                with(AgentRunner) { runner.readLoop(argument as FlowCollector<JSONObject>) }
            }
            6 -> {
                // A parser with the GFM tables extension is built on each run, so pipe tables
                // become TableBlock and TableCell nodes that DataItem.of maps to their own views.
                // The whole tree replaces the state's value in one write.
                val parser = Parser.builder().extensions(listOf(TablesExtension.create())).build()
                (second as MutableState<Any?>).value = DataItem.of(parser.parse(first as String))
            }
            12 -> {
                val frame = argument as SseFrame
                val assembler = first as ResponseStreamAssembler
                val sink = JsonCallCoroutine(second as ProducerScope<Any>, 0)
                // The chat stream's end: its recorded finish reason closes the message, and the
                // reading stops there.
                if (frame.data == DONE) {
                    // finish needs the stop reason that an earlier event recorded; reaching [DONE]
                    // without one is malformed.
                    assembler.finish(assembler.stopReason ?: throw Preconditions.malformedResponse(), sink)
                    throw StreamStopException()
                }
                // Only frames other than [DONE] reach this point, which matters because [DONE] is
                // not JSON and would otherwise surface as the unconfirmed error of parseEvent.
                val event = parseEvent(frame)
                // The responses and messages protocols name each event by its type; chat completion
                // chunks carry their choices instead.
                if (assembler.context.protocol == ProtocolType.Messages) messagesEvent(assembler, event, sink)
                else if (event.has("type")) assembler.processEvent(event, sink) else assembler.processChunk(event, sink)
            }
            // Chat model streams go straight to StreamResponseParser, one frame per call, with the
            // producer wrapped as in kind 12 but with a different second argument.
            14 -> (first as StreamResponseParser).parseFrame(argument as SseFrame, JsonCallCoroutine(second as ProducerScope<Any>, 3))
            15 -> {
                // The holder's first value must be the OkHttpClient; every request the inference
                // produces becomes a new call on it.
                val holder = second as app.core.TaggedHolder
                val client = holder.first as okhttp3.OkHttpClient
                (argument as ProducerScope<Any>).produceInference(first as InferenceRequest) { client.newCall(it) }
            }
            18 -> {
                val client = first as ApiClient
                // The pending order is read from the current state snapshot; anything other than a
                // JSON object there counts as no pending order.
                val pending = client.stateFlow.value.getResource("pendingRecharge").value as? JSONObject
                client.runRecharge(second as RechargeQuote, pending, third as (suspend (RedactedText) -> Unit)?)
            }
            19 -> {
                val lifecycle = first as Lifecycle
                val client = second as ApiClient
                val orderId = third as String
                // repeatOnLifecycle runs the fetch each time the lifecycle reaches RESUMED,
                // cancels it when the lifecycle falls below that, and returns only once the
                // lifecycle is destroyed, so the order is read again on every resume.
                lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    client.fetchResource("storeOrder", mapOf("id" to orderId), true)
                }
            }
            20 -> {
                val resolver = first as ContentResolver
                val uri = second as Uri
                val message = third as MutableState<Any?>
                try {
                    // The message is set whether or not the document could be deleted.
                    DocumentsContract.deleteDocument(resolver, uri)
                } catch (e: Exception) {
                }
                message.value = "保存已取消，请重新选择保存位置"
            }
            22 -> {
                val draft = first as SearchState
                val client = second as ApiClient
                val attachment = third as TicketAttachment
                // The session id is read before the request, so a result that arrives after a
                // session change leaves the draft alone. setExpanded stays true for the whole
                // request and is reset in finally, also on cancellation.
                val generation = client.sessionId
                draft.setExpanded(true)
                try {
                    client.runPurchase { client.send("DELETE", "/me/ticket-attachments/" + attachment.id, null) }
                    if (client.isCurrentSession(generation)) draft.selectedItems.remove(attachment.id)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown before the general catch, so it is never shown as
                    // an error or treated as a removal. The 404 and 409 removals below apply even
                    // after a session change.
                    throw e
                } catch (e: Exception) {
                    // Gone already (404) or no longer removable as a draft (409): it is not the draft's.
                    if (e is ApiException && (e.code == 404 || e.code == 409)) draft.selectedItems.remove(attachment.id)
                    else if (client.isCurrentSession(generation)) draft.setQuery(ApiClient.describeError(e))
                } finally {
                    draft.setExpanded(false)
                }
            }
            // The draft's unfinished attachment goes up under its client id; a confirmed one joins the draft's list.
            23 -> (first as ApiClient).uploadTicketAttachment(second as AttachmentUpload, third as SearchState)
            24 -> {
                val uri = first as Uri
                val resolver = second as ContentResolver
                // The display name comes from the first row of the query; a missing cursor, an
                // empty result and a null name all end in the IOException.
                val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) cursor.getString(0) else null
                } ?: throw IOException("附件没有文件名")
                // Reading stops at MAX_ATTACHMENT + 1 bytes, so a file larger than 10 MiB yields
                // exactly 10485761 bytes instead of its whole content; a null stream throws.
                val bytes = resolver.openInputStream(uri)?.use { it.readNBytes(MAX_ATTACHMENT + 1) }
                    ?: throw IOException("附件无法读取")
                // Each upload gets a fresh random UUID as its client id.
                return AttachmentUpload(UUID.randomUUID().toString(), name, bytes)
            }
            11 -> {
                // If the block is cancelled during the 300 ms delay, nothing is written; otherwise
                // the box's text, for example " tea ", reaches the search state as "tea".
                delay(SEARCH_PAUSE_MS)
                (first as MutableState<Any?>).value = ((second as MutableState<Any?>).value as String).trim()
            }
            13 -> {
                val client = first as ApiClient
                val pending = client.stateFlow.value.getResource("pendingRecharge").value as? JSONObject
                // With no pending order nothing is paid; the user only sees a message.
                if (pending == null) {
                    client.showMessage("没有待支付的充值订单")
                } else {
                    // The order keeps the amounts it was made for; they stand for its quote.
                    val quote = RechargeQuote(pending.optString("usd"), pending.optString("amount"), pending.optString("points"), null)
                    // For example, a pending order with usd 5, amount 36 and points 500 is paid
                    // again as RechargeQuote("5", "36", "500", null); a missing field becomes an
                    // empty string.
                    client.runRecharge(quote, pending, second as (suspend (RedactedText) -> Unit)?)
                }
            }
            26 -> {
                (first as Job?)?.cancelAndJoin()
                // The previous session, if there is one, has fully stopped before this point.
                // awaitCancellation never returns normally, so this kind ends only by cancellation
                // and never reaches the return below.
                awaitCancellation()
            }
            else -> throw IllegalStateException("kind $kind")
        }
        return Unit
    }

    /**
     * One event of the messages protocol's stream: its content blocks (text, tool use) become the
     * assembler's blocks, its usage the call's, and message_stop ends the call with the stop reason
     * message_delta gave.
     */
    private suspend fun messagesEvent(assembler: ResponseStreamAssembler, event: JSONObject, sink: JsonCallCoroutine) {
        // The key ties a block's start, deltas and stop together by index, so index 1 gives
        // messages:1 in blocksByKey. It is a lambda, so events that carry no index never compute
        // it.
        val key = { "messages:" + ResponseStreamAssembler.toExactLong(event.opt("index")) }
        when (event.optString("type")) {
            "message_start" -> event.optJSONObject("message")?.optJSONObject("usage")?.let { assembler.readUsage(it, anthropic = true) }
            "content_block_start" -> {
                val block = event.optJSONObject("content_block") ?: throw Preconditions.malformedResponse()
                when (block.optString("type")) {
                    "text" -> {
                        val part = assembler.startBlock(key(), "text", "", "", sink)
                        // A text block that already carries text gets that text as its first
                        // delta; an empty one is only started.
                        block.optString("text").takeIf { it.isNotEmpty() }?.let { assembler.appendDelta(part, it, sink) }
                    }
                    "tool_use" -> assembler.startBlock(key(), "toolCall", block.optString("id"), block.optString("name"), sink)
                    else -> throw Preconditions.malformedResponse()
                }
            }
            "content_block_delta" -> {
                // A delta for an index with no started block is malformed. Text deltas carry text
                // and tool-use deltas carry partial_json; any other delta type, or a value that is
                // not a string, fails too.
                val part = assembler.blocksByKey[key()] ?: throw Preconditions.malformedResponse()
                val delta = event.optJSONObject("delta") ?: throw Preconditions.malformedResponse()
                val text = when (delta.optString("type")) {
                    "text_delta" -> delta.opt("text")
                    "input_json_delta" -> delta.opt("partial_json")
                    else -> null
                }
                assembler.appendDelta(part, text as? String ?: throw Preconditions.malformedResponse(), sink)
            }
            "content_block_stop" -> assembler.endBlock(assembler.blocksByKey[key()] ?: throw Preconditions.malformedResponse(), sink)
            "message_delta" -> {
                event.optJSONObject("usage")?.let { assembler.readUsage(it, anthropic = true) }
                // A second message_delta fails the invariant, because the stop reason may be set
                // only once. end_turn and stop_sequence both map to stop, and tool_use maps to
                // toolUse; any other reason, or none, is malformed.
                Preconditions.checkInvariant(assembler.stopReason == null)
                assembler.stopReason = when (event.optJSONObject("delta")?.optString("stop_reason")) {
                    "end_turn", "stop_sequence" -> "stop"
                    "tool_use" -> "toolUse"
                    else -> throw Preconditions.malformedResponse()
                }
            }
            "message_stop" -> assembler.finish(assembler.stopReason ?: throw Preconditions.malformedResponse(), sink)
            "ping" -> Unit
            else -> throw Preconditions.malformedResponse()
        }
    }

    private fun parseEvent(frame: SseFrame): JSONObject = try {
        JSONObject(frame.data)
    } catch (e: JSONException) {
        // A frame whose data is not JSON ends the stream as an unconfirmed ApiException rather
        // than a JSONException.
        throw ApiException(message = "流式响应不完整或格式异常，结果与结算待核对", unconfirmed = true)
    }

    private companion object {
        /** The chat completions stream's last frame. */
        const val DONE = "[DONE]"

        /** A ticket attachment is at most 10 MiB. */
        const val MAX_ATTACHMENT = 10 * 1024 * 1024

        /** How long typing must pause before the search runs. */
        const val SEARCH_PAUSE_MS = 300L
    }
}
