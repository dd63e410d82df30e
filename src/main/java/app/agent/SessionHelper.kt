package app.agent

import app.agent2.AgentRunner
import app.agent2.ClosableRegistry
import app.agent2.EngineConnector
import app.agent2.ToolException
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
) {
    constructor(usageSource: suspend (String) -> JSONObject, documents: ClosableRegistry) :
        this(usageSource, documents, null, null, null)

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
        @JvmField val handlers: MutableMap<Any, () -> Unit> = ConcurrentHashMap()
    }

    /**
     * Runs one of the account's tools: account_usage (range today, 7 or 30) and read_document (a
     * granted document by id, as UTF-8 text of at most 128 KiB). Other tools are not this
     * runner's: TOOL_UNAVAILABLE.
     */
    suspend fun runTool(name: String?, args: JSONObject?): JSONObject {
        val runner = tools ?: this
        val arguments = args ?: JSONObject()
        return when (name) {
            "account_usage" -> {
                val source = runner.usageSource ?: throw ToolException("TOOL_UNAVAILABLE")
                val range = arguments.optString("range", "today")
                if (range !in setOf("today", "7", "30")) throw ToolException("TOOL_INPUT_INVALID")
                source(range)
            }
            "read_document" -> {
                val store = runner.documents ?: throw ToolException("TOOL_UNAVAILABLE")
                val id = arguments.optString("id")
                val document = synchronized(store.lock) { store.entries[id] } as? app.agent2.Attachment
                    ?: throw ToolException("DOCUMENT_NOT_FOUND")
                val bytes = store.contentResolver.openInputStream(document.uri)?.use { input ->
                    val buffer = input.readNBytes(131073)
                    if (buffer.size > 131072) throw ToolException("TOOL_INPUT_TOO_LARGE")
                    buffer
                } ?: throw ToolException("DOCUMENT_NOT_FOUND")
                JSONObject().put("id", id).put("name", document.name).put("mediaType", document.mediaType)
                    .put("text", String(bytes, Charsets.UTF_8))
            }
            else -> throw ToolException("TOOL_UNAVAILABLE")
        }
    }

    /**
     * Before a reset: the run is asked to stop (its cancellation hooks run, the engine's runner
     * is cancelled) so the reset finds it ending.
     */
    suspend fun prepareReset(policy: AgentRunner, orchestrator: Any?) {
        cancellations.handlers.values.toList().forEach { runCatching { it() } }
        client?.cancelAll()
        policy.cancel()
        if (orchestrator != null) runId = ""
    }

    companion object {
        private val KNOWN_TOOLS = setOf("web_search", "read_webpage", "read_document", "account_usage")

        /** A run may start: the session has an engine and no run; it gets a new run id. */
        @JvmStatic
        fun validateRequest(session: SessionHelper, request: Any?) {
            requireNotNull(request)
            check(session.connector != null && !session.helper.get() && !session.busy.get())
            session.runId = UUID.randomUUID().toString()
        }

        /** What binds the engine for a run: the engine connector. */
        @JvmStatic
        fun getToolExecutor(session: SessionHelper): EngineConnector = session.connector ?: throw ToolException("ENGINE_UNAVAILABLE")

        /** A message to the engine: protocol version 1, its type and the run's id. */
        @JvmStatic
        fun newMessage(session: SessionHelper, request: Any?, type: String): JSONObject {
            requireNotNull(request)
            check(session.runId.isNotEmpty())
            return JSONObject().put("v", 1).put("type", type).put("runId", session.runId)
        }

        /** A tool call must name a known tool with an object of arguments of at most 64 KiB. */
        @JvmStatic
        fun validateToolArgs(session: SessionHelper, request: Any?, name: String, args: JSONObject) {
            requireNotNull(request)
            require(session.runId.isNotEmpty() && name in KNOWN_TOOLS)
            require(args.toString().toByteArray(Charsets.UTF_8).size <= 65536)
        }

        /** The engine's ready message: version 1 and nothing but its type. */
        @JvmStatic
        fun validateReady(session: SessionHelper, message: JSONObject) {
            require(message.opt("v") == 1 && message.optString("type") == "ready" && session.runId.isNotEmpty())
        }

        /** A message of the run must carry the run's id. */
        @JvmStatic
        fun validateRunEvent(session: SessionHelper, message: JSONObject, request: Any?) {
            requireNotNull(request)
            require(session.runId.isNotEmpty() && message.optString("runId") == session.runId)
        }
    }
}
