package app.agent2

import app.network.RequestHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

// PLACEHOLDER (area E writes this class): only the shape area H compiles against.
class RemoteSessionController(
    private val scope: CoroutineScope,
    private val api: RequestHandler,
    private val gateway: OperationGateway,
) {
    @JvmField val stateFlow: h7.d0_2<SessionState2> = h7.d0_2(MutableStateFlow(SessionState2()))
    val stateAccessor: StateFlow<SessionState2> get() = stateFlow
    val state: StateFlow<SessionState2> get() = stateFlow

    fun setConnectionEnabled(enabled: Boolean): Unit = TODO()
    fun restoreOperations(array: JSONArray?): Unit = TODO()
    suspend fun persistOperations(d: Long): Unit = TODO()
    suspend fun sendOperation(epoch: Long, target: RemoteTarget, type: String, json: JSONObject, session: RemoteSession?, createdAt: Long?): JSONObject = TODO()
    fun resumeSession(): Unit = TODO()
    fun stop(): Unit = TODO()
    fun updateDraft(text: String): Unit = TODO()
    fun selectAgent(agent: String): Unit = TODO()
    fun selectSession(id: String): Unit = TODO()
    fun removeOperation(id: String): Unit = TODO()
    fun updateState(transform: (SessionState2) -> SessionState2): Unit = TODO()
    fun startSync(): Unit = TODO()
    fun setError(message: String): Unit = TODO()
    fun launchJob(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
