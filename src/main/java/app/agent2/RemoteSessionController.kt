/*
 * Drives a remote coding session from this device against a host computer, keeping one immutable
 * SessionState2 in a state flow that every method replaces through updateState. Polling reads the
 * host list and the chosen host's snapshot. Operations are first recorded as pending and saved
 * through the gateway, then posted to the host's command endpoint, then re-read while their status
 * is only accepted; a final status removes them through a reducer step and saves the list again.
 * Every async path captures remoteEpoch at its start and checks it after each suspension, so work
 * begun under a former identity ends as a cancellation instead of writing state. User actions go
 * through runAction, which drops new actions while working is set.
 */
package app.agent2

import app.network.RequestHandler
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.json.JSONArray
import org.json.JSONObject

class RemoteSessionController(
    private val scope: CoroutineScope,
    private val api: RequestHandler,
    private val gateway: OperationGateway
) {
    /**
     * Holds the whole session state; methods here change it through updateState, and stateAccessor
     * is its read-only view.
     */
    @JvmField val stateFlow = h7.d0_2(MutableStateFlow(SessionState2()))
    val stateAccessor = stateFlow.asStateFlow()

    /** Sessions whose switch to the platform's model was sent; a second switch of one is refused. */
    val pendingOperations = LinkedHashSet<RemoteSessionKey>()
    /**
     * Cancelled and replaced by restartPolling, so starting polling again stops the former loop
     * first.
     */
    private var syncJob: Job? = null
    private var refreshJob: Job? = null
    /**
     * Recovery read launched by pollRemoteHosts; while it is active no second recovery starts, and
     * disabling the connection cancels it.
     */
    private var snapshotJob: Job? = null
    /**
     * Incremented by each pollRemoteHosts call; a call whose number is no longer the latest drops
     * its results, so only the newest of overlapping polls writes hosts, the snapshot or an error.
     */
    private var requestCounter = 0L
    /**
     * System.nanoTime of the last recovery attempt per operation id, pruned on each poll to the
     * operations still held.
     */
    private val lastAttemptTimes = LinkedHashMap<String, Long>()
    /**
     * Identity counter captured by every async path; checkIdentity throws once it has changed, so
     * setting it ends in-flight work at that work's next check.
     */
    var remoteEpoch = 0L
        set(value) {
            field = value
            // Image requests made under the former identity are dropped when they come back.
            requestTimeMillis = System.currentTimeMillis()
        }

    /** When the current image requests (PendingUpload.timeMillis) began: an older one's images or error are dropped. */
    @JvmField var requestTimeMillis = System.currentTimeMillis()
    /**
     * Changed only through setConnectionEnabled; it gates both the polling loop and recovery
     * reads.
     */
    var connectionEnabled = false
        private set

    companion object {
        /**
         * When the error is not fatal, these codes are taken to mean the host never took the
         * command, so sendOperation removes the pending entry instead of keeping it for recovery.
         */
        private val NON_RECOVERABLE_CODES = setOf(400, 403, 404, 409, 413, 422, 429)
        /**
         * The only statuses validateOperation accepts from a command or operation read; any other
         * value fails its require.
         */
        private val poll_codes = setOf("accepted", "providerAccepted", "rejected", "unknown")

        /**
         * Picks the user-facing text: a 404 gets a fixed message, other API errors their detail,
         * state and chat errors their message, an unconfirmed operation a check-later message, and
         * anything else the fallback.
         */
        fun messageOf(e: Exception, fallback: String): String = when (e) {
            is ApiException -> {
                if (e.code == 404) "远程服务尚未就绪或主机已移除。"
                else e.detail ?: fallback
            }
            is IllegalStateException, is ChatException2 -> e.message ?: fallback
            // The host may have run it: only its record in the snapshot will tell.
            is OperationException -> "执行结果尚未确认，请稍后在电脑端核对。"
            else -> fallback
        }
    }

    // --- State mutation ---

    fun updateState(transform: (SessionState2) -> SessionState2) {
        // Replaces the whole state with the transform's result; several transforms below re-check
        // fields such as hostId because the state may have changed since it was last read.
        stateFlow.value = transform(stateFlow.value)
    }

    fun setError(message: String) {
        // Setting an error also clears the notice, so the two never show together.
        updateState { it.copy(error = message, notice = null) }
    }

    // --- Identity & connection ---

    fun checkIdentity(l: Long) {
        // Called after each suspension with the epoch captured before it; a CancellationException
        // makes the catch blocks here rethrow instead of reporting an error.
        if (l != remoteEpoch) throw CancellationException("Remote identity changed")
    }

    /**
     * The IllegalStateException text is shown to the user when this runs inside runAction.
     */
    fun requireSession(): RemoteSession =
        stateFlow.value.findCurrentSession()
            ?: throw IllegalStateException("请先新建或选择会话。")

    /**
     * Returns the tab key only when both the connected flag and the snapshot's ready flag are set,
     * so operations are not aimed at an unconfirmed host.
     */
    fun requireConnectedAgent(): RemoteTarget {
        val current = stateFlow.value
        if (current.connected && current.snapshot?.ready == true) {
            return current.buildTabKey() ?: throw IllegalStateException("请先选择执行电脑。")
        }
        throw IllegalStateException("连接未确认，请等待重新连接。")
    }

    /**
     * Throws IllegalStateException through error() when no executor is attached; the text chosen
     * depends on whether a snapshot is known.
     */
    fun checkConnected() {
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
        // Cancelling first means a disable or a new agent never leaves the former loop running
        // beside a new one.
        syncJob?.cancel()
        if (!connectionEnabled) {
            updateState { it.copy(connected = false, loading = false) }
            return
        }
        // The loop is tied to the epoch at this moment; a later epoch change stops it at its next
        // identity check.
        val epoch = remoteEpoch
        syncJob = scope.launch { pollWhileCurrent(this, epoch) }
    }

    fun startSync() {
        val session = stateFlow.value.findCurrentSession()
        // Resume is skipped for blocked sessions, alrevik-sourced sessions and the opencode agent.
        if (session != null && !session.isBlocked() &&
            session.source != "alrevik" && session.agent != "opencode"
        ) {
            // Goes through runAction, so a resume requested while another action is working is
            // dropped.
            runAction { epoch ->
                checkConnected()
                sendOperation(epoch, requireConnectedAgent(), "session.resume", JSONObject(), requireSession())
            }
        }
    }

    // --- Agent/session/model operations ---

    suspend fun sendOperation(
        epoch: Long,
        target: RemoteTarget,
        type: String,
        json: JSONObject,
        session: RemoteSession? = null,
        createdAt: Long? = null
    ): JSONObject {
        // Stale callers are refused before anything is recorded.
        checkIdentity(epoch)
        val stateNow = stateFlow.value
        val snap = stateNow.snapshot
        // The target must match the current snapshot's host id and host epoch; a host that
        // restarted under a new epoch refuses commands built for the old one.
        if (!stateNow.connected || snap == null || snap.hostId != target.host || snap.hostEpoch != target.epoch)
            throw IllegalStateException("电脑连接已变化，请重新核对。")
        // Caps held pending operations at 32, the same bound restoreOperations enforces for active
        // entries.
        if (stateNow.pending.size >= 32)
            throw IllegalStateException("暂时无法提交更多操作，请在电脑端核对。")

        val obj = ProtocolUtils.buildRequest(type, json, session, target.epoch)
        val operationId = obj.getString("operationId")
        // Starts with status unknown and not archived; validateOperation writes each later status
        // into this entry in state.
        val entry = RemotePending(operationId, target, session?.sessionId, type, createdAt, "unknown", false)

        // The entry is recorded and saved before the POST, so if the app stops mid-send, the saved
        // list still names the operation and a later snapshot can recover its result.
        updateState { it.copy(pending = it.pending + entry) }
        try {
            persistOperations(epoch)
        } catch (e: Exception) {
            // The rollback runs only under the same epoch; after an identity change the state
            // belongs to the new identity.
            if (epoch == remoteEpoch) updateState {
                it.copy(pending = it.pending.filterNot { pending ->
                    pending.operation == entry.operation
                })
            }
            if (e is CancellationException) throw e
            // A save failure is reported as not submitted, which holds because the POST has not
            // run yet.
            throw IllegalStateException("无法保存操作恢复信息，本次未提交。")
        }

        var resp: JSONObject
        try {
            val client = api.client as ApiClient
            resp = client.execute { client.send("POST", "/me/remote-hosts/${target.host}/commands", obj) }
        } catch (ex: ApiException) {
            checkIdentity(epoch)
            when {
                // Example: a non-fatal 429 drops the entry, saves the shorter list and shows the
                // host's detail; a fatal error keeps the entry, since the command may have reached
                // the host, and reports an unconfirmed outcome.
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

        // Creating or resuming a session waits longer: 400, 400, 400 and 300 ms before the first
        // four reads, then 1.5 s each, for up to 63 reads; other types get up to 20 reads at 1.5
        // s.
        val polling = type == "session.create" || type == "session.resume"
        val backoff = if (polling) listOf(400L, 400L, 400L, 300L) else emptyList()
        val maxAttempts = if (polling) backoff.size + 59 else 20

        // Keep polling while the host has only accepted the operation
        for (idx in 0 until maxAttempts) {
            val status = ApiUtils.stringOr("status", "unknown", resp)
            // A message.send still reading unknown is also waited on; any other status ends the
            // loop early.
            if (status != "accepted" && !(type == "message.send" && status == "unknown")) break
            delay(backoff.getOrNull(idx) ?: 1_500L)
            checkIdentity(epoch)
            try {
                resp = api.fetchGet("/me/remote-hosts/${target.host}/operations/${entry.operation}")
            } catch (ex: ApiException) {
                checkIdentity(epoch)
                // Network failures (code 0) and server errors leave the outcome open, so they
                // become OperationException and the entry stays pending for recovery.
                if (ex.code == 0 || ex.code >= 500) throw OperationException(entry.operation)
                throw ex
            }
            checkIdentity(epoch)
            validateOperation(entry, resp)
        }

        // A final status is applied here; if the reads ran out while the status was still
        // accepted, the entry stays pending and the caller gets OperationException.
        handleOperationResult(epoch, entry, resp, immediate = true)
        val finalStatus = ApiUtils.stringOr("status", "unknown", resp)
        if (finalStatus == "providerAccepted") return resp
        if (ApiUtils.stringOr("status", "", resp) == "rejected")
            throw ChatException2(ApiUtils.stringOr("error", "主机拒绝了此操作。", resp))
        throw OperationException(entry.operation)
    }

    /**
     * Recovery read for an operation a snapshot reports as finished. The result is applied only
     * while enabled, idle, connected to the same target and still holding the entry, so a late
     * read cannot overwrite a newer action's state.
     */
    suspend fun pollOperationResult(epoch: Long, entry: RemotePending): JSONObject {
        val resp = api.fetchGet("/me/remote-hosts/${entry.target.host}/operations/${entry.operation}")
        checkIdentity(epoch)
        val current = stateFlow.value
        if (connectionEnabled && !current.working && current.connected &&
            current.buildTabKey() == entry.target && current.pending.any { it.operation == entry.operation }
        ) handleOperationResult(epoch, entry, resp, immediate = false)
        return resp
    }

    suspend fun submitCommand(
        target: RemoteTarget,
        session: RemoteSession?,
        type: String,
        json: JSONObject,
        onSent: () -> Unit
    ): JSONObject {
        // onSent runs before the POST and before and after each wait, so the caller hears of every
        // step.
        onSent()
        val payload = ProtocolUtils.buildRequest(type, json, session, target.epoch)
        // This read-style command is neither recorded as pending nor saved, and any runId and
        // attemptId fields are removed from it.
        payload.remove("runId")
        payload.remove("attemptId")
        val operationId = payload.getString("operationId")
        val client = api.client as ApiClient
        var response: JSONObject =
            client.execute { client.send("POST", "/me/remote-hosts/${target.host}/commands", payload) }
        var attempts = 0
        while (true) {
            onSent()
            // Each response must echo this operation's id, so another command's receipt is never
            // taken as this one's.
            if (response.optString("operationId") != operationId)
                throw IllegalStateException("读取回执与本次操作不匹配。")
            if (response.optString("status") == "providerAccepted") return response.getJSONObject("result")
            // Wait for at most 120 further reads while the host has only accepted the request
            if (response.optString("status") != "accepted" || attempts++ >= 120)
                throw IllegalStateException("读取未完成，请重新读取。")
            // With 250 ms between reads, a command that stays accepted is given up after roughly
            // 30 s of waiting.
            delay(250L)
            onSent()
            response = api.fetchGet("/me/remote-hosts/${target.host}/operations/$operationId")
        }
    }

    fun selectAgent(agent: String) {
        // Only known agent labels are accepted; anything else throws IllegalArgumentException.
        require(agent in ProtocolUtils.agentLabels)
        // ActionHandler2 kind 10 picks a host that offers the agent (keeping the snapshot only for
        // that host), marks the connection unconfirmed and opens the host and session page.
        updateState { ActionHandler2(10, agent).apply(it) as SessionState2 }
        // Choosing alrevik leaves polling as it is; any other agent restarts it, so the new host
        // is read at once.
        if (agent != "alrevik") restartPolling()
    }

    suspend fun pollRemoteHosts(d: Long) {
        val requestId = ++requestCounter
        try {
            // The loading flag is raised only while no hosts are known, so later polls refresh
            // without a spinner.
            updateState { it.copy(loading = it.hosts.isEmpty()) }
            val response = api.fetchGet("/me/remote-hosts")
            checkIdentity(d)
            if (requestId != requestCounter) return

            val hosts = ApiUtils.objects(response).map { host -> RemoteParser.parseHost(host) }
            // At most 256 hosts with unique ids; a failed require lands in the generic catch and
            // shows as a connection error.
            require(hosts.size <= 256)
            require(hosts.map { it.id }.toSet().size == hosts.size)
            updateState { it.copy(hosts = hosts) }
            // While the host was chosen automatically, a missing one is chosen again from the list.
            if (stateFlow.value.autoSelectedHost && stateFlow.value.hostId == null && stateFlow.value.executor != "alrevik") {
                val agent = stateFlow.value.executor
                updateState { if (it.hostId == null) it.copy(hostId = ProtocolUtils.selectHost(agent, null, it.hosts)?.id) else it }
            }
            val hostId = stateFlow.value.hostId ?: run {
                updateState { it.copy(loading = false) }
                return
            }
            val host = hosts.firstOrNull { it.id == hostId }
            // A removed or disabled host clears selection, snapshot and connection, but only if no
            // other host was picked meanwhile; the transform checks hostId again for the same
            // reason.
            if (host == null || !host.isEnabled()) {
                if (stateFlow.value.hostId == hostId) {
                    updateState {
                        if (it.hostId == hostId) it.copy(hostId = null, snapshot = null, connected = false)
                        else it
                    }
                }
                return
            }
            if (!host.isOnline()) {
                if (stateFlow.value.hostId == hostId) {
                    updateState { it.copy(connected = false, connectionError = "电脑离线，请等待恢复连接。") }
                }
                return
            }

            val snapshotJson = api.fetchGet("/me/remote-hosts/${host.id}/snapshot")
            val parsedSnapshot = RemoteParser.parseSnapshot(snapshotJson)
            val sessions = parsedSnapshot.sessions
            checkIdentity(d)
            if (requestId != requestCounter) return
            // The snapshot must belong to the host just listed, host epoch included.
            require(parsedSnapshot.hostId == host.id && parsedSnapshot.hostEpoch == host.epoch)
            val current = stateFlow.value
            // Dropped if the selection changed while the snapshot was being read.
            if (current.hostId != hostId) return
            val previous = current.snapshot
            // canAdvanceTo keeps an older snapshot from replacing a newer one of the same host.
            if (previous != null && previous.hostId == parsedSnapshot.hostId && !previous.canAdvanceTo(parsedSnapshot)) return

            // Measured before and after the tab sync; a smaller image-draft total means drafts
            // were dropped, which the reducer step then reports.
            val totalBefore = current.tabs.draftLength()
            var drafts = current.tabs.sync(parsedSnapshot.hostId, parsedSnapshot.hostEpoch, sessions)
            val trimmed = drafts.draftLength() < totalBefore
            val tab = RemoteTarget(parsedSnapshot.hostId, parsedSnapshot.hostEpoch, current.executor)
            // Sessions of this tab's agent that are open and neither visible nor hidden in the tab
            // yet.
            val fresh = sessions
                .filter { it.agent == tab.agent }
                .filter { session ->
                    !session.closed &&
                        !(drafts.visible[tab] ?: emptyList()).contains(session.sessionId) &&
                        !drafts.hiddenSessions(tab).contains(session.sessionId)
                }
            // Newly seen sessions join the tab without changing its selected session
            for (session in fresh) {
                val selected = drafts.selectedSession(tab)
                val next = drafts.showSession(tab, session.sessionId)
                drafts = next
                // The selection read before showSession is written back, so only a tab with no
                // selection ends up on the last fresh session.
                if (selected != null) {
                    drafts = next.copy(selected = next.selected + (tab to selected))
                }
            }
            updateState {
                // ReducerStep kind 1 takes the snapshot and tabs and tells of dropped images or of a restart.
                (ReducerStep(parsedSnapshot, c7.g_2(false).also { ref -> ref.b = drafts }, trimmed, previous).invoke(it) as SessionState2)
                    .copy(connected = true, loading = false, connectionError = null)
            }
            // Recovery runs only while enabled, for a recoverable snapshot, with no action working
            // and no earlier recovery read still active.
            if (!connectionEnabled || !parsedSnapshot.isRecoverable()) return
            if (stateFlow.value.working) return
            if (snapshotJob?.isActive == true) return

            // Pairs of operation id and session id, null when blank, for operations the snapshot
            // reports as finished.
            val finished = ApiUtils.objects(snapshotJson.optJSONArray("operations"))
                .filter { setOf("providerAccepted", "rejected").contains(it.optString("status")) }
                .map { op ->
                    op.optString("operationId") to
                        ApiUtils.stringOr("sessionId", "", op).takeUnless { it.isBlank() }
                }
                .toSet()
            val operations = stateFlow.value.pending + stateFlow.value.archived
            lastAttemptTimes.keys.retainAll(operations.map { it.operation }.toSet())
            val now = System.nanoTime()
            // Recover at most one finished operation of this tab, retrying each one after ten seconds
            val candidate = operations.firstOrNull { op ->
                val lastAttempt = lastAttemptTimes[op.operation]
                // Example: an operation tried 4 s ago is skipped and becomes eligible again at 10
                // s. A session.create is also taken while the setup page is open, finished or not.
                op.target == tab &&
                    (lastAttempt == null || now - lastAttempt >= 10_000_000_000L) &&
                    ((op.operation to op.label) in finished ||
                        op.type == "session.create" && stateFlow.value.setupOpen)
            } ?: return
            lastAttemptTimes[candidate.operation] = now
            snapshotJob = scope.launch {
                try {
                    pollOperationResult(d, candidate)
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Exception) {
                    // A failed read is tried again on a later poll once ten seconds have passed.
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // An identity change ends the poll as a cancellation; otherwise only the latest poll
            // shows its error.
            checkIdentity(d)
            if (requestId == requestCounter) {
                updateState {
                    it.copy(
                        connected = false,
                        loading = false,
                        connectionError = messageOf(e, "无法读取远程电脑，请重试。")
                    )
                }
            }
        }
    }

    /**
     * Saves pending and archived entries in one array, archived ones flagged, using the field
     * names restoreOperations reads back.
     */
    suspend fun persistOperations(d: Long) {
        val operations = (stateFlow.value.pending + stateFlow.value.archived)
            .map { entry -> JSONObject().put("operationId", entry.operation)
                .put("host", entry.target.host).put("epoch", entry.target.epoch)
                .put("agent", entry.target.agent).put("session", entry.label)
                .put("type", entry.type).apply { if (entry.hidden) put("archived", true) } }
        gateway.save(JSONArray(operations))
        // Checked after the save, so a save that completes under a new identity throws and its
        // caller does not continue.
        checkIdentity(d)
    }

    fun attachImages(target: RemoteTarget, session: String, images: List<RemoteImage>) {
        val value = stateFlow.value
        // Images are taken only for the tab and session on screen, and only if that session is not
        // blocked and offers the image capability.
        if (target != value.buildTabKey()) return
        if (session != value.findCurrentSession()?.sessionId) return
        val current = value.findCurrentSession()
        if (current == null || current.isBlocked() || !current.hasCapability("image")) return
        val existing = value.currentTabState().images.size
        // Example: with 3 images held, adding 2 fails; each image must be 1 byte to 4 MiB, and the
        // MIME type detected from its bytes must equal its stated one.
        val valid = images.size + existing <= 4 && images.all { image ->
            image.data.size in 1..4194304 && ProtocolUtils.detectMimeType(image.data) == image.mime
        }
        if (!valid) {
            updateState { it.copy(error = "最多4张 PNG、JPEG、WebP 或 GIF，每张不超过4MiB。") }
            return
        }
        val added = images.sumOf { it.data.size.toLong() }
        // The 32 MiB limit covers the image drafts of all tabs together.
        if (value.tabs.draftLength() + added > 33554432L) {
            setError("全部对话的图片草稿最多32MiB，请先发送或移除其他对话的图片。")
            return
        }
        // Appends the new images to the draft of this target and session.
        updateState { it.copy(tabs = it.tabs.transformDraft(target, session) { draft -> (draft as RemoteDraft).let { d -> RemoteDraft.`copy$default`(d, null, d.images + images, 0L, 5) } }) }
    }

    fun updateDraft(text: String) {
        val value = stateFlow.value
        val target = value.buildTabKey() ?: return
        val session = value.findCurrentSession() ?: return
        // Limits count UTF-8 bytes, not characters. Example: drafts totalling 1,000,000 bytes with
        // 10,000 in the current one, replaced by 12,000, give 1,002,000 and are stored; a
        // 20,000-byte text fails the 16,384 per-draft limit.
        val length = text.toByteArray(Charsets.UTF_8).size
        var total = 0L
        for (entry in value.tabs.drafts.values) {
            total += entry.text.toByteArray(Charsets.UTF_8).size.toLong()
        }
        // Size of all text drafts once the current one is replaced
        val combined = total - value.currentTabState().text.toByteArray(Charsets.UTF_8).size + length
        if (length <= 16384 && combined <= 1048576L) {
            updateState { it.copy(tabs = it.tabs.withDraftText(target, session.sessionId, text)) }
            return
        }
        setError("单条草稿最多16KiB，全部文字草稿最多1MiB，请先处理其他草稿。")
    }

    fun openConversation() {
        val value = stateFlow.value
        // alrevik opens without a session; other agents need an attached executor and a current
        // session, and then try to resume it.
        if (value.executor == "alrevik" || value.isExecutorAttached() && value.findCurrentSession() != null) {
            updateState { it.copy(chatOpen = true, setupOpen = false) }
            if (value.executor != "alrevik") startSync()
        }
    }

    suspend fun handleOperationResult(epoch: Long, entry: RemotePending, json: JSONObject, immediate: Boolean) {
        checkIdentity(epoch)
        // Validating also writes the latest status into the pending entry, even when it is not
        // final.
        validateOperation(entry, json)
        val status = ApiUtils.stringOr("status", "unknown", json)
        // Only final statuses remove the entry, and the removal is persisted. ReducerStep kind 2
        // also clears the sent draft, opens a created session and reports an awaited rejection.
        if (setOf("providerAccepted", "rejected").contains(status)) {
            updateState { state -> ReducerStep(2, status, entry, json, immediate).invoke(state) as SessionState2 }
            persistOperations(epoch)
        }
    }

    fun showSessionList() {
        updateState { it.copy(chatOpen = false, setupOpen = true) }
    }

    fun selectSession(id: String) {
        val target = stateFlow.value.buildTabKey() ?: return
        val snapshot = stateFlow.value.snapshot ?: return
        // Ids not in the snapshot for the tab's agent are ignored.
        if (snapshot.sessions.none { it.sessionId == id && it.agent == target.agent }) return
        updateState { it.copy(tabs = it.tabs.showSession(target, id)) }
        if (stateFlow.value.chatOpen) startSync()
    }

    /**
     * While working is set, new actions are dropped, not queued.
     */
    fun runAction(action: suspend (Long) -> Unit) {
        if (stateFlow.value.working) return
        val epoch = remoteEpoch
        // Old error, awaited operation and notice are cleared, so each action starts with no
        // message shown.
        updateState { it.copy(working = true, error = null, errorOperation = null, notice = null) }
        refreshJob = scope.launch {
            try {
                action(epoch)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                if (epoch == remoteEpoch) {
                    setError(messageOf(e, e.toString()))
                    // The outcome is awaited: the operation's recovered result replaces this error.
                    if (e is OperationException) updateState { it.copy(errorOperation = e.operation) }
                }
            } finally {
                // Only the epoch that raised working lowers it here; after an identity change the
                // flag is not touched by this action.
                if (epoch == remoteEpoch) updateState { it.copy(working = false) }
            }
        }
    }

    /**
     * Drops operation [id] from the held operations (pending or archived), and saves the shorter
     * list; a save refused under the current epoch shows as the error.
     */
    fun removeOperation(id: String) {
        updateState { state ->
            state.copy(pending = state.pending.filter { it.operation != id }, archived = state.archived.filter { it.operation != id })
        }
        val epoch = remoteEpoch
        // Launched without keeping its job, so only scope cancellation stops this save.
        scope.launch {
            try {
                persistOperations(epoch)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                if (epoch == remoteEpoch) setError(messageOf(e, e.toString()))
            }
        }
    }

    fun restoreOperations(array: JSONArray?) {
        if (array == null) return
        // At most 96 saved entries; any failed require throws before the state is touched, so
        // nothing is restored.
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
            require(ProtocolUtils.agentLabels.containsKey(agent) && agent != "alrevik" || agent == "hana-agent")
            val operationId = ProtocolUtils.normalizeUuid(obj.getString("operationId"))
            val host = ProtocolUtils.normalizeUuid(obj.getString("host"))
            val epoch = ProtocolUtils.normalizeUuid(obj.getString("epoch"))
            val target = RemoteTarget(host, epoch, agent)
            val session = ApiUtils.stringOr("session", "", obj)
                .takeUnless { it.isBlank() }
                ?.let { ProtocolUtils.normalizeUuid(it) }
            // Operations of agents that are no longer offered are kept only as archived entries
            val archived = obj.optBoolean("archived") || !ProtocolUtils.agentLabels.containsKey(agent)
            // Restored entries have no creation time and status unknown; later snapshot polls
            // decide their outcome.
            RemotePending(operationId, target, session, type, null, "unknown", archived)
        }
        val active = restored.filter { !it.hidden }
        val archived = restored.filter { it.hidden }
        // Active entries share the 32 bound that sendOperation enforces.
        require(active.size <= 32 && archived.size <= 96)
        updateState { it.copy(pending = active, archived = archived) }
    }

    fun setConnectionEnabled(enabled: Boolean) {
        // Repeating the current value does nothing, so polling is not restarted needlessly.
        if (connectionEnabled == enabled) return
        connectionEnabled = enabled
        if (!enabled) {
            // Disabling stops the recovery read; restartPolling then cancels the loop and marks
            // the state disconnected.
            snapshotJob?.cancel()
        }
        restartPolling()
    }

    fun validateOperation(entry: RemotePending, json: JSONObject) {
        // Both the echoed operation id and a known status are required; a failure throws
        // IllegalArgumentException, which runAction shows through messageOf's fallback.
        require(ApiUtils.stringOr("operationId", "", json) == entry.operation)
        val status = ApiUtils.stringOr("status", "unknown", json)
        require(status in poll_codes)
        updateState { state ->
            state.copy(pending = state.pending.map {
                if (it.operation == entry.operation) it.copy(status = status) else it
            })
        }
    }

    /** A page of the current session's history before the index (null: the newest): its start and its messages. */
    suspend fun loadItems(before: Int?): Pair<Int, List<JSONObject>> = HistoryLoader(this, before).load()

    /** Resumes the session shown on the computer (the resume button). */
    fun resumeSession() = runAction { epoch -> app.agent2.resumeSession(this, epoch) }

    /** Stops the session's current run (the stop button). */
    fun stop() = runAction { epoch -> stopRun(this, epoch) }

    /** The back of an open chat (LogoutAction): this device's agent again, with the agent list open. */
    fun clearError() {
        selectAgent("alrevik")
        showSessionList()
    }

    /** The lifecycle's name for [setConnectionEnabled]: polling runs only while enabled. */
    fun setEnabled(enabled: Boolean) = setConnectionEnabled(enabled)

    /** [selectAgent] under the name a compiled caller uses. */
    fun w(agent: String) = selectAgent(agent)

    /** [openConversation] under the name a compiled caller uses. */
    fun j() = openConversation()
}

/**
 * Saves the operations through the gateway (ApiClient.applyJsonArray: the pending operations in
 * the saved session), suspending until the save is done.
 */
private suspend fun OperationGateway.save(operations: JSONArray) {
    // The block's return value decides: the suspension marker makes this wait until the
    // continuation is resumed, while any other value returns at once.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> d(operations, j6.c_2.of(continuation)) }
}
