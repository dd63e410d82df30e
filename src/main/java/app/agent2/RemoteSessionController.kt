package app.agent2

import app.network.RequestHandler
import app.support.ComposeRuntime
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class RemoteSessionController(
    private val scope: ComposeRuntime,
    private val api: RequestHandler,
    private val gateway: OperationGateway
) {
    private val stateFlow = MutableStateFlow(RemoteAgentState())
    val stateAccessor = stateFlow.asStateFlow()

    private val pendingOperations = LinkedHashSet<String>()
    private var syncJob: Job? = null
    private var refreshJob: Job? = null
    private var snapshotJob: Job? = null
    private var requestCounter = 0L
    private val lastAttemptTimes = LinkedHashMap<String, Long>()
    var remoteEpoch = 0L
    private var connectionEnabled = false

    companion object {
        private val NON_RECOVERABLE_CODES = setOf(400, 403, 404, 409, 413, 422, 429)
        private val poll_codes = setOf("accepted", "providerAccepted", "rejected", "unknown")

        fun messageOf(e: Exception, fallback: String): String = when (e) {
            is ApiException -> {
                // A 404 gets a fixed message instead of the server detail.
                if (e.code == 404) "远程服务尚未就绪或主机已移除。"
                else e.detail
            }
            is IllegalStateException, is ChatException2 -> e.message ?: fallback
            else -> fallback
        }
    }

    // --- State mutation ---

    fun updateState(transform: (RemoteAgentState) -> RemoteAgentState) {
        stateFlow.value = transform(stateFlow.value)
    }

    fun setError(message: String) {
        updateState { it.copy(errorMessage = message, notice = null) }
    }

    // --- Identity & connection ---

    fun checkIdentity(l: Long) {
        // Throwing CancellationException lets runAction and pollRemoteHosts rethrow it without
        // showing an error, so work started under an older epoch stops quietly.
        if (l != remoteEpoch) throw CancellationException("Remote identity changed")
    }

    private fun requireSession(): RemoteSession =
        stateFlow.value.findCurrentSession()
            ?: throw IllegalStateException("请先新建或选择会话。")

    private fun requireConnectedAgent(): TabKey {
        val current = stateFlow.value
        if (current.connected && current.snapshot?.ready == true) {
            return current.buildTabKey() ?: throw IllegalStateException("请先选择执行电脑。")
        }
        throw IllegalStateException("连接未确认，请等待重新连接。")
    }

    private fun checkConnected() {
        val current = stateFlow.value
        if (!current.isExecutorAttached()) {
            val snapshot = current.snapshot
            val detail = if (snapshot != null) {
                (if (snapshot.isAgentOnline(current.executor)) null
                else "无法连接，请使用客户端代理的模型，本功能无法使用非客户端代理的模型会导致未知bug，请谅解。")
                    ?: "请先在电脑端配置本站密钥与授权模型，并完成远程授权。"
            } else "请先在电脑端配置本站密钥与授权模型，并完成远程授权。"
            error(detail)
        }
    }

    // --- Remote host polling ---

    fun restartPolling() {
        // The old poll is always cancelled, even when the connection is disabled.
        syncJob?.cancel()
        if (!connectionEnabled) {
            updateState { it.copy(connected = false, loading = false) }
            return
        }
        val epoch = remoteEpoch
        syncJob = scope.launch { pollRemoteHosts(epoch) }
    }

    fun startSync() {
        val session = stateFlow.value.findCurrentSession()
        // Resume is skipped for blocked sessions, alrevik-sourced sessions and the opencode agent.
        if (session != null && !session.isBlocked() &&
            session.source != "alrevik" && session.agent != "opencode"
        ) {
            runAction { epoch ->
                checkConnected()
                sendOperation(epoch, requireConnectedAgent(), "session.resume", JSONObject(), requireSession())
            }
        }
    }

    // --- Agent/session/model operations ---

    suspend fun sendOperation(
        epoch: Long,
        target: TabKey,
        type: String,
        json: JSONObject,
        session: RemoteSession? = null,
        createdAt: Long? = null
    ): JSONObject {
        checkIdentity(epoch)
        val stateNow = stateFlow.value
        val snap = stateNow.snapshot
        if (!stateNow.connected || snap == null || snap.host != target.host || snap.epoch != target.epoch)
            throw IllegalStateException("电脑连接已变化，请重新核对。")
        // 32 matches the active limit that restoreOperations enforces.
        if (stateNow.pending.size >= 32)
            throw IllegalStateException("暂时无法提交更多操作，请在电脑端核对。")

        val obj = ProtocolUtils.buildCommand(type, json, session, target.epoch)
        val operationId = obj.getString("operationId")
        val entry = RemotePending(operationId, target, session?.sessionId, type, createdAt)

        // The entry is recorded and persisted before the POST, so an operation the host may have
        // received always has a saved recovery record. If saving fails, the entry is removed and
        // nothing is sent.
        updateState { it.copy(pending = it.pending + entry) }
        try {
            persistOperations(epoch)
        } catch (e: Exception) {
            if (epoch == remoteEpoch) updateState {
                it.copy(pending = it.pending.filterNot { pending ->
                    pending.operation == entry.operation
                })
            }
            if (e is CancellationException) throw e
            throw IllegalStateException("无法保存操作恢复信息，本次未提交。")
        }

        var resp: JSONObject
        try {
            val client = api.client as ApiClient
            resp = client.execute { client.send("POST", "/me/remote-hosts/${target.host}/commands", obj) }
        } catch (ex: ApiException) {
            checkIdentity(epoch)
            when {
                // These codes mean the host did not take the operation, so the entry is dropped
                // and persisted. A fatal error becomes OperationException and other errors are
                // rethrown, and both keep the entry pending for recovery.
                !ex.fatal && ex.code in NON_RECOVERABLE_CODES -> {
                    updateState { it.copy(pending = it.pending.filterNot { pending -> pending.operation == entry.operation }) }
                    persistOperations(epoch)
                    throw ChatException2(ex.detail)
                }
                ex.fatal -> throw OperationException(entry.operation)
                else -> throw ex
            }
        }

        checkIdentity(epoch)
        validateOperation(entry, resp)

        val polling = type == "session.create" || type == "session.resume"
        // Session create and resume wait 400, 400, 400 and 300 ms, then 1500 ms per read, for 63
        // reads: 1500 + 59 × 1500 = 90 000 ms at most. Other types wait 1500 ms for 20 reads,
        // which is 30 s.
        val backoff = if (polling) listOf(400L, 400L, 400L, 300L) else emptyList()
        val maxAttempts = if (polling) backoff.size + 59 else 20

        // Keep polling while the host has only accepted the operation
        for (idx in 0 until maxAttempts) {
            val status = ApiUtils.stringOr("status", "unknown", resp)
            // A message.send with status unknown is also polled again.
            if (status != "accepted" && !(type == "message.send" && status == "unknown")) break
            delay(backoff.getOrNull(idx) ?: 1_500L)
            checkIdentity(epoch)
            try {
                resp = api.fetchGet("/me/remote-hosts/${target.host}/operations/${entry.operation}")
            } catch (ex: ApiException) {
                checkIdentity(epoch)
                // Code 0 or 5xx becomes OperationException, which keeps the entry pending for
                // recovery. Other codes are rethrown.
                if (ex.code == 0 || ex.code >= 500) throw OperationException(entry.operation)
                throw ex
            }
            checkIdentity(epoch)
            validateOperation(entry, resp)
        }

        handleOperationResult(epoch, entry, resp, immediate = true)
        val finalStatus = ApiUtils.stringOr("status", "unknown", resp)
        // Only providerAccepted succeeds. A rejection carries the host's error text, and anything
        // still accepted or unknown after the last read becomes OperationException.
        if (finalStatus == "providerAccepted") return resp
        if (ApiUtils.stringOr("status", "", resp) == "rejected")
            throw ChatException2(ApiUtils.stringOr("error", "主机拒绝了此操作。", resp))
        throw OperationException(entry.operation)
    }

    private suspend fun pollOperationResult(epoch: Long, entry: RemotePending): JSONObject {
        val resp = api.fetchGet("/me/remote-hosts/${entry.target.host}/operations/${entry.operation}")
        checkIdentity(epoch)
        val current = stateFlow.value
        // The result is applied only while this tab is still connected, no action is running and
        // the entry is still pending. Otherwise the response is returned without changing state.
        if (connectionEnabled && !current.working && current.connected &&
            current.buildTabKey() == entry.target && current.pending.any { it.operation == entry.operation }
        ) handleOperationResult(epoch, entry, resp, immediate = false)
        return resp
    }

    private suspend fun submitCommand(
        target: TabKey,
        session: RemoteSession?,
        type: String,
        json: JSONObject,
        onSent: () -> Unit
    ): JSONObject {
        onSent()
        val payload = ProtocolUtils.buildCommand(type, json, session, target.epoch)
        // Operations sent here are never added to pending, so they are not persisted or recovered.
        payload.remove("runId")
        payload.remove("attemptId")
        val operationId = payload.getString("operationId")
        val client = api.client as ApiClient
        var response: JSONObject =
            client.execute { client.send("POST", "/me/remote-hosts/${target.host}/commands", payload) }
        var attempts = 0
        while (true) {
            onSent()
            if (response.optString("operationId") != operationId)
                throw IllegalStateException("读取回执与本次操作不匹配。")
            if (response.optString("status") == "providerAccepted") return response.getJSONObject("result")
            // Wait for at most 120 further reads while the host has only accepted the request
            if (response.optString("status") != "accepted" || attempts++ >= 120)
                throw IllegalStateException("读取未完成，请重新读取。")
            delay(250L)
            onSent()
            response = api.fetchGet("/me/remote-hosts/${target.host}/operations/$operationId")
        }
    }

    fun selectAgent(agent: String) {
        require(agent in ProtocolUtils.agents)
        updateState { it.copy(executor = agent, connected = false) }
        if (agent != "alrevik") restartPolling()
    }

    suspend fun pollRemoteHosts(d: Long) {
        // Each poll takes a new id, and a newer poll makes this one discard its results and skip
        // error reporting.
        val requestId = ++requestCounter
        try {
            updateState { it.copy(loading = it.hosts.isEmpty()) }
            val response = api.fetchGet("/me/remote-hosts")
            checkIdentity(d)
            if (requestId != requestCounter) return

            val hosts = ApiUtils.objects(response).map { host -> RemoteParser.parseHost(host) }
            // More than 256 hosts or duplicate ids throw and are reported as a failed read.
            require(hosts.size <= 256)
            require(hosts.map { it.id }.toSet().size == hosts.size)
            updateState { it.copy(hosts = hosts) }
            val hostId = stateFlow.value.selectedHostId ?: return
            val host = hosts.firstOrNull { it.id == hostId }
            if (host == null || !host.isAvailable()) {
                if (stateFlow.value.selectedHostId == hostId) {
                    updateState {
                        // Selection is cleared only if it still names the host that went missing.
                        if (it.selectedHostId == hostId) it.copy(selectedHostId = null, snapshot = null, connected = false)
                        else it
                    }
                }
                return
            }
            if (!host.isOnline()) {
                if (stateFlow.value.selectedHostId == hostId) {
                    updateState { it.copy(connected = false, statusMessage = "电脑离线，请等待恢复连接。") }
                }
                return
            }

            val snapshotJson = api.fetchGet("/me/remote-hosts/${host.id}/snapshot")
            val parsedSnapshot = RemoteParser.parseSnapshot(snapshotJson)
            val sessions = parsedSnapshot.sessions
            checkIdentity(d)
            if (requestId != requestCounter) return
            // The snapshot must belong to the same host and epoch as the listing. A mismatch
            // throws and is reported as a connection failure.
            require(parsedSnapshot.host == host.id && parsedSnapshot.epoch == host.epochId())
            val current = stateFlow.value
            if (current.selectedHostId != hostId) return
            val previous = current.snapshot
            // A snapshot of the same host that cannot advance from the current one is ignored, so
            // an older read never replaces a newer one.
            if (previous != null && previous.host == parsedSnapshot.host && !previous.canAdvanceTo(parsedSnapshot)) return

            val totalBefore = current.drafts.totalImageBytes()
            var drafts = current.drafts.reconcile(parsedSnapshot.host, parsedSnapshot.epoch, sessions)
            val trimmed = drafts.totalImageBytes() < totalBefore
            val tab = TabKey(parsedSnapshot.host, parsedSnapshot.epoch, current.executor)
            val fresh = sessions
                .filter { it.ownerKey() == tab.ownerKey() }
                .filter { session ->
                    !session.closed &&
                        !(drafts.tabSessions[tab] ?: emptyList()).contains(session.draftKey()) &&
                        !drafts.closedIds(tab).contains(session.draftKey())
                }
            // Newly seen sessions join the tab without changing its selected session
            for (session in fresh) {
                // select makes each new session the selection, so the previous choice is put back.
                // If the tab had no selection, the first new session stays selected.
                val selected = drafts.selectedId(tab)
                val next = drafts.select(tab, session.draftKey())
                drafts = next
                if (selected != null) {
                    drafts = next.copy(selections = next.selections + (tab to selected))
                }
            }
            updateState {
                it.copy(snapshot = parsedSnapshot, drafts = drafts, connected = true, loading = false, statusMessage = null)
            }
            // Recovery needs an enabled connection, a recoverable snapshot, no running action and
            // no recovery job already active.
            if (!connectionEnabled || !parsedSnapshot.isRecoverable()) return
            if (stateFlow.value.working) return
            if (snapshotJob?.isActive == true) return

            val finished = ApiUtils.objects(snapshotJson.optJSONArray("operations"))
                .filter { setOf("providerAccepted", "rejected").contains(it.optString("status")) }
                .map { op ->
                    op.optString("operationId") to
                        ApiUtils.stringOr("sessionId", "", op).takeUnless { it.isBlank() }
                }
                .toSet()
            val operations = stateFlow.value.allOperations()
            // Attempt times are kept only for operations still held, so the map cannot outgrow
            // them.
            lastAttemptTimes.keys.retainAll(operations.map { it.operation }.toSet())
            val now = System.nanoTime()
            // Recover at most one finished operation of this tab, retrying each one after ten seconds
            val candidate = operations.firstOrNull { op ->
                val lastAttempt = lastAttemptTimes[op.operation]
                // 10_000_000_000 ns is 10 s. nanoTime is monotonic, so clock changes do not affect
                // the wait.
                op.targetKey() == tab &&
                    (lastAttempt == null || now - lastAttempt >= 10_000_000_000L) &&
                    ((op.operation to op.sessionKey()) in finished ||
                        op.operationType() == "session.create" && stateFlow.value.isCreatingSession())
            } ?: return
            lastAttemptTimes[candidate.operation] = now
            snapshotJob = scope.launch { pollOperationResult(d, candidate) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            checkIdentity(d)
            if (requestId == requestCounter) {
                updateState {
                    it.copy(
                        connected = false,
                        loading = false,
                        statusMessage = messageOf(e, "无法读取远程电脑，请重试。")
                    )
                }
            }
        }
    }

    /**
     * Saves both pending and archived entries and flags archived ones. The identity check comes
     * after the save, so a save that has started finishes even if the epoch changed.
     */
    suspend fun persistOperations(d: Long) {
        val operations = (stateFlow.value.pending + stateFlow.value.archived)
            .map { entry -> JSONObject().put("operationId", entry.operation)
                .put("host", entry.target.host).put("epoch", entry.target.epoch)
                .put("agent", entry.target.agent).put("session", entry.label)
                .put("type", entry.type).apply { if (entry.hidden) put("archived", true) } }
        gateway.save(JSONArray(operations))
        checkIdentity(d)
    }

    fun attachImages(target: TabKey, session: String, images: List<ImageDraft>) {
        val value = stateFlow.value
        if (target != value.buildTabKey()) return
        if (session != value.findCurrentSession()?.sessionId) return
        val current = value.findCurrentSession()
        if (current == null || current.isBlocked() || !current.supports("image")) return
        val existing = value.currentTabState().images.size
        // At most four images per draft, counting those already attached. Each must be 1 byte to 4
        // MiB (4194304), and its sniffed type must equal the declared mimeType.
        val valid = images.size + existing <= 4 && images.all { image ->
            image.bytes.size in 1..4194304 && ProtocolUtils.imageType(image.bytes) == image.mimeType
        }
        if (!valid) {
            updateState { it.copy(errorMessage = "最多4张 PNG、JPEG、WebP 或 GIF，每张不超过4MiB。") }
            return
        }
        val added = images.sumOf { it.bytes.size.toLong() }
        // 33554432 is 32 MiB, counted over image drafts of every conversation.
        if (value.drafts.totalImageBytes() + added > 33554432L) {
            setError("全部对话的图片草稿最多32MiB，请先发送或移除其他对话的图片。")
            return
        }
        updateState { it.copy(drafts = it.drafts.withImages(target, session) { list -> list + images }) }
    }

    fun updateDraft(text: String) {
        val value = stateFlow.value
        val target = value.buildTabKey() ?: return
        val session = value.findCurrentSession() ?: return
        // Sizes are UTF-8 bytes, not characters. 6000 CJK characters take 18 000 bytes, which
        // exceeds the 16 KiB (16384) limit. 1048576 is 1 MiB across all text drafts.
        val length = text.toByteArray(Charsets.UTF_8).size
        var total = 0L
        for (entry in value.drafts.items.values) {
            total += entry.text.toByteArray(Charsets.UTF_8).size.toLong()
        }
        // Size of all text drafts once the current one is replaced
        val combined = total - value.currentTabState().text.toByteArray(Charsets.UTF_8).size + length
        if (length <= 16384 && combined <= 1048576L) {
            updateState { it.copy(drafts = it.drafts.withText(target, session.sessionId, text)) }
            return
        }
        setError("单条草稿最多16KiB，全部文字草稿最多1MiB，请先处理其他草稿。")
    }

    fun openConversation() {
        val value = stateFlow.value
        if (value.executor == "alrevik" || value.isExecutorAttached() && value.findCurrentSession() != null) {
            updateState { it.copy(sessionOpen = true, listOpen = false) }
            if (value.executor != "alrevik") startSync()
        }
    }

    suspend fun handleOperationResult(epoch: Long, entry: RemotePending, json: JSONObject, immediate: Boolean) {
        checkIdentity(epoch)
        validateOperation(entry, json)
        val status = ApiUtils.stringOr("status", "unknown", json)
        // Only final statuses remove the entry, and the removal is persisted.
        if (setOf("providerAccepted", "rejected").contains(status)) {
            updateState { state ->
                state.copy(pending = state.pending.filterNot { it.operation == entry.operation })
            }
            persistOperations(epoch)
        }
    }

    fun showSessionList() {
        updateState { it.copy(sessionOpen = false, listOpen = true) }
    }

    fun selectSession(id: String) {
        val target = stateFlow.value.buildTabKey() ?: return
        val snapshot = stateFlow.value.snapshot ?: return
        if (snapshot.sessions.none { it.sessionId == id && it.agent == target.agent }) return
        updateState { it.copy(drafts = it.drafts.select(target, id)) }
        if (stateFlow.value.sessionOpen) startSync()
    }

    fun runAction(action: suspend (Long) -> Unit) {
        // Only one action runs at a time, and calls made while one is working are dropped.
        if (stateFlow.value.working) return
        val epoch = remoteEpoch
        updateState { it.copy(working = true, errorMessage = null, lastResult = null, notice = null) }
        refreshJob = scope.launch {
            try {
                action(epoch)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                if (epoch == remoteEpoch) setError(messageOf(e, e.toString()))
            } finally {
                // working is cleared only under the same epoch. After an epoch change, the new
                // state owns the flag.
                if (epoch == remoteEpoch) updateState { it.copy(working = false) }
            }
        }
    }

    fun restoreOperations(array: JSONArray?) {
        if (array == null) return
        require(array.length() <= 96)
        val restored = ApiUtils.objects(array).map { obj ->
            val type = obj.getString("type")
            require(
                setOf(
                    "session.create", "session.resume", "message.send", "approval.respond", "run.stop",
                    "model.change", "attachment.prepare", "attachment.upload", "attachment.discard"
                ).contains(type)
            )
            val agent = obj.getString("agent")
            // This accepts any offered agent except alrevik, plus hana-agent. A hana-agent entry
            // not in agents is stored as archived below.
            require(ProtocolUtils.agents.containsKey(agent) && agent != "alrevik" || agent == "hana-agent")
            val operationId = ProtocolUtils.checkId(obj.getString("operationId"))
            val host = ProtocolUtils.checkId(obj.getString("host"))
            val epoch = ProtocolUtils.checkId(obj.getString("epoch"))
            val target = TabKey(host, epoch, agent)
            val session = ApiUtils.stringOr("session", "", obj)
                .takeUnless { it.isBlank() }
                ?.let { ProtocolUtils.checkId(it) }
            // Operations of agents that are no longer offered are kept only as archived entries
            val archived = obj.optBoolean("archived") || !ProtocolUtils.agents.containsKey(agent)
            RemotePending(operationId, target, session, type, hidden = archived)
        }
        val active = restored.filter { !it.hidden }
        val archived = restored.filter { it.hidden }
        // An over-limit restore throws before state changes, so nothing is partly restored.
        require(active.size <= 32 && archived.size <= 96)
        updateState { it.copy(pending = active, archived = archived) }
    }

    fun setConnectionEnabled(enabled: Boolean) {
        if (connectionEnabled == enabled) return
        connectionEnabled = enabled
        if (!enabled) {
            // Disabling cancels any recovery read. restartPolling then marks the connection down.
            snapshotJob?.cancel()
        }
        restartPolling()
    }

    fun validateOperation(entry: RemotePending, json: JSONObject) {
        // Rejects a response for another operation or a status outside poll_codes. Otherwise it
        // records the status on the matching pending entry.
        require(ApiUtils.stringOr("operationId", "", json) == entry.operation)
        val status = ApiUtils.stringOr("status", "unknown", json)
        require(status in poll_codes)
        updateState { state ->
            state.copy(pending = state.pending.map {
                if (it.operation == entry.operation) it.copy(status = status) else it
            })
        }
    }
}
