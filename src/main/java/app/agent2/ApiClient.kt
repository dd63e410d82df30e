/*
 * Keeps the app's single MobileState flow and every job that reads or writes it. Reads go through
 * launchFetch, which turns a resource key into a PageSpec and starts runPagedFetch with the
 * current sessionId and a per-key sequence number. Writes, auth, recharge and chat starters each
 * capture the generation before they launch. resetState raises every generation and cancels the
 * jobs, so anything an older job delivers later fails isCurrentSession and is dropped. The
 * saved-session file is read and rewritten only under mutex, and every ended session passes
 * through endSession, which clears identity, file and state.
 */
package app.agent2

import android.util.AtomicFile
import app.agent.SessionHelper
import app.core.TaggedHolder
import app.network.CacheEntry
import app.network.RequestHandler
import coroutines.BackgroundTask
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The controller: it holds the app's state ([stateFlow], a [MobileState]) and is the only way the
 * screens reach the platform. Reads go by resource key through [fetchResource] and its kin, which
 * map the key to a [PageSpec] (see [pageSpecOf]) and run [runPagedFetch]; writes go through
 * [sendRequest] and [syncRequest], which keep a pending record first where one is needed and apply
 * nothing the server has not confirmed. Every coroutine it starts carries the session generation
 * ([sessionId]) it began under and drops its result when [isCurrentSession] no longer holds; a 401
 * on a request that carried the session ends the session ([handleSessionInvalid]).
 */
