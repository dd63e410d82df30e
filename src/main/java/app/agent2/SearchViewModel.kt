/*
 * Builds an `ApiClient` from a shared dispatcher, cache, document store, session helpers and a
 * fresh `EngineConnector`. The client starts polling on creation and has its jobs cancelled and
 * state reset in `onCleared`. `usageSnapshot` fetches a points summary only while the stored
 * session matches the state read on the main thread. After the fetch it requires the session token
 * to be unchanged. Its suspend blocks run through `runBlock` as `async` bodies.
 */
package app.agent2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.agent.ClientApi
import app.agent.SessionHelper
import app.core.TaggedHolder
import app.network.CacheEntry
import app.network.RequestHandler
import app.tasks.SessionCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

open class SearchViewModel(application: Application) : AndroidViewModel(application) {
    private val httpDispatcher = RequestHandler(6, RequestHandler(8))
    private val requestHandler = CacheEntry(application)
    private val agentConfig = DocumentStore(application)
    /**
     * The bound reference lets the session helper call back into this model's `usageSnapshot`.
     */
    private val agentConnectionManager = SessionHelper(
        ::usageSnapshot,
        agentConfig
    )
    private val apiClient: ApiClient

    init {
        val owner = TaggedHolder(application)
        val scope = viewModelScope

        val store = ConversationHistoryStore(application)
        // A new connector rather than `getInstance`'s shared one, with its context set before use.
        val connector = EngineConnector().apply { appContext = application.applicationContext }
        val sessionHelper = SessionHelper(connector, ClientApi(), agentConnectionManager)
        val clearFactory: () -> Unit = { agentConfig.clear() }
        apiClient = ApiClient(httpDispatcher, requestHandler, owner, scope, store, sessionHelper, clearFactory)
        apiClient.startPolling()
    }

    // The names the activity and the screens read the controller and the document registry by.
    @JvmField val coordinator: ApiClient = apiClient
    @JvmField val session: ApiClient = apiClient
    @JvmField val usageTracker: DocumentStore = agentConfig

    suspend fun usageSnapshot(query: String): JSONObject {
        // The local `requestHandler` below shadows the field, so the cache is kept under this
        // name.
        val cache = requestHandler
        val requestHandler = withContext(Dispatchers.Main.immediate) {
            DeferredWorkAction(this@SearchViewModel, null, 4).run()
        }
        val session = cache.loadSession()
        // Both this mismatch and a missing session raise the same 401.
        if (session != null && (session.origin != requestHandler.origin || session.accountId != requestHandler.accountId)) {
            throw ApiException(401, message = "\u767b\u5f55\u72b6\u6001\u5df2\u53d8\u5316")
        }

        if (session == null) {
            throw ApiException(401, message = "\u767b\u5f55\u72b6\u6001\u5df2\u53d8\u5316")
        }
        val json = try {
            AgentHistoryScreen.fetchPointsSummary(httpDispatcher, session, query)
        } catch (e: ApiException) {
            // On a refused fetch, kind 7 runs before the original exception is rethrown.
            if (e.code == 401) {
                withContext(Dispatchers.Main.immediate) {
                    SessionCoroutine(this@SearchViewModel, requestHandler, session, null, 7).run()
                }
            }
            throw e
        }
        withContext(Dispatchers.Main.immediate) {
            EngineConnectCoroutine(this@SearchViewModel, requestHandler, null, 2).run()
        }
        val latest = cache.loadSession()
        // A missing latest session also fails here, since its null id never equals the fetched
        // one.
        if (latest?.token?.id != session.token!!.id) {
            throw ApiException(401, message = "\u767b\u5f55\u72b6\u6001\u5df2\u53d8\u5316")
        }
        return json
    }

    /**
     * Closes the documents, cancels polling, requests and the stream and sync jobs, then drops the
     * pending request and resets the client.
     */
    override fun onCleared() {
        agentConfig.closeAll()
        val client = apiClient
        client.pollJob?.cancel()
        client.cancelRequests()
        client.streamJob?.cancel()
        client.syncJob?.cancel()
        client.pendingRequest = null
        client.resetState()
    }

    companion object {
        /** usageSnapshot in the compiled form its continuation re-enters. */
        @JvmStatic
        suspend fun loginAndFetch(model: SearchViewModel, query: String?): JSONObject = model.usageSnapshot(query ?: "today")
    }
}

// The compiled suspend blocks the usage snapshot runs in its own coroutine: kind 4 reads the
// session the state shows as (origin, account id, token); kinds 7 and 2 check it again after a
// refused or a finished fetch.
private suspend fun DeferredWorkAction.run(): f6.l_2 = runBlock(this) as f6.l_2

/**
 * Only the `DeferredWorkAction` variant casts its result; this one and the next discard theirs.
 */
private suspend fun SessionCoroutine.run() {
    runBlock(this)
}

private suspend fun EngineConnectCoroutine.run() {
    runBlock(this)
}

// Started as async starts one, through the block's create, so the block gets its continuation
// under the names it casts it to.
@Suppress("UNCHECKED_CAST")
private suspend fun runBlock(block: Any): Any? = coroutineScope { async(block = block as suspend CoroutineScope.() -> Any?).await() }

/**
 * These read fields `a` and `b` as nullable strings, so a value of another type fails the cast.
 */
private val f6.l_2.origin: String? get() = a as String?

private val f6.l_2.accountId: String? get() = b as String?
