/*
 * One class in two roles, picked by the public constructor. A tool session holds the usage source
 * and the document registry. A run session holds the engine connector, the web client and a tool
 * session to delegate to. runTool routes each tool to whichever session owns its data, and
 * callTool adapts it to the tool-client interface, turning ToolException into an error result. The
 * companion validators gate a run: validateRequest issues the run id, newMessage stamps it on
 * outgoing messages, and the other validators check messages against it. prepareReset runs the
 * cancellation hooks and can clear the id.
 */
package app.agent

import app.agent2.AgentCleanupAction
import app.agent2.AgentRunner
import app.agent2.Attachment
import app.agent2.ClosableRegistry
import app.agent2.EngineConnector
import app.agent2.ModelSettings
import app.agent2.ToolException
import app.agent2.WebFetchSupport
import app.agent2.readWebpage
import app.agent2.runAgentStream
import app.agent2.searchWeb
import input.ToolClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONTokener
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/**
 * The local agent's session. Built from a usage source and the granted documents it runs the
 * account's own tools (account_usage, read_document); built from the engine connector, the web
 * client and such a tool runner it is the session of agent runs: one run at a time, the run's
 * protocol envelope ({v: 1, type, runId}) and the cancellation hooks of the run's parts.
 */
class SessionHelper private constructor(
    private val usageSource: (suspend (String) -> JSONObject)?,
    private val documents: ClosableRegistry?,
    private val connector: EngineConnector?,
    /** The web client of the run's web tools. */
    @JvmField val client: ClientApi?,
    /** The account's tools (usage, documents). */
    @JvmField val tools: SessionHelper?,
) : ToolClient {
    /**
     * Tool-session constructor. With no connector, validateRequest always fails; with no client,
     * web_search and read_webpage answer TOOL_UNAVAILABLE.
     */
    constructor(usageSource: suspend (String) -> JSONObject, documents: ClosableRegistry) :
        this(usageSource, documents, null, null, null)

    /**
     * Run-session constructor. usageSource and documents are null here, so account_usage and
     * read_document are served by the tools session passed in.
     */
    constructor(connector: EngineConnector, client: ClientApi, tools: SessionHelper) :
        this(null, null, connector, client, tools)

    /** Set while a run holds the engine; only one run per session. */
    @JvmField val helper = AtomicBoolean(false)

    /** Set while a reset of the session runs. */
    @JvmField val busy = AtomicBoolean(false)

    /** What to call to cut the run's parts when the session is reset. */
    @JvmField val cancellations = Cancellations()

    /** The id of the current run; every engine message of the run carries it. */
    @Volatile
    var runId: String = ""
        private set

    class Cancellations {
        /**
         * A concurrent map, so hooks can be added or removed while prepareReset works on a copy of
         * its values.
         */
        @JvmField val handlers: MutableMap<Any, () -> Unit> = ConcurrentHashMap()
    }

    /**
     * Runs one of the run's tools and gives its result as the engine takes it ({content: [{type:
     * "text", text}], isError}): account_usage (range today, 7 or 30, from the usage source) and
     * read_document (a granted document by id: UTF-8 text of at most 128 KiB) with the account's
     * tools, web_search and read_webpage with the web client. A tool that cannot do its work
     * throws ToolException; one this session cannot run is TOOL_UNAVAILABLE.
     */
    suspend fun runTool(name: String?, args: JSONObject?): JSONObject {
        // A run session delegates the account tools to its tools session; a tool session, whose
        // tools is null, serves them itself.
        val runner = tools ?: this
        val arguments = args ?: JSONObject()
        return when (name) {
            "account_usage" -> {
                val source = runner.usageSource ?: throw ToolException("TOOL_UNAVAILABLE")
                // A missing range defaults to today. Any other value, such as "14" or "7d", is
                // rejected before the source is called.
                val range = arguments.optString("range", "today")
                if (range !in setOf("today", "7", "30")) throw ToolException("TOOL_INPUT_INVALID")
                // The false flag marks a successful result; callTool passes true for failures.
                with(WebFetchSupport) { source(range).toToolResult(false) }
            }
            "read_document" -> {
                val store = runner.documents ?: throw ToolException("TOOL_UNAVAILABLE")
                // Runs on the IO dispatcher because opening the stream and reading its bytes
                // block.
                withContext(Dispatchers.IO) { readDocument(store, arguments.optString("documentId")) }
            }
            "web_search" -> searchWeb(client ?: throw ToolException("TOOL_UNAVAILABLE"), arguments.optString("query"))
            "read_webpage" -> readWebpage(client ?: throw ToolException("TOOL_UNAVAILABLE"), arguments.optString("url"))
            else -> throw ToolException("TOOL_UNAVAILABLE")
        }
    }

    /** As a tool client the session runs every tool itself (runTool picks who does the work). */
    override val transport: ToolClient
        get() = this

    /**
     * runTool as a tool client's call, in its compiled form. A tool that could not do its work
     * (ToolException) gives a failed result with its reason ({error, message}, isError), which the
     * model reads; any other failure is left to the caller.
     */
    override fun callTool(name: String, arguments: JSONObject, continuation: Continuation<*>): Any? {
        // Wrapped as a suspend lambda so it can be started on the caller's continuation.
        val call: suspend () -> Any? = {
            try {
                runTool(name, arguments)
            } catch (failure: ToolException) {
                with(WebFetchSupport) {
                    JSONObject().put("error", failure.errorCode).put("message", failure.message).toToolResult(true)
                }
            }
        }
        // Runs the lambda at once on the caller's thread. It returns either its result or
        // COROUTINE_SUSPENDED; in the latter case the continuation is resumed later, following
        // Kotlin's suspend calling convention.
        @Suppress("UNCHECKED_CAST")
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /**
     * A granted document's text. Its stream is tracked by the document, so withdrawing the grant
     * (closing the registry) cuts a read in progress, and a grant withdrawn meanwhile gives nothing.
     */
    private fun readDocument(store: ClosableRegistry, id: String): JSONObject {
        // Looked up under the registry's lock. An absent id, or an entry that is not an
        // Attachment, counts as not granted.
        val document = synchronized(store.lock) { store.entries[id] } as? Attachment
        // A document discarded before the read starts is refused without being opened.
        if (document == null || document.discarded.get()) throw ToolException("DOCUMENT_NOT_AUTHORIZED")
        // A failure to open and a null stream are both reported as not authorised, so the two
        // cases look the same to the model.
        val input = try {
            store.contentResolver.openInputStream(document.uri)
        } catch (error: Exception) {
            null
        } ?: throw ToolException("DOCUMENT_NOT_AUTHORIZED")
        val bytes = input.use {
            @Suppress("UNCHECKED_CAST")
            val streams = document.streams as MutableSet<java.io.Closeable>
            // Registered while reading, so closing the document's streams when the grant is
            // withdrawn also closes this one and makes the read fail.
            streams.add(it)
            try {
                WebFetchSupport.readLimitedBytes(it)
            } catch (error: ToolException) {
                // ToolExceptions from the limited read keep their own code. Any other failure,
                // such as a stream closed by a withdrawal, becomes DOCUMENT_NOT_AUTHORIZED.
                throw error
            } catch (error: Exception) {
                throw ToolException("DOCUMENT_NOT_AUTHORIZED")
            } finally {
                // Removed in finally, before use closes the stream, so the set never keeps a
                // finished stream.
                streams.remove(it)
            }
        }
        // Checked again after reading: a grant withdrawn during a read that still completed gives
        // no text.
        if (document.discarded.get()) throw ToolException("DOCUMENT_NOT_AUTHORIZED")
        val text = WebFetchSupport.decodeUtf8Text(bytes)
        // A JSON document that carries credentials is not handed to the model.
        if (document.mediaType == "application/json") {
            // JSON that fails to parse counts as not sensitive through the runCatching default, so
            // it is passed on as text.
            val sensitive = runCatching { WebFetchSupport.hasSensitiveKey(0, JSONTokener(text).nextValue()) }.getOrDefault(false)
            if (sensitive) throw ToolException("DOCUMENT_SENSITIVE_CONTENT")
        }
        // The source record names the document by id, name and media type, and goes with the text
        // to limitOutputSize.
        val source = JSONObject().put("kind", "read_document").put("documentId", id)
            .put("name", document.name).put("mediaType", document.mediaType)
        return WebFetchSupport.limitOutputSize(text, source)
    }

    /**
     * Runs the local agent for [settings] on this session's engine, handing each of its events to
     * [handler]; returns when the run has ended and its clean-up was confirmed.
     */
    suspend fun run(settings: ModelSettings, handler: AgentCleanupAction) = coroutineScope {
        // coroutineScope makes run return only after every child coroutine launched in this scope
        // has finished; a failure in any of them cancels the rest.
        runAgentStream(this@SessionHelper, settings, handler)
    }

    /**
     * Before a reset: the run is asked to stop (its cancellation hooks run, the engine's runner
     * is cancelled) so the reset finds it ending.
     */
    suspend fun prepareReset(policy: AgentRunner, orchestrator: Any?) {
        // The hooks are copied first, so one that removes itself does not disturb the loop.
        // runCatching lets every hook run even if an earlier one throws.
        cancellations.handlers.values.toList().forEach { runCatching { it() } }
        // Then in-flight web fetches are cancelled, which does nothing for a session without a
        // client, and finally the runner itself.
        client?.cancelAll()
        policy.cancel()
        // With an orchestrator the id is cleared. Then newMessage, validateReady, validateRunEvent
        // and validateToolArgs all reject anything of the stopped run.
        if (orchestrator != null) runId = ""
    }

    companion object {
        /**
         * The names a tool call may use at all; validateToolArgs also limits them to the request's
         * own tools.
         */
        private val KNOWN_TOOLS = setOf("web_search", "read_webpage", "read_document", "account_usage")

        /** A run may start: the session has an engine and no run; it gets a new run id. */
        @JvmStatic
        fun validateRequest(session: SessionHelper, request: Any?) {
            requireNotNull(request)
            // check throws IllegalStateException when there is no connector, a run holds helper,
            // or a reset is busy. helper is read here but not set.
            check(session.connector != null && !session.helper.get() && !session.busy.get())
            // Each accepted request gets a fresh random UUID, so messages of an earlier run never
            // match the new id.
            session.runId = UUID.randomUUID().toString()
        }

        /** What binds the engine for a run: the engine connector. */
        @JvmStatic
        fun getToolExecutor(session: SessionHelper): EngineConnector = session.connector ?: throw ToolException("ENGINE_UNAVAILABLE")

        /** A message to the engine: protocol version 1, its type and the run's id. */
        @JvmStatic
        fun newMessage(session: SessionHelper, request: Any?, type: String): JSONObject {
            requireNotNull(request)
            // Fails with IllegalStateException before validateRequest has run or after a reset
            // cleared the id.
            check(session.runId.isNotEmpty())
            // For runId "r1" and type "start" this gives {"v":1,"type":"start","runId":"r1"}.
            return JSONObject().put("v", 1).put("type", type).put("runId", session.runId)
        }

        /** A tool call must name a known tool the run allows, with an object of arguments of at most 64 KiB. */
        @JvmStatic
        fun validateToolArgs(session: SessionHelper, request: Any?, name: String, args: JSONObject) {
            requireNotNull(request)
            // require throws IllegalArgumentException. A ModelSettings request also limits the
            // name to its own tools list; any other request only needs a known name.
            require(session.runId.isNotEmpty() && name in KNOWN_TOOLS && (request !is ModelSettings || name in request.tools))
            // The limit counts UTF-8 bytes of the serialised arguments: 65,536 bytes pass and
            // 65,537 fail. Non-ASCII text counts two to four bytes per character.
            require(args.toString().toByteArray(Charsets.UTF_8).size <= 65536)
        }

        /** The engine's ready message: version 1 and nothing but its type. */
        @JvmStatic
        fun validateReady(session: SessionHelper, message: JSONObject) {
            // opt("v") == 1 uses equals, so only an integer 1 matches; a version sent as "1" or
            // 1.0 is refused. Ready is also accepted only while a run id is set.
            require(message.opt("v") == 1 && message.optString("type") == "ready" && session.runId.isNotEmpty())
        }

        /** A message of the run must carry the run's id. */
        @JvmStatic
        fun validateRunEvent(session: SessionHelper, message: JSONObject, request: Any?) {
            requireNotNull(request)
            // A message without runId yields an empty string, which never equals a set id.
            require(session.runId.isNotEmpty() && message.optString("runId") == session.runId)
        }
    }
}