class ApiClient(
    httpDispatcher: RequestHandler,
    @JvmField val cache: CacheEntry,
    selectionFile: TaggedHolder,
    controllerScope: CoroutineScope,
    @JvmField val historyStore: ConversationHistoryStore,
    sessionHelper: SessionHelper,
    private val clearDocuments: () -> Unit,
) {
    // --- state ---

    @JvmField val stateFlow: h7.d0_2<MobileState> = h7.d0_2(MutableStateFlow(initialState()))

    /** The same flow, under the names the root screen and the chat pages collect it by. */
    @JvmField val sessionState: h7.d0_2<MobileState> = stateFlow

    /**
     * The same object as stateFlow, so an update made through any of these three names reaches the
     * collectors of all of them.
     */
    @JvmField val uiState: h7.d0_2<MobileState> = stateFlow

    /** A read-only view of the state. */
    @JvmField val state: StateFlow<MobileState> = stateFlow.asStateFlow()

    // --- transport ---

    /** The platform API (RequestHandler kind 6); every other name below is the same object. */
    @JvmField val api: RequestHandler = httpDispatcher

    /**
     * These names are all the one api object, so a call through any of them, cancelAll included,
     * reaches the same handler.
     */
    @JvmField val apiClient: RequestHandler = httpDispatcher

    @JvmField val requestHandler: RequestHandler = httpDispatcher

    @JvmField val requestExecutor: RequestHandler = httpDispatcher

    // --- scopes and locks ---

    @JvmField val coroutineScope: CoroutineScope = controllerScope

    /**
     * The same scope as coroutineScope; when it ends, every job launched here is cancelled and the
     * init block below marks the controller closed.
     */
    @JvmField val scope: CoroutineScope = controllerScope

    /** Serialises the saved-session file's read-modify-write. */
    @JvmField val mutex = m7.c_2()

    /** Serialises identity switches (logout, the client-selection file). */
    @JvmField val mutationScope = m7.c_2()

    @JvmField val sessionMutex = m7.c_2()

    @JvmField val saveLock = m7.c_2()

    // --- generations ---

    /** The session generation: raised whenever the identity or the whole state is reset. */
    @JvmField var sessionId = 0L

    /** The publication-check generation (raised by its starter). */
    @JvmField var revision = 0L

    /** The local-conversation request generation (raised by its starter). */
    @JvmField var requestVersion = 0L

    /** The local conversation list's generation. */
    @JvmField var version = 0L

    /** The chat run generation; a run is active while [isActiveRun] holds for it. */
    @JvmField var runId = 0L

    /** The points-store generation (product quotes). */
    @JvmField var storeVersion = 0L

    /** The API-key list sync generation. */
    @JvmField var syncCounter = 0L

    /**
     * Counts the writes sent through sendRequest. Each write hands its own value on to
     * syncRequest, so a later write always carries a larger number than an earlier one.
     */
    private var mutationCounter = 0L

    // --- identity ---

    /** The session token of the signed-in account, or null. */
    @JvmField var currentIdentity: RedactedText? = null

    /** The proof of a solved login puzzle, kept for the next sign-in of that email. */
    @JvmField var pendingIdentity: RedactedText? = null

    /** The email the puzzle proof was issued for. */
    @JvmField var sessionToken: String = ""

    /** When the puzzle proof expires (epoch ms; 0 = none). */
    @JvmField var remoteVersion = 0L

    /**
     * The origin of the restored or signed-in session. While it is empty, getDeviceId falls back
     * to the environment's origin; a selection switch empties it again.
     */
    private var origin: String = ""

    // --- jobs ---

    @JvmField var accountJob: Job? = null
    /**
     * These slots hold the latest job of each kind. resetState cancels all of them except pollJob,
     * which outlives sessions and reads the current identity on each round.
     */
    @JvmField var balanceJob: Job? = null
    @JvmField var challengeJob: Job? = null
    @JvmField var rechargeJob: Job? = null
    @JvmField var pollJob: Job? = null
    @JvmField var streamJob: Job? = null
    @JvmField var syncJob: Job? = null
    @JvmField var productsJob: Job? = null
    @JvmField var quoteFlow: Job? = null

    /** The sign-out/cleanup of a previous identity while it runs; no sign-in starts meanwhile. */
    @JvmField var summaryFlow: BackgroundTask? = null

    /** The saved-session read of the start, while it runs. */
    @JvmField var pendingTask: Deferred<Boolean>? = null

    /** The same read, as the local-conversation tasks wait for it. */
    val restoreTask: Deferred<Boolean>?
        get() = pendingTask

    /** The local conversation shown; raised whenever another one is opened. */
    @JvmField var sessionEpoch = 0L

    /** Closing the chat stream of the conversation shown stops its run. */
    @JvmField val streamHandle = java.io.Closeable { streamJob?.cancel() }

    /** Set when that stream could not be closed. */
    @JvmField var streamCloseFailed = false

    /** The API key and model chosen for the chat (ids). */
    @JvmField var selection: Pair<String?, String?> = null to null

    /** Usage lookups in flight, by conversation turn and request. */
    @JvmField val pendingTasks: MutableMap<String, Job> = ConcurrentHashMap()

    /** What a pending chat submission holds until the view model is cleared. */
    @JvmField var pendingRequest: Any? = null

    /** A conversation save that waits for its turn: (owner, conversation). */
    @JvmField var pendingQuote: Pair<ConversationOwner, SavedConversation>? = null

    /** Set when a local agent could not be confirmed stopped; sign-in stays closed then. */
    @JvmField var cleanupFailed = false

    /** Set once the scope the controller runs in has ended (the view model was cleared). */
    @JvmField var closed = false

    /**
     * Set together with closed once the scope has ended; only this class can change it.
     */
    var isClosing = false
        private set

    init {
        // The handler fires when the scope's Job ends for any reason. From then on
        // isCurrentSession is false for every generation, so late results are dropped and
        // resumePolling starts nothing. A scope without a Job registers nothing here, and closed
        // then stays false.
        controllerScope.coroutineContext[Job]?.invokeOnCompletion {
            isClosing = true
            closed = true
        }
    }

    // --- API-key secret copy ---

    @JvmField val challengeTimeout = 60_000L

    @JvmField val challengeInterval = 2_000L

    /**
     * keyClient receives this controller while it is still being constructed. The fields declared
     * below this line are not yet set at that point, so its own initialisation must not read them.
     */
    @JvmField val keyClient = CopyKeyClient(this)

    // --- resources ---

    /** The parameters each resource was last loaded with. */
    @JvmField val loadParams: MutableMap<String, Map<String, String>> = ConcurrentHashMap()

    /** The same map, under the name the paged fetch uses. */
    @JvmField val resultByResource: MutableMap<String, Map<String, String>> = loadParams

    /** Each resource's load sequence; a reply for an older sequence is dropped. */
    @JvmField val sequenceByResource: MutableMap<String, Long> = ConcurrentHashMap()

    /** Each resource's cursor for the next page (null: no further page). */
    @JvmField val errorByResource: MutableMap<String, String?> = HashMap()

    /** Each resource's load in flight. */
    @JvmField val pendingByResource: MutableMap<String, Job> = ConcurrentHashMap()

    // --- parts ---

    /** The client-selection file (edition and environment). */
    @JvmField val entryStore = SelectionStore(selectionFile)

    /** The conversation history store, as the local-session screens reach it. */
    @JvmField val authProvider: ConversationHistoryStore = historyStore

    /** The local agent (engine) runner; null would mean chat only. */
    @JvmField val localAgentRunner: SessionHelper? = sessionHelper

    /** Where tool calls are executed; without it a tool request ends the turn. */
    @JvmField val analyticsSink: SessionHelper? = sessionHelper

    /** The run state of the local agent's current run. */
    @JvmField var localAgentState: Any? = null

    /** Model chat over the platform's model endpoints. */
    @JvmField val chatService = ChatService(this)

    /** The remote computers' sessions; the agent tab switches its polling on and off. */
    @JvmField val syncManager: RemoteSessionController = RemoteSessionController(
        controllerScope,
        RequestHandler(RequestHandler.KIND_CONTROLLER, this),
        OperationGateway(2, this, ApiClient::class.java, "applyJsonArray",
            "applyJsonArray(Lorg/json/JSONArray;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 0),
    )

    /** The agent tab's view of the remote computers: their state, and polling only while shown. */
    @JvmField val agentService = AgentService()

    /**
     * Forwards to syncManager. Its active flag is independent of Foreground: pause turns the
     * connection off, but only setActive(true) turns it back on.
     */
    inner class AgentService {
        @JvmField val state = syncManager.stateAccessor

        fun setActive(active: Boolean) = syncManager.setConnectionEnabled(active)
    }

    /** Whether the app is in the foreground; polling runs only while it is. */
    @JvmField val session = Foreground()

    inner class Foreground {
        // Volatile because the poll loop reads it from its coroutine while callers on other
        // threads may write it.
        @Volatile
        var active = true
            private set

        fun setActive(value: Boolean) {
            // Setting the same value again returns early, so repeated calls neither start a second
            // poll loop nor cancel a running one.
            if (active == value) return
            active = value
            if (value) resumePolling() else pollJob?.cancel()
        }
    }

    // ================================================================== generation guards

    fun isCurrentSession(generation: Long): Boolean = generation == sessionId && !closed

    fun isCurrent(generation: Long): Boolean = isCurrentSession(generation)

    /**
     * Unlike isCurrentSession, this ignores closed and instead requires a signed-in token.
     * syncRecharge relies on it, so its writes are refused after a sign-out even within the same
     * generation.
     */
    fun isCurrentIdentity(generation: Long): Boolean = generation == sessionId && currentIdentity != null

    /** A publication check is current while its session and its revision are. */
    fun isCurrentRequest(generation: Long, checkRevision: Long): Boolean =
        isCurrentSession(generation) && checkRevision == revision

    /** A chat run is active while its session and its run are current. */
    fun isActiveRun(generation: Long, run: Long): Boolean = isCurrentSession(generation) && run == runId

    /**
     * Raises the publication-check generation and returns the new value; a check that started
     * earlier then fails isCurrentRequest.
     */
    fun bumpRevision(): Long = ++revision

    fun bumpStoreVersion(): Long = ++storeVersion

    /**
     * Starts a new session generation: every job of the old one is cancelled, resource loads and
     * cursors are forgotten, and whatever they still deliver is dropped. Returns the new
     * generation.
     */
    fun resetState(): Long {
        // All the counters move together, so a check of any kind (session, run, publication, store
        // or key sync) made by an older job fails after the reset.
        sessionId += 1
        runId += 1
        revision += 1
        storeVersion += 1
        syncCounter += 1
        // pollJob and historyJob are not in this list; the poll loop instead checks for a current
        // identity on each round.
        listOf(accountJob, balanceJob, challengeJob, rechargeJob, streamJob, syncJob, productsJob, quoteFlow).forEach { it?.cancel() }
        // The per-key jobs are cancelled and the maps emptied, so the next launchFetch of a key
        // starts its sequence at 1 again, and an append finds no cursor and does nothing.
        pendingByResource.values.forEach { it.cancel() }
        pendingByResource.clear()
        pendingTasks.values.forEach { it.cancel() }
        pendingTasks.clear()
        sequenceByResource.clear()
        errorByResource.clear()
        loadParams.clear()
        return sessionId
    }

    // ================================================================== state

    fun dispatchState(reducer: (MobileState) -> Any?) {
        // Reducers are typed as returning Any? so that untyped lambdas can be passed. This cast
        // requires each reducer to return a MobileState; any other value throws
        // ClassCastException.
        stateFlow.update { reducer(it) as MobileState }
    }

    /**
     * updateState and updateUiState are dispatchState under other names; the suspend updateState
     * below adds the generation check and the lock.
     */
    fun updateState(reducer: (MobileState) -> Any?) = dispatchState(reducer)

    fun updateUiState(reducer: (MobileState) -> Any?) = dispatchState(reducer)

    /**
     * Applies reducer under the session lock when the generation is still current; false when it
     * was not applied.
     */
    suspend fun updateState(generation: Long?, reducer: ((MobileState) -> Any?)?): Boolean = mutex.withLock {
        // A null generation skips the check, so the reducer is applied to whatever session is
        // current. A null reducer only reports whether the generation still holds.
        if (generation != null && !isCurrentSession(generation)) return@withLock false
        if (reducer != null) dispatchState(reducer)
        true
    }

    /** Runs block on the state's thread, for updates computed off it. */
    fun postUpdate(block: () -> Unit) {
        // With Main.immediate, block runs at once when the caller is already on the main thread
        // and is posted otherwise; once the scope is cancelled it does not run at all.
        coroutineScope.launch(Dispatchers.Main.immediate) { block() }
    }

    /** Replaces the turn with this id through transform. */
    fun updateTurn(turnId: String, transform: (ConversationTurn) -> Any?) = dispatchState { state ->
        val turns = state.chat.turns.map { turn -> if ((turn as ConversationTurn).id == turnId) transform(turn) as ConversationTurn else turn }
        state.copy(chat = state.chat.copyTurns(turns))
    }

    fun updateExchange(turnId: String, transform: (ConversationTurn) -> Any?) = updateTurn(turnId, transform)

    fun dispatchResourceAction(turnId: String, transform: (ConversationTurn) -> Any?) = updateTurn(turnId, transform)

    fun showMessage(message: String) = dispatchState { it.copy(notice = message) }

    /**
     * ready only moves from false to true here. setLoaded(false) keeps both the current ready and
     * busy, while setLoaded(true) sets ready and also clears busy.
     */
    fun setLoaded(loaded: Boolean) = dispatchState { it.copy(ready = loaded || it.ready, busy = if (loaded) false else it.busy) }

    fun setWaiting(waiting: Boolean) = dispatchState { it.copy(busy = waiting) }

    /** Shows the auth form of mode (the root screen follows authTarget). */
    fun setPage(mode: AuthMode) = dispatchState { it.copy(authTarget = mode, error = null, notice = null) }

    /** Drops the one-time secret (a new API key's) from the state. */
    fun clearSecret() = dispatchState { it.copy(secret = null) }

    /** The person granted the agent a tool scope (read_document) for this conversation. */
    fun requestScope(state: MobileState, scope: String) {
        // The new scope is added to the tools already allowed, and non-string entries of the
        // current list are dropped. Without an account nothing changes.
        if (state.hasAccount()) trackToolUsage(state.chat.allowedTools.filterIsInstance<String>().toSet() + scope)
    }

    /** Which local tools the agent may use in the current conversation. */
    fun trackToolUsage(tools: Set<String>) = dispatchState { it.copy(chat = it.chat.copyAllowedTools(tools)) }

    fun addToolUsage(tools: Set<String>) = trackToolUsage(tools)

    // ================================================================== reads

    /** The origin requests go to: the saved session's, else the environment's. */
    fun getDeviceId(): String = origin.ifEmpty { stateFlow.value.environment.origin }

    /**
     * Loads a resource by key from its first page, remembering params for [reload]. keepValue
     * leaves the shown value in place while loading.
     */
    fun fetchResource(key: String, params: Map<String, *>? = emptyMap<String, String>(), keepValue: Boolean = false) {
        // Always a first-page load: append is false, so the saved cursor is ignored. keepValue
        // only decides whether the old value stays shown meanwhile.
        launchFetch(key, textParams(params), append = false, keepValue = keepValue)
    }

    /** Loads a resource; append loads its next page onto the shown list. */
    fun loadResource(key: String, params: Map<String, *>?, append: Boolean = false) {
        // append doubles as keepValue, so a list being extended stays on screen. Without a saved
        // cursor an append does nothing; see launchFetch.
        launchFetch(key, textParams(params), append = append, keepValue = append)
    }

    /** Loads a resource again with the parameters it was last loaded with. */
    fun reload(key: String, params: Map<out Any?, Any?>? = null) {
        // Parameters given here win; otherwise the ones remembered in loadParams are used, and
        // none when the key was never loaded. keepValue is true, so the shown value stays while
        // the reload runs.
        launchFetch(key, params?.let { textParams(it) } ?: loadParams[key] ?: emptyMap(), append = false, keepValue = true)
    }

    /**
     * Reloads, with its last parameters, every resource loaded so far; the result is whether the
     * reloads could start. The compiled-form caller passes its continuation itself.
     */
    fun reload(key: String?, params: Map<String, *>?, completion: Continuation<Any?>): Any? {
        // With a null key, every remembered resource is reloaded from a snapshot of the keys,
        // because each reload writes back into loadParams while the loop runs.
        val block: suspend () -> Any? = {
            if (key != null) reload(key, params) else loadParams.keys.toList().forEach { reload(it) }
            true
        }
        // The block never suspends, so the coroutine finishes on the caller's thread and true is
        // returned directly.
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    /** Account, policy and the loaded lists again (the pull-to-refresh of the main pages). */
    fun refresh() {
        // When signed out, only the public policy is loaded again, and no resource is reloaded.
        if (currentIdentity == null) {
            reloadDefaults()
            return
        }
        loadAccount()
        // Only keys loaded since the last reset are in loadParams, and each is reloaded with its
        // remembered parameters.
        loadParams.keys.toList().forEach { reload(it) }
    }

    /** Like refresh, but only when nothing is being loaded or written. */
    fun refreshIfIdle() {
        // busy covers writes and auth actions, and pendingByResource covers reads in flight;
        // either one skips the refresh.
        if (!stateFlow.value.busy && pendingByResource.isEmpty()) refresh()
    }

    /** After an edition or environment switch: the public policy and, signed in, the account. */
    fun refreshAfterSwitch() {
        reloadDefaults()
        if (currentIdentity != null) loadAccount()
    }

    /**
     * The ticket id goes after the colon, and pageSpecOf takes it from there for the {id} in the
     * path.
     */
    fun loadTicket(ticketId: String) = fetchResource("ticket:$ticketId")

    /** The announcements, searched by query. */
    fun loadArticles(query: String) = fetchResource("articles", if (query.isBlank()) emptyMap<String, String>() else mapOf("q" to query.trim()))

    /** Remembers the chat's API key and model, and loads that key's models. */
    fun saveSelection(keyId: String?, modelId: String?) {
        selection = keyId to modelId
        // A blank key id stores the selection but loads nothing. An empty model id is left out of
        // the parameters rather than sent empty.
        if (!keyId.isNullOrBlank()) fetchResource("authorizedSelection", mapOf("keyId" to keyId, "modelId" to modelId.orEmpty()).filterValues { it.isNotEmpty() })
    }

    fun loadAuthorizedModels(keyId: String) = fetchResource("authorizedModels", mapOf("keyId" to keyId))

    fun loadDefaultModels(keyId: String) = fetchResource("defaultAuthorizedModels", mapOf("keyId" to keyId))

    fun loadDefaultAuthorizedKey(state: MobileState) {
        // Only with an account, because this resource is not among those served without a session.
        if (state.hasAccount()) fetchResource("defaultAuthorizedKey")
    }

    /**
     * Null values are dropped and the rest turned into strings, in the original order; for example
     * {q="x", n=null, p=2} becomes {q="x", p="2"}.
     */
    private fun textParams(params: Map<*, *>?): Map<String, String> =
        params.orEmpty().mapNotNull { (k, v) -> v?.let { k.toString() to it.toString() } }.toMap(LinkedHashMap())

    /**
     * Starts one load of key under the current session and a fresh per-key sequence, and
     * runPagedFetch receives both. It does nothing for local keys, unknown keys, keys that need a
     * session while signed out, or an append with no cursor left.
     */
    private fun launchFetch(key: String, params: Map<String, String>, append: Boolean, keepValue: Boolean) {
        if (isLocalResource(key)) return
        val spec = pageSpecOf(key, params) ?: return
        val token = currentIdentity
        if (token == null && !isOpenResource(key)) return
        val cursor = errorByResource[key]
        // A null cursor means the last page was reached, or that no first page was loaded since
        // the reset, so there is nothing to append.
        if (append && cursor == null) return
        val query = LinkedHashMap(spec.query)
        // The cursor goes in under the key's paging parameter; for example storeOrders with a
        // saved cursor of 40 adds offset=40 to the spec's query.
        if (append) query[pagingParam(key)] = cursor!!
        // The spec is rebuilt so its query carries the cursor, with the same mapping as
        // pageSpecOf: an envelope spec carries 4, any other 12.
        val request = PageSpec(spec.path, query, if (spec.envelope) 4 else 12)
        val generation = sessionId
        // Sequences count per key: the third load of points carries 3, and an answer that still
        // arrives for load 2 is dropped.
        val sequence = (sequenceByResource[key] ?: 0L) + 1L
        sequenceByResource[key] = sequence
        // An append keeps the parameters of the first page, so a later reload starts again from
        // the top with them.
        if (!append) loadParams[key] = params
        // A load of this key that is still running is cancelled. Its completion handler removes
        // only its own entry, so it cannot unregister the new job.
        pendingByResource.remove(key)?.cancel()
        val previous = stateFlow.value.getResource(key)
        // The resource is marked loading at once. Its old value stays only when keepValue or
        // append asks for it, and hasMore is kept only for an append.
        dispatchState { s ->
            val shown = if (keepValue || append) previous.value else null
            s.copy(resources = s.resources + (key to RemoteData(shown, true, null, previous.hasMore && append, null)))
        }
        // A recovery load is handed the pending store order as the state holds it at this moment.
        val pendingStore = if (key == "storeRecovery") stateFlow.value.getResource("storePending").value as? JSONObject else null
        val job = coroutineScope.launch {
            runPagedFetch(
                getDeviceId(), request, token, stateFlow.value.edition, generation, key, sequence,
                pendingStore, pagingParam(key) == "offset", append, previous,
            )
        }
        // A job that has already finished runs its completion handler as soon as it is registered,
        // and the conditional remove then clears only this job's own entry.
        pendingByResource[key] = job
        job.invokeOnCompletion { pendingByResource.remove(key, job) }
        // A screen loading data means the app is in the foreground again.
        session.setActive(true)
    }

    /** The query of a GET: the spec's path with its parameters, encoded. */
    fun buildQueryString(spec: PageSpec): String {
        // Keys and values are form-encoded and each + is then replaced by %20, so "a b" becomes
        // a%20b, while a literal + was already encoded as %2B.
        if (spec.query.isEmpty()) return spec.path
        return spec.path + "?" + spec.query.entries.joinToString("&") { (k, v) ->
            java.net.URLEncoder.encode(k, "UTF-8") + "=" + java.net.URLEncoder.encode(v, "UTF-8").replace("+", "%20")
        }
    }

    /** The rows of a list answer. */
    fun activeItems(payload: Any?): List<Any?> = jsonElements(payload)

    fun readString(key: String, fallback: String, json: JSONObject?): String = jsonString(key, fallback, json)

    /**
     * The store order a recovery lookup found for the pending order (the lookup answers the one
     * order made under the key): it must carry the pending key and, when the pending body names
     * them, the same product and quote. Else the order is not confirmed.
     */
    fun verifyExchangeOrder(payload: Any?, body: JSONObject?): JSONObject {
        // The pending key comes from the state's storePending record, not from body. With no
        // pending record the key is empty, and every answer is refused.
        val pending = stateFlow.value.getResource("storePending").value as? JSONObject
        val key = pending?.optString("key") ?: ""
        // An answer that is not an object, or whose key differs from the pending one, is treated
        // as no order found.
        val order = (payload as? JSONObject)?.takeIf { it.optString("key") == key && key.isNotEmpty() }
            ?: throw unconfirmed("未查到原兑换订单，请稍后在订单列表核对")
        // A product or quote that body does not name (an empty string) is not compared; a body
        // with only productId checks just the product.
        if (body != null) {
            val product = jsonString("productId", "", body)
            val quote = jsonString("quoteToken", "", body)
            if (product.isNotEmpty() && jsonString("productId", "", order) != product) throw unconfirmed("原兑换订单与提交内容不一致，请核对")
            if (quote.isNotEmpty() && jsonString("quoteToken", "", order) != quote) throw unconfirmed("原兑换订单与提交内容不一致，请核对")
        }
        return order
    }

    // ================================================================== writes

    /** sendRequest under the argument names the model screens pass. */
    fun sendRequestDefaults(method: String, url: String, body: JSONObject, headers: List<*>? = null, notice: String? = null) =
        sendRequest(method, url, body, headers.orEmpty().filterIsInstance<String>(), notice, null)

    /**
     * A write the server must confirm: method and path with a JSON body; refreshKeys are reloaded
     * after a confirmed answer, successMessage is shown. A store order or a redeemed code is
     * recorded as pending (in the state and in the saved session) before it is sent, under
     * idempotencyKey, so an answer that is lost can be looked up again.
     */
    fun sendRequest(
        method: String,
        path: String,
        body: JSONObject,
        refreshKeys: List<String> = emptyList(),
        successMessage: String? = null,
        idempotencyKey: String? = null,
    ) {
        // When signed out the write fails at once. mutationRevision still moves, with
        // mutationSucceeded false, so whoever waits on the revision sees the outcome.
        val token = currentIdentity ?: run {
            dispatchState { it.copy(error = "请先登录", mutationRevision = it.mutationRevision + 1, mutationSucceeded = false) }
            return
        }
        // One write at a time: a second one is refused (and its waiters see the revision move).
        if (stateFlow.value.busy) {
            dispatchState { it.copy(error = "请等待当前操作完成后再试", mutationRevision = it.mutationRevision + 1, mutationSucceeded = false) }
            return
        }
        // Only these two POSTs are recorded as pending; both of them match on the exact path.
        val storeOrder = method == "POST" && path == "/me/store/orders"
        val redemption = method == "POST" && path == "/me/points/redeem"
        // These two writes always get a key, the caller's or else a fresh UUID; other writes pass
        // the caller's key on as it is, null included.
        val key = if (storeOrder || redemption) (idempotencyKey ?: UUID.randomUUID().toString()) else idempotencyKey
        // The code is trimmed and upper-cased before hashing, so " abc1" and "ABC1" give the same
        // 64-character hex digest.
        val codeHash = if (redemption) sha256(jsonString("code", "", body).trim().uppercase()) else ""
        // The state key the write is tracked under; for any other write the path itself serves as
        // the key.
        val pendingKey = when {
            storeOrder -> "storePending"
            redemption -> "storeRedemption"
            else -> path
        }
        val generation = sessionId
        val origin = getDeviceId()
        // A favourite toggle neither sets busy nor takes a write number; it is shown at once and
        // checked afterwards.
        if (method == "PUT" && path.startsWith("/me/favorites/")) {
            favorite(path, body, refreshKeys, successMessage, token, origin, generation)
            return
        }
        val revisionOfThis = ++mutationCounter
        // busy is set before the job is launched, so a second sendRequest in the meantime is
        // refused by the check above.
        dispatchState { it.copy(busy = true, error = null, notice = null, mutationScope = path) }
        // The write runs as syncJob, so resetState cancels it together with the session. The two
        // flags passed mark any address path and the POST to /me/points/claim.
        syncJob = coroutineScope.launch {
            syncRequest(
                storeOrder, this@ApiClient, if (storeOrder) key else null, body, generation, token, origin,
                redemption, key, codeHash, method, path,
                path == "/me/addresses" || path.startsWith("/me/addresses/"),
                method == "POST" && path == "/me/points/claim",
                successMessage ?: "", refreshKeys, pendingKey, revisionOfThis,
            )
        }
    }

    /**
     * A favourite is shown at once and put back when the platform does not confirm it (the
     * model's id, the flag asked for and a positive version must come back).
     */
    private fun favorite(path: String, body: JSONObject, refreshKeys: List<String>, message: String?, token: Session, origin: String, generation: Long) {
        // Only a single path segment is accepted: /me/favorites/m1 gives m1, while an empty key or
        // a/b returns with no change.
        val itemKey = path.removePrefix("/me/favorites/")
        if (itemKey.isBlank() || itemKey.contains('/')) return
        val active = body.optBoolean("active")
        // The item is looked up in every loaded resource, both inside lists and as a single
        // object; the first record with that id supplies the version known before the change.
        val before = stateFlow.value.resources.values.asSequence()
            .flatMap { (it as? RemoteData)?.value.toJsonObjectList().asSequence() + listOfNotNull((it as? RemoteData)?.value as? JSONObject) }
            .firstOrNull { it.optString("id") == itemKey }
        // A missing or non-numeric favoriteVersion gives null.
        val previousVersion = before?.let { jsonString("favoriteVersion", "", it).toLongOrNull() }
        // The flag is set on every loaded copy before the request is sent, and any earlier result
        // for this item is removed from favoriteUpdates.
        dispatchState {
            it.copy(favoriteUpdates = it.favoriteUpdates - itemKey, resources = it.resources.updateFavorites(itemKey, active, null), error = null)
        }
        coroutineScope.launch {
            // runFavoriteUpdate receives the flag that was asked for, its opposite for putting it
            // back, and the version known before.
            runFavoriteUpdate(origin, path, token, body, generation, itemKey, active, !active, previousVersion)
            if (!isCurrentSession(generation)) return@launch
            // An item that runFavoriteUpdate left in favoriteUpdates gets no success message; the
            // reloads run either way while the session holds.
            if (itemKey !in stateFlow.value.favoriteUpdates && message != null) dispatchState { it.copy(notice = message) }
            refreshKeys.forEach { reload(it) }
        }
    }

    /**
     * Records (or, with null, clears) a pending store order or redemption in the saved session
     * file, under the session it belongs to. The origin must match the saved one.
     */
    suspend fun savePendingRequest(record: JSONObject?, generation: Long, token: Session, origin: String, redemption: Boolean) {
        // The saved file is read again inside the lock and rewritten whole, so two writers cannot
        // lose each other's fields.
        mutex.withLock {
            // A session that has already been replaced returns without writing anything.
            if (!isCurrentSession(generation)) return@withLock
            val saved = cache.loadSession() ?: throw IOException("没有已保存的登录")
            // A file that belongs to another origin or token is left untouched, and the
            // IOException tells the caller the record was not kept.
            if (saved.origin != origin || saved.token.text != token.text) throw IOException("登录状态已变化")
            // A store order goes into the profile slot and a redemption into the preferences slot;
            // restore reads them back as storePending and storeRedemption.
            val updated = SavedSession(
                saved.origin, saved.accountId, saved.token,
                if (redemption) saved.profile else record,
                if (redemption) record else saved.preferences,
                saved.cookies, saved.extras,
            )
            cache.saveSession(updated)
        }
    }

    /**
     * Writes the pending store order's record (null clears it) to the saved session; the compiled
     * form of the recovery path calls it.
     */
    suspend fun persistStoreRecord(record: JSONObject?, generation: Long, token: Session?, origin: String?, redemption: Boolean) {
        // Without a token argument the current identity is used; when signed out and none is
        // given, nothing is written.
        val session = token ?: currentIdentity ?: return
        savePendingRequest(record, generation, session, origin ?: getDeviceId(), redemption)
        // The state follows the file only while the generation holds. A null record removes the
        // key rather than storing an empty value.
        if (isCurrentSession(generation)) {
            dispatchState { s ->
                val key = if (redemption) "storeRedemption" else "storePending"
                s.copy(resources = if (record == null) s.resources - key else s.resources + (key to RemoteData(record, false, null, false, null)))
            }
        }
    }

    /** The key grants the answer echoes must be the ones sent (a group, or the same models). */
    fun matchesGrants(result: JSONObject, sent: JSONObject): Boolean {
        // A grant sent with a group is confirmed by the group alone, and deploymentIds and
        // pointsLimit are then not compared.
        val group = jsonString("groupId", "", sent)
        if (group.isNotEmpty()) return jsonString("groupId", "", result) == group
        val sentIds = sent.optJSONArray("deploymentIds")?.let { a -> (0 until a.length()).map { a.optString(it) }.toSet() } ?: emptySet()
        // The ids are compared as sets, so order and duplicates do not matter. An answer without
        // the array never matches, while a request without it counts as an empty set.
        val gotIds = result.optJSONArray("deploymentIds")?.let { a -> (0 until a.length()).map { a.optString(it) }.toSet() } ?: return false
        if (sentIds != gotIds) return false
        val limit = jsonString("pointsLimit", "", sent)
        // BigDecimal.compareTo ignores scale, so a limit of 10 sent matches 10.00 echoed; an
        // echoed limit that does not parse gives no match.
        return limit.isEmpty() || jsonString("pointsLimit", "", result).toBigDecimalOrNull()?.compareTo(limit.toBigDecimalOrNull()) == 0
    }

    /**
     * A store order answer checked against the pending record: the same idempotency key and
     * product; the order, as confirmed, is what the state shows next.
     */
    fun mergeResponse(response: Any?, sent: JSONObject): JSONObject {
        val order = response as? JSONObject ?: throw unconfirmed("服务未确认兑换订单，请在订单列表核对")
        val pending = stateFlow.value.getResource("storePending").value as? JSONObject
        val key = pending?.optString("key").orEmpty()
        // The answer needs a non-blank id and the pending record's key; with no pending record
        // nothing is confirmed.
        if (order.getId().isBlank() || key.isEmpty() || order.optString("key") != key) throw unconfirmed("服务未确认兑换订单，请在订单列表核对")
        // The product is compared even when sent names none, so an order that carries a product
        // fails against an empty sent product.
        if (jsonString("productId", "", order) != jsonString("productId", "", sent)) throw unconfirmed("兑换订单与提交内容不一致，请核对")
        return order
    }

    /** Runs a request of the current session; a 401 on it ends the session. */
    suspend fun <T> runPurchase(block: suspend () -> T): T {
        // The generation is taken before the call, so a 401 that arrives after a reset or a new
        // sign-in does not end the newer session.
        val generation = sessionId
        return try {
            block()
        } catch (e: ApiException) {
            if (e.code == 401 && isCurrentSession(generation)) handleSessionInvalid(generation, "登录已失效，请重新登录")
            // The exception is rethrown after the session has ended, so callers still see the
            // failure.
            throw e
        }
    }

    suspend fun <T> execute(block: suspend () -> T): T = runPurchase(block)

    /** A request with the current origin and session token. */
    suspend fun send(method: String, path: String, body: JSONObject?): JSONObject {
        // When signed out, this throws the same 401 ApiException a server refusal would, without
        // making a request.
        val token = currentIdentity ?: throw ApiException(401, "unauthorized", "请先登录", null, false, false, 0)
        return api.sendDefaulted(getDeviceId(), method, path, token, body)
    }

    // ================================================================== auth

    /**
     * Posts an auth-side request (the login puzzle and its answer); onResult gets the answer and
     * may throw to reject it. message is the notice shown after it.
     */
    fun requestLogin(path: String, body: JSONObject, message: String, silent: Boolean, onResult: (JSONObject) -> Any?) {
        // Ignored without a message while busy; busy is set before the job starts, so a second tap
        // is refused.
        if (stateFlow.value.busy) return
        val generation = sessionId
        dispatchState { it.copy(busy = true, error = null, notice = null) }
        accountJob = coroutineScope.launch {
            JsonPostTask(this@ApiClient, path, body, stateFlow.value.edition, generation, { onResult(it) }, message, silent).run()
        }
    }

    /** Asks for an email code (register or reset); the answer's retryAfter starts the countdown. */
    fun requestEmailLogin(email: String, path: String, message: String) {
        if (stateFlow.value.busy) return
        // registrationEnabled is null while unknown, and only an explicit false refuses a register
        // code.
        if (path == "/auth/register/code" && stateFlow.value.registrationEnabled == false) {
            dispatchState { it.copy(error = "当前暂未开放注册") }
            return
        }
        val generation = sessionId
        dispatchState { it.copy(busy = true, error = null, notice = null, pendingEmail = email) }
        accountJob = coroutineScope.launch {
            try {
                val answer = api.sendDefaulted(getDeviceId(), "POST", path, null, JSONObject().put("email", email))
                if (!isCurrentSession(generation)) return@launch
                // retryAfter is clamped to 0 to 3600 seconds and defaults to 60; an answer of 90
                // sets emailCodeRetryUntil to now plus 90,000 ms.
                val wait = answer.optLong("retryAfter", 60L).coerceIn(0L, 3600L)
                dispatchState { it.copy(busy = false, notice = message, emailCodeRetryUntil = System.currentTimeMillis() + wait * 1000L) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (!isCurrentSession(generation)) return@launch
                // A failure that carries retryAfter sets retryUntil, and maxOf keeps a later limit
                // already in place instead of shortening it.
                val retryAt = (e as? ApiException)?.retryAfter?.let { System.currentTimeMillis() + it * 1000L } ?: 0L
                dispatchState { it.copy(busy = false, error = describeError(e), retryUntil = maxOf(it.retryUntil, retryAt)) }
            }
        }
    }

    /** The auth form's code button: a register code, or a reset code for a forgotten password. */
    fun sendCode(mode: AuthMode, email: String) {
        val address = email.trim()
        // Both modes check the address with the forgot form's validation.
        if (!validateForgotEmail(address).hasNoErrors()) {
            dispatchState { it.copy(error = "请输入有效的邮箱地址") }
            return
        }
        if (mode == AuthMode.Register) {
            requestEmailLogin(address, "/auth/register/code", "验证码请求已提交，请留意邮箱")
        } else {
            requestEmailLogin(address, "/auth/password/forgot", "如账户可用，验证码请求已提交，请留意邮箱")
        }
    }

    /**
     * The auth form's submit. Nothing starts before the settings are read, while an old local
     * agent is not confirmed stopped or a sign-out still runs, while busy, or with form errors;
     * a registration is refused while the platform has it closed. Sign-in and registration start
     * a new session generation first.
     */
    fun submit(mode: AuthMode, email: String, password: String, confirmation: String, code: String, currentPassword: String) {
        val state = stateFlow.value
        // Until the start-up read finishes, ready is false and a submit is ignored without a
        // message.
        if (!state.ready) return
        if (cleanupFailed || summaryFlow?.isActive == true) {
            dispatchState { it.copy(error = "旧智能体尚未清理，当前不能登录；请等待或重启应用核对") }
            return
        }
        val address = email.trim()
        // Forgot and Reset are one page here: a submit from the forgot form runs the password
        // reset.
        val page = if (mode == AuthMode.Forgot) AuthMode.Reset else mode
        // Busy, or any form error, returns here with no state change.
        if (state.busy || !validateAuthForm(page, address, password, confirmation, code, currentPassword).hasNoErrors()) return
        if (page == AuthMode.Register && state.registrationEnabled == false) {
            dispatchState { it.copy(error = "当前暂未开放注册") }
            return
        }
        val identity = currentIdentity
        val origin = getDeviceId()
        val edition = state.edition
        var generation = sessionId
        // Only sign-in and registration start a new generation; a reset or a password change keeps
        // the current session.
        if (page == AuthMode.Login || page == AuthMode.Register) {
            // The puzzle proof, its email and its expiry survive the reset: they are read first
            // and written back after resetState, so the new sign-in can still use them.
            val proof = pendingIdentity
            val proofEmail = sessionToken
            val proofExpiry = remoteVersion
            generation = resetState()
            pendingIdentity = proof
            sessionToken = proofEmail
            remoteVersion = proofExpiry
            // The old identity and all loaded resources are gone before the request is sent, so
            // nothing of the previous account stays visible.
            currentIdentity = null
            dispatchState { it.copy(resources = emptyMap<String, RemoteData>()) }
        }
        dispatchState { it.copy(busy = true, error = null, notice = null, pendingEmail = address) }
        // The job receives the identity read before the reset, which only a password change uses.
        accountJob = coroutineScope.launch(
            block = AuthActionJob(page, this, identity, origin, address, password, code, currentPassword, edition, generation, null),
        )
    }

    /**
     * One auth action of [AuthActionJob]: sign in, register, reset or change the password. A
     * sign-in or registration saves the session and loads the account; a reset or a change ends
     * with the login form.
     */
    suspend fun runAuthAction(
        mode: AuthMode,
        identity: RedactedText?,
        origin: String,
        email: String,
        password: String,
        code: String,
        currentPassword: String,
        edition: Edition,
        generation: Long,
    ) {
        try {
            when (mode) {
                AuthMode.Login, AuthMode.Register -> {
                    val body = JSONObject().put("email", email).put("password", password)
                    if (mode == AuthMode.Register) body.put("code", code)
                    val path = if (mode == AuthMode.Login) "/auth/login" else "/auth/register"
                    // Sign-in and registration are sent without a token, to the origin read at
                    // submit time.
                    val answer = api.sendDefaulted(origin, "POST", path, null, body, null, edition)
                    if (!isCurrentSession(generation)) return
                    signedIn(answer, origin, generation, if (mode == AuthMode.Register) "注册成功，已登录" else null)
                }
                AuthMode.Forgot, AuthMode.Reset -> {
                    val answer = api.sendDefaulted(origin, "POST", "/auth/password/reset", null,
                        JSONObject().put("email", email).put("code", code).put("password", password), null, edition)
                    if (!isCurrentSession(generation)) return
                    // optBoolean gives false when updated is missing, so only an explicit true
                    // confirms; anything else becomes an error on the form.
                    if (answer.optBoolean("updated") != true) throw unconfirmed("服务未确认密码已重置，请重试")
                    dispatchState { it.copy(busy = false, notice = "密码已重置，请使用新密码登录", authTarget = AuthMode.Login, pendingEmail = email) }
                }
                AuthMode.ChangePassword -> {
                    // With no token this throws a 401, which the catch below turns into the end of
                    // the session.
                    val token = identity ?: throw ApiException(401, "unauthorized", "请先登录", null, false, false, 0)
                    val answer = api.sendDefaulted(origin, "POST", "/me/password", token,
                        JSONObject().put("currentPassword", currentPassword).put("password", password), null, edition)
                    if (!isCurrentSession(generation)) return
                    if (answer.optBoolean("updated") != true) throw unconfirmed("服务未确认密码已修改，请重试")
                    // Every session of the account ended on the server; this one ends here too.
                    endSession(generation, "密码已修改，请重新登录")
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (!isCurrentSession(generation)) return
            val api = e as? ApiException
            // Only for a password change does a 401 end the session; for a sign-in it means a
            // wrong password and is handled below.
            if (api != null && api.code == 401 && mode == AuthMode.ChangePassword) {
                handleSessionInvalid(generation, "登录已失效，请重新登录")
                return
            }
            // A wrong password (401) or a refused sign-in (403) means the next one needs the puzzle.
            val challenge = api != null && mode == AuthMode.Login && (api.code == 401 || api.code == 403)
            dispatchState {
                // requiresLoginChallenge is only ever switched on here; signedIn switches it off
                // again.
                it.copy(busy = false, error = describeError(e), requiresLoginChallenge = it.requiresLoginChallenge || challenge)
            }
        }
    }

    private suspend fun signedIn(answer: JSONObject, origin: String, generation: Long, message: String?) {
        // The token must start with ses_ and be at most 1,024 characters long, and the account id
        // must be non-blank; otherwise nothing is saved.
        val tokenText = jsonString("token", "", answer)
        val accountId = jsonString("accountId", "", answer)
        if (!tokenText.startsWith("ses_") || tokenText.length > 1024 || accountId.isBlank()) throw unconfirmed("登录响应不完整，请重试")
        val token = RedactedText(tokenText)
        // The session file is written before the generation is checked and before any in-memory
        // identity is set.
        cache.saveSession(SavedSession(origin, accountId, token))
        if (!isCurrentSession(generation)) return
        this.origin = origin
        currentIdentity = token
        // The puzzle proof that was used is dropped together with its email and expiry.
        pendingIdentity = null
        sessionToken = ""
        remoteVersion = 0L
        // An answer without an account object shows just the id until loadAccount replaces it.
        val account = answer.optJSONObject("account") ?: JSONObject().put("id", accountId)
        dispatchState {
            it.copy(
                ready = true, busy = false, account = account, authCompleted = it.authCompleted + 1, authTarget = null,
                pendingEmail = "", notice = message, error = null, canRestore = false,
                requiresLoginChallenge = false, loginChallenge = null,
            )
        }
        loadAccount()
    }

    /** Signs out: the old agents are stopped, local data cleared, the platform told, then anonymous. */
    fun logout() {
        val token = currentIdentity
        val address = getDeviceId()
        val state = stateFlow.value
        // busy is set first, so no write or auth action starts while the sign-out runs.
        dispatchState { it.copy(busy = true, error = null, notice = null) }
        // The token and address were read before the reset, so LogoutWorker can still tell the
        // platform about the old session.
        val generation = resetState()
        val job = coroutineScope.launch {
            LogoutWorker(this@ApiClient, generation, token, address, state.environment, state.edition).run()
        }
        summaryFlow = e7.m1_2(job)
    }

    /**
     * Stops any local agent run of the old identity and waits for it; false (and sign-in stays
     * closed) when it cannot be confirmed stopped.
     */
    suspend fun stopPreviousAgents(): Boolean {
        val run = streamJob
        // The slot is emptied before the old run is cancelled and waited for, so nothing later
        // cancels that run through streamJob.
        streamJob = null
        run?.cancel()
        run?.join()
        // The result only reports cleanupFailed; this method never changes it.
        return !cleanupFailed
    }

    /**
     * Removes the old identity's local data: the saved session, the granted documents, the
     * identity. False when the saved session could not be removed.
     */
    suspend fun clearAllFlags(): Boolean {
        // The in-memory identity goes first, even when deleting the file afterwards fails.
        currentIdentity = null
        pendingIdentity = null
        sessionToken = ""
        remoteVersion = 0L
        clearDocuments()
        return try {
            // Deleting under mutex keeps it from interleaving with a pending-record write of the
            // same file.
            mutex.withLock { cache.deleteSession() }
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

    /** Ends the session locally (no platform call): identity, saved session, state. */
    fun clearSession() {
        // The reset happens before the launch, so endSession's generation check passes for the new
        // generation.
        val generation = resetState()
        coroutineScope.launch { endSession(generation, null) }
    }

    /**
     * The session the generation belongs to has ended (a 401, an expired or replaced token): the
     * saved session is removed and the app shows the login form with message.
     */
    suspend fun handleSessionInvalid(generation: Long, message: String?) {
        // Only the first report for a generation acts: it resets, so a second 401 of the same
        // session then fails this check.
        if (!isCurrentSession(generation)) return
        val next = resetState()
        // A null message gets the session-expired text, and endSession runs under the new
        // generation.
        endSession(next, message ?: "登录已失效，请重新登录")
    }

    /**
     * For callers that cannot suspend. The generation is checked here and again in
     * handleSessionInvalid, because a reset may come in between.
     */
    fun expireSession(generation: Long, message: String) {
        if (!isCurrentSession(generation)) return
        coroutineScope.launch { handleSessionInvalid(generation, message) }
    }

    fun handleUnauthorized(generation: Long) = expireSession(generation, "登录已失效，请重新登录")

    private suspend fun endSession(generation: Long, message: String?) {
        // Clearing runs under NonCancellable, so a cancelled caller still removes the identity and
        // the saved session.
        withContext(NonCancellable) { clearAllFlags() }
        if (!isCurrentSession(generation)) return
        // The chat is reset along with everything else, so no turn of the old account stays on
        // screen.
        dispatchState {
            it.copy(
                account = null, policy = null, resources = emptyMap<String, RemoteData>(), busy = false, favoriteUpdates = emptySet<String>(),
                secret = null, notice = null, error = message, authTarget = AuthMode.Login, canRestore = false,
                chat = initialChat(),
            )
        }
        // The public policy for the signed-out app is then loaded.
        reloadDefaults()
    }

    /** Starts the saved-session restore again after it failed (the retry button). */
    fun retryRestore() {
        // A restore that is still running is not started a second time.
        if (pendingTask?.isActive == true) return
        dispatchState { it.copy(canRestore = false, error = null) }
        startRestore()
    }

    /** Switches the edition; a signed-in session is signed out first, the choice is saved. */
    fun changeEdition(edition: Edition) {
        val state = stateFlow.value
        if (state.busy || state.edition == edition) return
        switchSelection(ClientSelection(state.environment, edition))
    }

    /** Switches the API environment the same way. */
    fun changeEnvironment(environment: DeployStage) {
        val state = stateFlow.value
        if (state.busy || state.environment == environment) return
        switchSelection(ClientSelection(environment, state.edition))
    }

    private fun switchSelection(selection: ClientSelection) {
        // When signed in, the switch becomes a sign-out: LogoutWorker receives the new selection,
        // and the file is not written here.
        if (currentIdentity != null) {
            val token = currentIdentity
            val address = getDeviceId()
            dispatchState { it.copy(busy = true) }
            val generation = resetState()
            summaryFlow = e7.m1_2(coroutineScope.launch {
                LogoutWorker(this@ApiClient, generation, token, address, selection.environment, selection.edition).run()
            })
            return
        }
        coroutineScope.launch {
            try {
                // The file is written on the IO dispatcher under mutationScope, so two switches
                // cannot interleave their writes.
                mutationScope.withLock { withContext(Dispatchers.IO) { entryStore.save(selection) } }
                // The state changes only after the file was written; when the write fails, the old
                // selection stays and an error is shown.
                dispatchState { it.clearSession(selection) }
                origin = ""
                refreshAfterSwitch()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                dispatchState { it.copy(error = "入口设置保存失败，请重试") }
            }
        }
    }

    /**
     * The platform's public policy for the signed-out app: whether registration is open and
     * whether every sign-in needs the puzzle.
     */
    fun reloadDefaults() {
        val generation = sessionId
        coroutineScope.launch {
            try {
                val config = api.sendDefaulted(getDeviceId(), "GET", "/config", null)
                if (!isCurrentSession(generation)) return@launch
                // registrationEnabled is null when the key is absent. The challenge flag is only
                // ever raised here, and the policy replaces the shown one only while signed out.
                dispatchState {
                    it.copy(
                        ready = true,
                        registrationEnabled = if (config.has("registrationEnabled")) config.optBoolean("registrationEnabled") else null,
                        requiresLoginChallenge = it.requiresLoginChallenge || config.optString("loginChallenge") == "always",
                        policy = if (it.account == null) config else it.policy,
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed read still sets ready, so the signed-out app goes on with the policy it
                // already has.
                if (isCurrentSession(generation)) dispatchState { it.copy(ready = true) }
            }
        }
    }

    /** The account and the platform policy of the signed-in session. */
    fun loadAccount() {
        val token = currentIdentity ?: return
        val generation = sessionId
        accountJob = coroutineScope.launch {
            refreshMe(this@ApiClient, generation, getDeviceId(), token, null, null, null)
        }
    }

    /**
     * Checks a session token against the platform (/me); the account goes into holder when it is
     * a reference. False when the platform rejects the token.
     */
    suspend fun refreshSession(token: String, holder: Any?): Boolean = try {
        val account = api.sendDefaulted(getDeviceId(), "GET", "/me", RedactedText(token))
        // The account is stored only when holder is an ObjectRef; any other holder is ignored.
        @Suppress("UNCHECKED_CAST")
        (holder as? kotlin.jvm.internal.Ref.ObjectRef<Any?>)?.element = account
        true
    } catch (e: ApiException) {
        if (e.code != 401) throw e
        false
    }

    /** The platform is reachable and the session (if any) still valid. */
    suspend fun checkServerStatus(): Boolean = try {
        val token = currentIdentity
        // When signed out, reading the public config checks only that the platform is reachable;
        // when signed in, /me checks the token as well.
        if (token == null) api.sendDefaulted(getDeviceId(), "GET", "/config", null) else send("GET", "/me", null)
        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any failure reports false. Only a 401 also ends the session, under whatever generation
        // is current at that point.
        if (e is ApiException && e.code == 401) handleSessionInvalid(sessionId, "登录已失效，请重新登录")
        false
    }

    /** Sends the pending records of the saved session again (a lost store order answer). */
    suspend fun drainQueue(): Boolean {
        // With nothing pending there is nothing to do, and that counts as success.
        val pending = stateFlow.value.getResource("storePending").value as? JSONObject ?: return true
        // This only starts the recovery load and returns true at once; the outcome arrives later
        // in the state.
        fetchResource("storeRecovery", mapOf("key" to pending.optString("key")))
        return true
    }

    // ================================================================== polling

    /**
     * Starts the saved-session restore, then the periodic refresh of the account, and the local
     * history's hourly cleanup.
     */
    fun startPolling() {
        startRestore()
        resumePolling()
        startHistoryCleanup()
    }

    private fun resumePolling() {
        // At most one loop runs: a running poll job, a closed controller or an app in the
        // background starts nothing.
        if (closed || pollJob?.isActive == true || !session.active) return
        pollJob = coroutineScope.launch {
            while (true) {
                // The wait comes first, so the first refresh is one interval (60 s) after the
                // start.
                delay(POLL_INTERVAL_MS)
                // The loop ends itself once the app is no longer active; a later setActive(true)
                // starts a new one.
                if (!session.active) break
                // While signed out or busy a round is skipped, but the loop goes on.
                if (currentIdentity != null && !stateFlow.value.busy) {
                    val generation = sessionId
                    refreshMe(this@ApiClient, generation, getDeviceId(), currentIdentity, null, null, null)
                }
            }
        }
    }

    /** The app left the foreground: polling stops, nothing is lost. */
    fun pause() {
        session.setActive(false)
        syncManager.setConnectionEnabled(false)
    }

    /** The app is going away: chat runs and requests in flight are stopped. */
    fun shutdown() {
        pollJob?.cancel()
        streamJob?.cancel()
        cancelRequests()
    }

    fun cancelRequests() {
        pendingByResource.values.forEach { it.cancel() }
        pendingByResource.clear()
        // Besides the resource jobs, every call the API object has open is cancelled.
        api.cancelAll()
    }

    private fun startRestore() {
        // pendingTask is replaced before launching, so anyone who waits after a retry sees the new
        // restore rather than the failed one.
        val task = kotlinx.coroutines.CompletableDeferred<Boolean>()
        pendingTask = task
        val generation = sessionId
        coroutineScope.launch {
            try {
                task.complete(restore(generation))
            } catch (e: CancellationException) {
                // Cancellation cancels the deferred too, so tasks waiting on it are not left
                // waiting forever.
                task.cancel()
                throw e
            } catch (e: Exception) {
                // Any other failure completes with false, like a restore that found no session to
                // resume.
                task.complete(false)
            }
        }
    }

    /**
     * The start: the client selection, then the saved session. A saved session whose origin is
     * not allowed, or whose token the platform rejects, is removed; when the platform cannot be
     * reached the person may retry.
     */
    private suspend fun restore(generation: Long): Boolean {
        val selection = try {
            withContext(Dispatchers.IO) { entryStore.load() }
        } catch (e: Exception) {
            // A selection file that cannot be read falls back to the defaults instead of stopping
            // the start.
            ClientSelection(DeployStage.Production, Edition.International)
        }
        if (!isCurrentSession(generation)) return false
        // Only production is used, whatever the file held.
        dispatchState { it.copy(edition = selection.edition, environment = DeployStage.Production) }
        val saved = try {
            mutex.withLock { cache.loadSession() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A session file that cannot be read is deleted, and a failure to delete it is
            // ignored; the app then starts signed out.
            try {
                mutex.withLock { cache.deleteSession() }
            } catch (e2: Exception) {
            }
            null
        }
        if (!isCurrentSession(generation)) return false
        // A saved origin outside allowedApiOrigins is handled like no saved session at all.
        if (saved == null || !allowedApiOrigins().contains(saved.origin)) {
            dispatchState { it.copy(ready = true) }
            reloadDefaults()
            return true
        }
        // The identity and the pending records are put in place before the token is checked, so
        // after a network failure they stay as they are.
        origin = saved.origin
        currentIdentity = saved.token
        dispatchState { s ->
            var resources = s.resources
            // The three pending records live in slots of the saved session: profile, preferences
            // and extras.
            saved.profile?.let { resources = resources + ("storePending" to RemoteData(it, false, null, false, null)) }
            saved.preferences?.let { resources = resources + ("storeRedemption" to RemoteData(it, false, null, false, null)) }
            saved.extras?.let { resources = resources + ("pendingRecharge" to RemoteData(it, false, null, false, null)) }
            s.copy(resources = resources)
        }
        // A failure restoring the remote agents' operations is ignored, and the session is still
        // restored.
        saved.cookies?.let { runCatching { syncManager.restoreOperations(it) } }
        return try {
            val account = api.sendDefaulted(saved.origin, "GET", "/me", saved.token)
            if (!isCurrentSession(generation)) return false
            // A token that now answers for another account is handled like a 401, and the session
            // ends.
            if (account.getId() != saved.accountId) throw ApiException(401, "unauthorized", "登录状态已变化", null, false, false, 0)
            dispatchState { it.copy(ready = true, account = account, canRestore = false, error = null) }
            loadAccount()
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (!isCurrentSession(generation)) return false
            if (e is ApiException && e.code == 401) {
                handleSessionInvalid(generation, "登录已失效，请重新登录")
            } else {
                // Any other failure keeps the session and offers the retry button through
                // canRestore.
                dispatchState { it.copy(ready = true, canRestore = true, error = describeError(e)) }
            }
            false
        }
    }

    // ================================================================== chat and agent

    /**
     * Sends prompt to the model modelId with the API key keyId as a new turn of the current
     * conversation. False (nothing started) when signed out, busy, or a run is going on.
     */
    fun submitModelRequest(keyId: String, modelId: String, prompt: String): Boolean {
        val state = stateFlow.value
        val token = currentIdentity ?: return false
        // A busy state, a run in progress or any blank input refuses the send, and nothing is
        // shown.
        if (state.busy || state.chat.running || prompt.isBlank() || keyId.isBlank() || modelId.isBlank()) return false
        val generation = sessionId
        // The new run id makes every result of an earlier run fail isActiveRun.
        val run = ++runId
        // The turn starts as Preparing with an empty response and is added to the chat before the
        // job starts.
        val turn = ConversationTurn(
            UUID.randomUUID().toString(), keyId, modelId, modelId, prompt, "", AgentRunStatus.Preparing, null,
            emptyList<Any>(), null, false, null, System.currentTimeMillis(), emptyList<Any>(),
        )
        // The worker receives the chat as it was before this turn was added.
        val chat = state.chat
        dispatchState { it.copy(chat = it.chat.withTurn(turn)) }
        streamJob?.cancel()
        streamJob = coroutineScope.launch {
            ModelKeySyncWorker(this@ApiClient, getDeviceId(), keyId, modelId, token, turn, chat, prompt, generation, run).run()
        }
        return true
    }

    /** The current run ended; a run that did not finish normally is not active any more either. */
    fun finishRun(completed: Boolean) {
        dispatchState { it.copy(chat = it.chat.copyRunning(false)) }
        // A run that did not complete moves runId on, so whatever it still delivers is dropped.
        if (!completed) runId += 1
    }

    /** Saves the conversation of this turn to the local history (it is written by the store). */
    fun saveExchange(turnId: String) {
        val chat = stateFlow.value.chat
        if (chat.turns.none { (it as ConversationTurn).id == turnId }) return
        // A new conversation gets its id when its first exchange is saved.
        val conversationId = chat.sessionId
            ?: UUID.randomUUID().toString().also { id -> dispatchState { it.copy(chat = it.chat.copy(sessionId = id)) } }
        // Usage lookups start even when no owner is available and the save below is skipped.
        lookUpUsage(turnId)
        // Only the latest conversation waits in pendingQuote; a newer save replaces it before the
        // delayed write runs.
        pendingQuote = (buildIdentity() ?: return) to SavedConversation(System.currentTimeMillis(), conversationId, chat.turns)
        scheduleSave()
    }

    /** Points the quote: the points balance after a model call (the charge may have changed it). */
    fun startQuote(afterCall: Boolean) {
        // Only after a call and while signed in; keepValue keeps the balance shown during the
        // reload.
        if (afterCall && currentIdentity != null) fetchResource("points", keepValue = true)
    }

    /** Removes the given ticket attachments that were uploaded but not sent. */
    fun prefetchModels(attachmentIds: Collection<*>) {
        val generation = sessionId
        // Non-string ids are dropped and duplicates merged.
        val ids = attachmentIds.filterIsInstance<String>().toSet()
        if (ids.isEmpty() || currentIdentity == null) return
        coroutineScope.launch {
            var failed = false
            for (id in ids) {
                try {
                    runPurchase { send("DELETE", "/me/ticket-attachments/$id", null) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // 404 and 409 count as already handled; any other failure, a network error
                    // included, leads to the notice.
                    if (e !is ApiException || e.code !in setOf(404, 409)) failed = true
                }
            }
            if (failed && isCurrentSession(generation)) dispatchState { it.copy(notice = "部分未发送附件未能删除，将按草稿保留规则过期") }
        }
    }

    /** Copies an API key's full secret into the state (shown once in the secret sheet). */
    fun openPendingKey(keyId: String) {
        val token = currentIdentity ?: return
        val generation = sessionId
        // Each copy request takes its own syncCounter value and cancels the copy that came before
        // it.
        val counter = ++syncCounter
        challengeJob?.cancel()
        challengeJob = coroutineScope.launch { copyApiKeySecret(this@ApiClient, keyId, token, generation, counter) }
    }

    /** The owner of local conversations: this origin and account, in this edition. */
    fun buildIdentity(): ConversationOwner? {
        // Both an account in the state and a session token are required.
        val account = stateFlow.value.account ?: return null
        currentIdentity ?: return null
        return ConversationOwner(getDeviceId(), account.getId(), stateFlow.value.edition)
    }

    /** Starts a new conversation: no turns, a run of the old one ends. */
    fun startNewThread() {
        if (stateFlow.value.chat.running) return
        streamJob?.cancel()
        // runId moves so the old run's results fail isActiveRun, and sessionEpoch moves to mark
        // that another conversation is shown.
        runId += 1
        sessionEpoch += 1
        // A new conversation starts with the default tools, keeping the list and its storage error.
        dispatchState(StateReducer(8))
    }

    /** A local conversation was opened: its turns (an unfinished one as interrupted) and the list. */
    fun onLocalSessionOpened(conversation: SavedConversation, sessions: List<*>) =
        dispatchState(payment.ui.SelectionMenuAction(conversation, this, sessions, 14))

    /** A local conversation was deleted: the list shown is the one read after the deletion. */
    fun onLocalSessionCleared(localId: String, sessions: List<*>) = dispatchState { s ->
        val summaries = mapSummaries(this, sessions)
        // When the deleted conversation is the one shown, the chat is emptied and loses its id;
        // otherwise only the list changes.
        val chat = if (s.chat.sessionId == localId) ConversationState(ArrayList<Any>(), null, summaries, null, 239) else s.chat.copySessions(summaries)
        s.copy(chat = chat)
    }

    // ================================================================== payment

    /**
     * Keeps (or, with null, drops) the recharge order being paid in the saved session, so an
     * order whose answer was lost can be found again under its key.
     */
    suspend fun syncRecharge(order: JSONObject?, identity: Long) {
        // The identity is checked before the file write and again before the state changes; the
        // CancellationException stops a coroutine caller as a cancellation would.
        if (!isCurrentIdentity(identity)) throw CancellationException("Recharge identity changed")
        mutex.withLock {
            val saved = cache.loadSession() ?: throw IOException("没有已保存的登录")
            // Only the extras slot is replaced; the other pending records in the file stay.
            cache.saveSession(SavedSession(saved.origin, saved.accountId, saved.token, saved.profile, saved.preferences, saved.cookies, order))
        }
        if (!isCurrentIdentity(identity)) throw CancellationException("Recharge identity changed")
        dispatchState { s ->
            s.copy(resources = if (order == null) s.resources - "pendingRecharge" else s.resources + ("pendingRecharge" to RemoteData(order, false, null, false, null)))
        }
    }

    /** Whether order is the recharge kept as pending (same key, or the same server id). */
    suspend fun matchesPendingRecharge(order: JSONObject?): Boolean {
        // The saved file decides, not the state; without a pending recharge the answer is false.
        val saved = mutex.withLock { cache.loadSession() }?.extras ?: return false
        // A null order matches any pending recharge.
        if (order == null) return true
        val key = saved.optString("key")
        val id = saved.optString("id")
        // A matching non-empty key or a matching non-empty id is enough; && binds tighter than ||.
        return key.isNotEmpty() && key == order.optString("key") || id.isNotEmpty() && id == order.optString("id")
    }

    /**
     * Recharges usd dollars with Alipay: quote, order (kept pending first), the payment, and the
     * order read again until settled. purchaser hands the order string to the payment app.
     */
    fun runRecharge(quote: RechargeQuote, pendingOrder: JSONObject?, purchaser: (suspend (RedactedText) -> Unit)?) {
        val token = currentIdentity ?: return
        val generation = sessionId
        // A new recharge cancels the one in progress.
        rechargeJob?.cancel()
        rechargeJob = coroutineScope.launch {
            try {
                RechargeOrderSync(pendingOrder, quote, this@ApiClient, generation, purchaser)(getDeviceId(), token)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (!isCurrentSession(generation)) return@launch
                if (e is ApiException && e.code == 401) handleSessionInvalid(generation, "登录已失效，请重新登录")
                else dispatchState { it.copy(error = describeError(e)) }
            }
        }
    }

    // ================================================================== helpers

    private fun unconfirmed(message: String) = ApiException(0, "unconfirmed", message, null, false, true, 0)

    /**
     * Lower-case hex with two characters per byte, so the 32-byte digest gives 64 characters.
     */
    private fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

    /** The client-selection file: int 1, the environment's name, the edition's name (UTF). */
    class SelectionStore(private val holder: TaggedHolder) {
        /**
         * holder carries the plain file and its AtomicFile, and both getters cast on every use.
         */
        private val file: File get() = holder.first as File

        private val atomicFile: AtomicFile get() = holder.second as AtomicFile

        /** The saved selection; without one, production and the international edition. */
        fun load(): ClientSelection {
            // A leftover .bak file counts as a saved selection, because AtomicFile restores from
            // it when reading.
            if (!file.exists() && !File(file.path + ".bak").exists()) return ClientSelection(DeployStage.Production, Edition.International)
            DataInputStream(atomicFile.openRead()).use { input ->
                if (input.readInt() != 1) throw IOException("Invalid client settings")
                // The environment name must still be a known constant, or valueOf throws, even
                // though its value is then dropped.
                DeployStage.valueOf(input.readUTF())
                val edition = Edition.valueOf(input.readUTF())
                // Only production is offered; a stored environment is read but not followed.
                return ClientSelection(DeployStage.Production, edition)
            }
        }

        fun save(selection: ClientSelection) {
            val bytes = ByteArrayOutputStream()
            DataOutputStream(bytes).use { out ->
                out.writeInt(1)
                out.writeUTF(selection.environment.name)
                out.writeUTF(selection.edition.name)
            }
            // The record is built in memory first, so only a complete record is written, and
            // failWrite leaves the previous file in place on error.
            val stream = atomicFile.startWrite()
            try {
                stream.write(bytes.toByteArray())
                atomicFile.finishWrite(stream)
            } catch (e: Exception) {
                atomicFile.failWrite(stream)
                throw e
            }
        }
    }

    // --- members the screens need
    /**
     * The chat's send: prompt, with the ids of the documents granted for it, to modelId with the
     * API key keyId. False when nothing was started.
     */
    fun send(state: MobileState, keyId: String, modelId: String, prompt: String, attachments: List<JSONObject>): Boolean {
        if (!state.isReady) return false
        // Attachments without an id are left out; when none remain the prompt goes unchanged.
        val ids = attachments.map { it.getId() }.filter { it.isNotEmpty() }
        // The granted ids follow the prompt after a fixed header, one per line, for read_document.
        val text = if (ids.isEmpty()) prompt else prompt + "\n\n用户本次授权读取的文档 ID（仅供 read_document）：\n" + ids.joinToString("\n")
        return submitModelRequest(keyId, modelId, text)
    }

    /**
     * The composer's key and model as the agent page chose them, kept for the next send; a prompt
     * the composer was asked to send (a quick prompt) goes out with them.
     */
    fun syncComposer(state: MobileState, key: JSONObject, model: JSONObject, modelId: String) {
        if (!state.hasAccount()) return
        // A blank model id falls back to the model object's id.
        saveSelection(key.getId(), modelId.ifBlank { model.getId() })
        // historyState.label holds a prompt waiting to be sent; without one only the selection is
        // saved.
        val prompt = historyState.label ?: return
        // The waiting prompt is held back while not ready, while a run goes on, or when the chosen
        // model is not the one passed.
        if (!state.isReady || state.chat.running || model.getId() != modelId) return
        // It is cleared only when the send started, so a refused prompt is tried again on the next
        // sync.
        if (submitModelRequest(key.getId(), modelId, prompt)) historyState.label = null
    }

    /**
     * Stops receiving the reply of the current run: the stream is closed, the turn keeps what came
     * and is marked as stopped, its outcome and billing to be checked; the exchange is saved.
     */
    fun stopReply() {
        val chat = stateFlow.value.chat
        if (!chat.running) return
        val turn = chat.turns.lastOrNull() as? ConversationTurn ?: return
        // The run id moves before the stream is cancelled, so whatever the run still delivers
        // fails isActiveRun.
        runId += 1
        streamJob?.cancel()
        val stopped = ApiException(message = "已停止接收，结果与结算待核对", outcomeUnknown = true)
        updateTurn(turn.id) {
            // The turn is copied with every field kept; only its status changes to Stopped.
            ConversationTurn(it.id, it.keyId, it.modelId, it.modelName, it.prompt, it.response, AgentRunStatus.Stopped, it.requestId, it.tools, it.usage, it.redacted, it.billingError, it.createdAt, it.modelCalls)
        }
        dispatchState { ErrorMapper(this, stopped, 3).invoke(it) }
        // finishRun(true) does not move runId a second time; it was already moved above.
        finishRun(true)
        saveExchange(turn.id)
    }

    /** Opens a saved local conversation by its id, as openHistory(entry) does. */
    fun openHistory(id: String) {
        val owner = buildIdentity() ?: return
        if (stateFlow.value.chat.running) return
        // Each open, delete and list read takes the next requestVersion and passes it to its job
        // together with the generation.
        val generation = sessionId
        val version = ++requestVersion
        dispatchState { it.copy(chat = it.chat.copy(historyLoading = true, storageError = null)) }
        historyJob?.cancel()
        historyJob = coroutineScope.launch {
            // pendingTask lets the opener wait for the start-up restore first.
            LocalSessionOpener(this@ApiClient, pendingTask, generation, version, historyStore, owner, id)()
        }
    }

    /** Deletes a saved local conversation of this account; the list is read again afterwards. */
    fun deleteHistory(id: String) {
        if (stateFlow.value.chat.running) return
        val owner = buildIdentity() ?: return
        val generation = sessionId
        val listVersion = ++requestVersion
        dispatchState { it.copy(chat = it.chat.copy(historyLoading = true, storageError = null)) }
        productsJob?.cancel()
        productsJob = coroutineScope.launch { LocalSessionClearer(this@ApiClient, generation, listVersion, historyStore, owner, id)() }
    }

    /** Saves the pending conversation after a short pause (the next exchange may replace it). */
    private fun scheduleSave() {
        val generation = sessionId
        // A save that is still waiting is cancelled, so a quick series of exchanges ends in one
        // write of the latest.
        quoteFlow?.cancel()
        quoteFlow = coroutineScope.launch { LocalSessionSaver(false, this@ApiClient, generation, historyStore).run() }
    }

    /**
     * Looks up the consumption record of each call of the turn that the platform answered with a
     * request id: the chat's call, and each model call of a local agent run.
     */
    private fun lookUpUsage(turnId: String) {
        val turn = stateFlow.value.chat.turns.firstOrNull { (it as ConversationTurn).id == turnId } as? ConversationTurn ?: return
        val token = currentIdentity ?: return
        val origin = getDeviceId()
        val generation = sessionId
        val requestId = turn.requestId
        // One lookup per turn: a lookup already running for the turn is not started again.
        if (requestId != null && !pendingTasks.containsKey(turnId)) {
            pendingTasks[turnId] = coroutineScope.launch {
                UsageRecordFallbackTask(this@ApiClient, origin, requestId, token, generation, turn, turnId).run()
            }
        }
        for (call in turn.modelCalls.filterIsInstance<ConversationModelCall>()) {
            // call.systemPrompt is used as the call's request id, and calls without one are
            // skipped.
            val callRequestId = call.systemPrompt ?: continue
            // The key joins turn and request id, e.g. t1:r9, so the calls of one turn collide
            // neither with each other nor with the turn's own entry.
            val key = "$turnId:$callRequestId"
            // A call that already has billing needs no lookup.
            if (call.billing != null || pendingTasks.containsKey(key)) continue
            pendingTasks[key] = coroutineScope.launch {
                UsageRecordTask(this@ApiClient, origin, callRequestId, token, generation, turn, turnId, key, call).run()
            }
        }
    }

    /**
     * Uploads the draft's unfinished attachment under its client id. The answer must confirm the
     * same id, name, type and size; the attachment then joins the draft and its bytes are dropped.
     * Otherwise the upload stays for a retry or a discard, with the reason shown in the draft.
     * The id is in the draft's uploaded ids already, so an abandoned draft deletes it.
     */
    suspend fun uploadTicketAttachment(upload: AttachmentUpload, draft: SearchState) {
        val generation = sessionId
        try {
            val token = currentIdentity ?: throw ApiException(401, "unauthorized", "请先登录", null, false, false, 0)
            // runPurchase ends the session on a 401 and rethrows, so the error still reaches the
            // catch below.
            val answer = runPurchase { api.uploadAttachment(getDeviceId(), token, upload) }
            val attachment = try {
                TicketSupport.parseAttachment(answer)
            } catch (e: Exception) {
                // An answer that cannot be parsed counts as unconfirmed, never as uploaded.
                throw unconfirmed("服务未确认附件，请重试")
            }
            // Each returned field is compared with its counterpart in the upload: content with
            // filename, checksum with mimeType, and size with the byte count.
            if (attachment.id != upload.id || attachment.content != upload.filename ||
                attachment.checksum != upload.mimeType || attachment.size != upload.bytes.size
            ) {
                throw unconfirmed("服务确认的附件与所选文件不一致，请重试")
            }
            // The result is dropped when the session changed or the draft now holds another
            // upload, compared by identity.
            if (!isCurrentSession(generation) || draft.selection.value !== upload) return
            @Suppress("UNCHECKED_CAST")
            val attachments = draft.lock as MutableList<Any?>
            // The attachment is added only once, even when it is confirmed twice.
            if (attachments.none { (it as TicketAttachment).id == attachment.id }) attachments.add(attachment)
            draft.selection.value = null
            // After success the bytes are zeroed in place; on failure they stay for a retry.
            upload.bytes.fill(0)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (isCurrentSession(generation)) draft.setQuery(describeError(e))
        } finally {
            // setExpanded(false) runs on every path, which releases the guard that
            // removeTicketAttachment checks.
            draft.setExpanded(false)
        }
    }

    /**
     * Takes an uploaded attachment out of the draft and deletes it on the platform. One already
     * gone (404) leaves the draft as well; any other failure keeps it, with the reason shown.
     */
    suspend fun removeTicketAttachment(draft: SearchState, attachment: TicketAttachment) {
        // getExpanded works as the draft's in-progress flag: while it is set, a second removal
        // returns at once.
        if (draft.getExpanded()) return
        draft.setExpanded(true)
        draft.setQuery(null)
        try {
            try {
                runPurchase { send("DELETE", "/me/ticket-attachments/${attachment.id}", null) }
            } catch (e: ApiException) {
                // A 404 means the attachment is already gone, and it then leaves the draft like a
                // success.
                if (e.code != 404) throw e
            }
            // It leaves both the attachment list and the set of uploaded ids.
            draft.lock.remove(attachment)
            @Suppress("UNCHECKED_CAST")
            (draft.selectedItems as MutableSet<Any?>).remove(attachment.id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            draft.setQuery(describeError(e))
        } finally {
            draft.setExpanded(false)
        }
    }

    /** The local agent composer the agent pages share: its input, draft and send texts. */
    @JvmField val historyState = AgentComposerState()

    /** The remote agents' controller, as the agent tab's provider pages take it. */
    @JvmField val sharedState: RemoteSessionController = syncManager

    /** The preset prompt the last send used (null for a typed one). */
    @JvmField val draft = ComposerDraft()

    /** The composer's texts, cleared after a send. */
    @JvmField val editor = ComposerEditor()

    class ComposerDraft {
        @JvmField var preset: String? = null
    }

    inner class ComposerEditor {
        fun reset() {
            historyState.inputState.value = ""
            historyState.draftState.value = ""
        }
    }

    /** The local conversation list's read in flight. */
    @JvmField var historyJob: Job? = null

    /** The local history store, as the hourly cleanup reaches it. */
    @JvmField val sessionStore: ConversationHistoryStore = historyStore

    /** Sends text as a new turn with the chosen API key and model. */
    fun sendText(text: String): Boolean {
        // selection holds what saveSelection stored last; without both ids an error is shown and
        // nothing is sent.
        val (keyId, modelId) = selection
        if (keyId.isNullOrBlank() || modelId.isNullOrBlank()) {
            dispatchState { it.copy(error = "请先选择密钥与模型") }
            return false
        }
        return submitModelRequest(keyId, modelId, text)
    }

    /** Sends the composer's draft (a chosen preset's text) as a new turn. */
    fun sendSelected(): Boolean = sendText(historyState.draftState.value as String)

    /** The panel's data again: account and lists, unless something is loading. */
    fun load() = refreshIfIdle()

    /**
     * Reads the local conversations of the signed-in account (what the store keeps, the expired
     * ones pruned) into the chat's list.
     */
    fun loadHistory() {
        val owner = buildIdentity() ?: return
        val generation = sessionId
        val version = ++requestVersion
        dispatchState { it.copy(chat = it.chat.copy(historyLoading = true, storageError = null)) }
        // Replacing historyJob cancels an older list read that is still running.
        historyJob?.cancel()
        historyJob = coroutineScope.launch {
            LocalSessionListLoader(this@ApiClient, null, generation, version, historyStore, owner).invokeSuspend()
        }
    }

    /** Opens a saved local conversation: its turns replace the chat's, the list is read again. */
    fun openHistory(entry: ConversationSummary) {
        val owner = buildIdentity() ?: return
        if (stateFlow.value.chat.running) return
        val generation = sessionId
        val version = ++requestVersion
        dispatchState { it.copy(chat = it.chat.copy(historyLoading = true, storageError = null)) }
        historyJob?.cancel()
        historyJob = coroutineScope.launch {
            LocalSessionOpener(this@ApiClient, pendingTask, generation, version, historyStore, owner, entry.id)()
        }
    }

    /**
     * A pending points order found in the payment history becomes the recharge to check again on
     * the points page: recorded as the pending recharge of this session. False when signed out,
     * when another order is pending, or when it could not be recorded.
     */
    suspend fun adoptPendingRecharge(record: JSONObject): Boolean {
        val identity = sessionId
        if (currentIdentity == null) return false
        return try {
            // Another recharge already pending, with a different id, takes precedence, and the
            // record is not adopted.
            val pending = mutex.withLock { cache.loadSession() }?.extras
            if (pending != null && pending.optString("id") != record.optString("id")) return false
            // syncRecharge checks the identity again, so a sign-out since the start ends in a
            // CancellationException, which is rethrown below.
            syncRecharge(record, identity)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (isCurrentSession(identity)) dispatchState { it.copy(error = describeError(e)) }
            false
        }
    }

    /** adoptPendingRecharge in the compiled form the payment history's suspend block calls. */
    fun submit(record: JSONObject, completion: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { adoptPendingRecharge(record) }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    /** The local history's hourly cleanup, for as long as the controller's scope lives. */
    private fun startHistoryCleanup() {
        @Suppress("UNCHECKED_CAST")
        coroutineScope.launch(block = SessionCleanupLambda(this, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        private const val POLL_INTERVAL_MS = 60_000L

        /** Resources the app keeps itself (pending records); they are never fetched. */
        private val LOCAL_RESOURCES = setOf("storePending", "storeRedemption", "storeSavedAddress", "pendingRecharge")

        /** Resources the platform serves without a session. */
        private val OPEN_RESOURCES = setOf("models", "modelDetail", "modelVendors", "modelPricing", "officialPricingCatalog", "articles")

        /** Resources paged by offset and by page number; all other lists by cursor. */
        private val OFFSET_RESOURCES = setOf("pointsRecords", "storeOrders")
        private val PAGE_RESOURCES = setOf("paymentHistory")

        /**
         * The GET resources by key: path, the parameters the key always adds, and whether the
         * answer is a list envelope (items, nextCursor). "{id}" is taken from the "id" parameter,
         * or from the key's part after the colon. The platform stand-in's contract lists the same
         * table (stubs/server/RESOURCES.md).
         */
        private val RESOURCE_TABLE: Map<String, Triple<String, Map<String, String>, Boolean>> = mapOf(
            "account" to Triple("/me", emptyMap(), false),
            "capabilities" to Triple("/me/capabilities", emptyMap(), false),
            "dashboardSummary" to Triple("/me/requests/summary", emptyMap(), false),
            "summary" to Triple("/me/requests/summary", emptyMap(), false),
            "history" to Triple("/me/requests", emptyMap(), true),
            "usageKeys" to Triple("/me/requests/keys", emptyMap(), true),
            "historyPickerKeys" to Triple("/me/requests/keys", emptyMap(), true),
            "usageAccounts" to Triple("/me/requests/accounts", emptyMap(), true),
            "usageModels" to Triple("/me/requests/models", emptyMap(), true),
            "analytics" to Triple("/me/requests/analytics", emptyMap(), false),
            "platformTrend" to Triple("/me/requests/platforms", emptyMap(), false),
            "platformSpend" to Triple("/me/requests/platforms/spend", emptyMap(), false),
            "pointsTrend" to Triple("/me/points/trend", emptyMap(), false),
            "models" to Triple("/models", emptyMap(), true),
            "accessible" to Triple("/me/models/accessible", emptyMap(), true),
            "supply" to Triple("/me/deployments", emptyMap(), true),
            "favorites" to Triple("/me/favorites", emptyMap(), true),
            "modelDetail" to Triple("/models/{id}", emptyMap(), false),
            "supplyDetail" to Triple("/me/deployments/{id}", emptyMap(), false),
            "modelVendors" to Triple("/models/vendors", emptyMap(), false),
            "modelPricing" to Triple("/models/pricing", emptyMap(), false),
            "officialPricingCatalog" to Triple("/models/official-pricing", emptyMap(), false),
            "keys" to Triple("/me/api-keys", emptyMap(), true),
            "ticketKeys" to Triple("/me/api-keys", emptyMap(), true),
            "keyPolicy" to Triple("/me/api-keys/policy", emptyMap(), false),
            "authorized" to Triple("/me/model-tests/keys", emptyMap(), true),
            "pickerKeys" to Triple("/me/model-tests/keys", emptyMap(), true),
            "authorizedSelection" to Triple("/me/model-tests/keys", emptyMap(), false),
            "pickerSelection" to Triple("/me/model-tests/keys", emptyMap(), false),
            "defaultAuthorizedKey" to Triple("/me/model-tests/keys", mapOf("systemKind" to "charity"), false),
            "authorizedModels" to Triple("/me/model-tests/models", emptyMap(), true),
            "pickerModels" to Triple("/me/model-tests/models", emptyMap(), true),
            "defaultAuthorizedModels" to Triple("/me/model-tests/models", emptyMap(), true),
            "groups" to Triple("/me/model-groups", emptyMap(), true),
            "groupSelection" to Triple("/me/model-groups", emptyMap(), false),
            "publicationCheck" to Triple("/me/publication-checks/{id}", emptyMap(), false),
            "points" to Triple("/me/points", emptyMap(), false),
            "membership" to Triple("/me/membership", emptyMap(), false),
            "latestPointsClaim" to Triple("/me/points/records", mapOf("kind" to "daily_claim", "limit" to "1"), false),
            "pointsRecords" to Triple("/me/points/records", emptyMap(), true),
            "rechargeQuote" to Triple("/me/payments/android/quote", emptyMap(), false),
            "androidRecharge" to Triple("/me/payments/android/config", emptyMap(), false),
            "paymentHistory" to Triple("/me/payments", emptyMap(), true),
            "storeProducts" to Triple("/me/store/products", emptyMap(), true),
            "storeProduct" to Triple("/me/store/products/{id}", emptyMap(), false),
            "storeOrders" to Triple("/me/store/orders", emptyMap(), true),
            "storeOrder" to Triple("/me/store/orders/{id}", emptyMap(), false),
            "storeRecovery" to Triple("/me/store/orders", emptyMap(), false),
            "storeAddresses" to Triple("/me/addresses", emptyMap(), false),
            "tickets" to Triple("/me/tickets", emptyMap(), true),
            "ticket" to Triple("/me/tickets/{id}", emptyMap(), false),
            "ticketMessages" to Triple("/me/tickets/{id}/messages", emptyMap(), true),
            "ticketModels" to Triple("/me/tickets/models", emptyMap(), true),
            "articles" to Triple("/articles", emptyMap(), true),
        )

        fun isLocalResource(key: String): Boolean = key in LOCAL_RESOURCES

        fun isOpenResource(key: String): Boolean = key in OPEN_RESOURCES

        /** The query parameter that carries the next-page position of key. */
        fun pagingParam(key: String): String = when (key) {
            in OFFSET_RESOURCES -> "offset"
            in PAGE_RESOURCES -> "page"
            else -> "cursor"
        }

        /** The GET a resource key stands for, or null for a key the platform does not serve. */
        @JvmStatic
        fun pageSpecOf(key: String, params: Map<String, String>): PageSpec? {
            // Only the part before a colon selects the table row: ticket:42 uses the ticket row.
            val base = key.substringBefore(':')
            val (template, fixed, list) = RESOURCE_TABLE[base] ?: return null
            val query = LinkedHashMap<String, String>(params)
            // The fixed parameters are put last, so they override a caller's value for the same
            // name, such as systemKind for defaultAuthorizedKey.
            query.putAll(fixed)
            var path = template
            if ("{id}" in path) {
                // An id after the colon wins; otherwise the id parameter is taken out of the
                // query, so it is not also sent as a query parameter.
                val id = (if (':' in key) key.substringAfter(':') else query.remove("id")).orEmpty()
                // An empty id, or one with a slash, question mark, hash, backslash or control
                // character, makes the whole key unusable (null).
                if (id.isBlank() || id.any { it == '/' || it == '?' || it == '#' || it == '\\' || it < ' ' }) return null
                path = path.replace("{id}", java.net.URLEncoder.encode(id, "UTF-8"))
            }
            return PageSpec(path, query, if (list) 4 else 12)
        }

        /** The text shown for a request failure. */
        @JvmStatic
        fun describeError(error: Exception): String = when (error) {
            is ApiException -> error.detail?.takeIf { it.isNotBlank() } ?: messageForStatus(error.code)
            is IOException -> "网络连接失败，请检查网络后重试"
            else -> "操作失败，请稍后重试"
        }

        @JvmStatic
        fun errorMessage(error: Exception): String = describeError(error)

        /** The text for an HTTP status the answer gave no message for. */
        @JvmStatic
        fun messageForStatus(status: Int): String = when (status) {
            0 -> "网络连接失败，请检查网络后重试"
            400 -> "请求内容有误，请检查后重试"
            401 -> "登录已失效，请重新登录"
            403 -> "没有权限执行此操作"
            404 -> "请求的内容不存在"
            408 -> "请求超时，请重试"
            409 -> "数据已变化，请刷新后重试"
            // Every other 5xx gives the same text, and an unlisted status shows its number, for
            // example 418.
            429 -> "请求过于频繁，请稍后再试"
            in 500..599 -> "服务暂时不可用，请稍后重试"
            else -> "操作失败（$status），请稍后重试"
        }

        /** A UUID in its canonical lower-case form; anything else is an IllegalArgumentException. */
        @JvmStatic
        fun canonicalUuid(value: String): String = UUID.fromString(value.trim()).toString().also {
            // UUID.fromString also accepts short forms such as 1-2-3-4-5, which this comparison
            // rejects; only the full 36-character form passes, in any letter case.
            require(it.equals(value.trim(), ignoreCase = true))
        }

        @JvmStatic
        fun normalizeKey(value: String): String = canonicalUuid(value)

        @JvmStatic
        fun normalizeId(value: String): String = canonicalUuid(value)

        /** A key id made safe for a path segment: it must be a canonical UUID. */
        @JvmStatic
        fun encodeKeyId(value: String): String = canonicalUuid(value).also { require(it == value) }

        /** The local history's conversations as list summaries, newest first. */
        @JvmStatic
        fun mapSummaries(client: ApiClient, conversations: List<*>): ArrayList<ConversationSummary> {
            val summaries = ArrayList<ConversationSummary>()
            for (item in conversations) {
                when (item) {
                    is ConversationSummary -> summaries.add(item)
                    is SavedConversation -> {
                        // A saved conversation's title is its first prompt cut to 48 characters,
                        // and its time is the latest turn's, or its own creation time when it has
                        // no turns.
                        val turns = item.turns.filterIsInstance<ConversationTurn>()
                        val title = turns.firstOrNull()?.prompt?.take(48)
                        val updated = turns.maxOfOrNull { it.createdAt } ?: item.createdAt
                        summaries.add(ConversationSummary(item.id, title, updated, turns.size))
                    }
                }
            }
            summaries.sortByDescending { it.updatedAt }
            return summaries
        }

        /**
         * Checks the session and the chat run, exactly as isActiveRun does.
         */
        @JvmStatic
        fun isCurrentStoreVersion(client: ApiClient, generation: Long, run: Long): Boolean = client.isActiveRun(generation, run)

        @JvmStatic
        fun isActiveRequest(client: ApiClient, generation: Long, run: Long): Boolean = client.isActiveRun(generation, run)

        // --- the compiled forms the Java callers use: receiver first, then the $default mask ---

        /** fetchResource(key, params, keepValue) with mask bits 2 (params) and 4 (keepValue) defaulted. */
        @JvmStatic
        fun fetchResource(client: ApiClient, key: String, params: Map<String, *>?, mask: Int) =
            client.fetchResource(key, if (mask and 2 != 0) emptyMap<String, String>() else params, mask and 4 == 0)

        @JvmStatic
        @JvmName("fetchResource\$default")
        fun fetchResourceDefault(client: ApiClient, key: String, params: Map<String, *>?, mask: Int) = fetchResource(client, key, params, mask)

        /**
         * refresh and navigate run the same first-page load as fetchResource; they do not reuse
         * remembered parameters.
         */
        @JvmStatic
        fun refresh(client: ApiClient, key: String, params: Map<String, *>?, mask: Int) = fetchResource(client, key, params, mask)

        @JvmStatic
        fun navigate(client: ApiClient, route: String, params: Map<String, *>?, mask: Int) = fetchResource(client, route, params, mask)

        /** loadResource(key, params, append) with mask bit 4 (append) defaulted. */
        @JvmStatic
        @JvmName("loadResource\$default")
        fun loadResourceDefault(client: ApiClient, key: String, params: Map<String, *>?, mask: Int) =
            client.loadResource(key, if (mask and 2 != 0) emptyMap<String, String>() else params, mask and 4 == 0)

        /**
         * sendRequest(method, path, body, refreshKeys, successMessage, idempotencyKey): mask bit 16
         * defaults the message, bit 32 the key.
         */
        @JvmStatic
        fun sendRequestDefaults(client: ApiClient, method: String, path: String, body: JSONObject, refreshKeys: List<*>?, message: String?, mask: Int) =
            client.sendRequest(method, path, body, refreshKeys.orEmpty().filterIsInstance<String>(), if (mask and 16 != 0) null else message, null)

        @JvmStatic
        @JvmName("sendRequestDefaults\$default")
        fun sendRequestDefaultsDefault(client: ApiClient, method: String, path: String, body: JSONObject, refreshKeys: List<*>?, message: String?, mask: Int) =
            sendRequestDefaults(client, method, path, body, refreshKeys, message, mask)

        /**
         * request, performRequest and parseError all send the write as sendRequestDefaults does;
         * the idempotency key is always null on this path.
         */
        @JvmStatic
        fun request(client: ApiClient, method: String, path: String, body: JSONObject, refreshKeys: List<*>?, message: String?, mask: Int) =
            sendRequestDefaults(client, method, path, body, refreshKeys, message, mask)

        @JvmStatic
        fun performRequest(client: ApiClient, method: String, path: String, body: JSONObject, refreshKeys: List<*>?, message: String?, mask: Int) =
            sendRequestDefaults(client, method, path, body, refreshKeys, message, mask)

        @JvmStatic
        fun parseError(client: ApiClient, method: String, path: String, body: JSONObject, refreshKeys: List<*>?, message: String?, mask: Int) =
            sendRequestDefaults(client, method, path, body, refreshKeys, message, mask)

        @JvmStatic
        suspend fun syncRecharge(client: ApiClient, order: JSONObject?, identity: Long) = client.syncRecharge(order, identity)

        @JvmStatic
        suspend fun drainQueue(client: ApiClient): Boolean = client.drainQueue()

        /**
         * Loads the account (/me) and the platform policy (/me/capabilities) for the session
         * generation; a 401 ends the session. The trailing values are the ones already known.
         */
        @JvmStatic
        suspend fun refreshMe(
            client: ApiClient,
            generation: Long,
            origin: String?,
            token: Session?,
            knownAccount: JSONObject?,
            knownPolicy: JSONObject?,
            restored: SavedSession?,
        ) {
            // The token falls back to the restored session's, then to the current one; with none
            // nothing loads.
            val session = token ?: restored?.token ?: client.currentIdentity ?: return
            val address = origin ?: restored?.origin ?: client.getDeviceId()
            try {
                // Values already known are not fetched again, and each fetch is followed by a
                // generation check, so a reset between the two calls drops both.
                val account = knownAccount ?: client.api.sendDefaulted(address, "GET", "/me", session)
                if (!client.isCurrentSession(generation)) return
                val policy = knownPolicy ?: client.api.sendDefaulted(address, "GET", "/me/capabilities", session)
                if (!client.isCurrentSession(generation)) return
                // A policy without registrationEnabled keeps the flag already known, and the
                // account is also stored under the account key for screens that load it as a
                // resource.
                client.dispatchState {
                    it.copy(
                        ready = true, account = account, policy = policy,
                        registrationEnabled = if (policy.has("registrationEnabled")) policy.optBoolean("registrationEnabled") else it.registrationEnabled,
                        resources = it.resources + ("account" to RemoteData(account, false, null, false, null)),
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (!client.isCurrentSession(generation)) return
                if (e is ApiException && e.code == 401) client.handleSessionInvalid(generation, "登录已失效，请重新登录")
                else client.dispatchState { it.copy(error = describeError(e)) }
            }
        }

        /** Keeps the remote agents' pending operations in the saved session. */
        @JvmStatic
        suspend fun syncRemoteRecords(client: ApiClient, operations: JSONArray?) {
            client.mutex.withLock {
                // Without a saved session nothing is written; the operations go into the cookies
                // slot that restore hands back to syncManager.
                val saved = client.cache.loadSession() ?: return@withLock
                client.cache.saveSession(SavedSession(saved.origin, saved.accountId, saved.token, saved.profile, saved.preferences, operations, saved.extras))
            }
        }

        @JvmStatic
        suspend fun applyJsonArray(client: ApiClient, operations: JSONArray) = syncRemoteRecords(client, operations)

        /**
         * A new chat's only allowed tool is account_usage.
         */
        private fun initialChat() = ConversationState(emptyList<Any>(), false, null, null, emptyList<Any>(), false, null, setOf("account_usage"))

        private fun initialState() = MobileState(
            false, Edition.International, DeployStage.Production, null, null, emptyMap<String, RemoteData>(), false,
            emptySet<String>(), null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L,
            false, 0L, initialChat(),
        )
    }
}

/** The compiled-form name of canonicalUuid for callers that hold the controller. */
fun ApiClient.canonicalUuid(value: String): String = ApiClient.canonicalUuid(value)
