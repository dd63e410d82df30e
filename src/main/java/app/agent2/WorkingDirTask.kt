/*
 * Extension functions on RemoteSessionController send remote-agent operations, such as switching a
 * session's model or creating a session, and then poll remote hosts to observe the result.
 * pollWhileCurrent keeps polling every 1.5 s, and runGuarded turns failures into a connection
 * error on the shared stateFlow. The generation argument ties each call to remoteEpoch: polling
 * stops and error updates are dropped once the epoch has moved on. A ClosableRegistry extension
 * validates a content URI from the document framework and reads its type and display name inside a
 * cancellable coroutine. It then registers the document under a random handle, but only if the
 * registry generation is unchanged.
 */
package app.agent2

import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.CancellationSignal
import android.os.Process
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

// Commands go out only while the agent tab keeps the connection enabled.
private fun RemoteSessionController.requireConnectionEnabled() {
    check(connectionEnabled) { "连接未确认，请等待重新连接。" }
}

// Marks the guarded operation as no longer running.
private fun clearError(state: SessionState2): SessionState2 =
    state.copy(working = false)

suspend fun RemoteSessionController.switchToSiteModel(generation: Long) {
    val agent = requireConnectedAgent()
    requireConnectionEnabled()
    val session = requireSession()
    // Switching requires the state to report no interactive session; canInteract being true blocks
    // the change.
    check(!stateFlow.value.canInteract()) { "此电脑的执行器仍有活跃或未确认会话，暂不能切换到本站模型。" }
    check(session.hasCapability("modelChange")) { "此执行器暂不支持自动切换到本站模型，请先在电脑端更改配置并安全恢复会话。" }
    val snapshot = stateFlow.value.snapshot
    val model = snapshot?.executor(agent.agent) ?: error("请刷新电脑端的本站模型配置。")
    check(
        !(ApiUtils.jsonString("configuredKeyId", "", model).isBlank() ||
            ApiUtils.jsonString("configuredModel", "", model).isBlank()),
    ) { "无法连接，请使用客户端代理的模型，本功能无法使用非客户端代理的模型会导致未知bug，请谅解。" }
    // Both configured ids were checked non-blank just above and are normalized before sending.
    val keyId = ProtocolUtils.normalizeUuid(ApiUtils.jsonString("configuredKeyId", "", model))
    val modelId = ProtocolUtils.normalizeUuid(ApiUtils.jsonString("configuredModel", "", model))
    // The key is added to pendingOperations and not removed in this function, so a second switch
    // for the same agent and session fails this check.
    check(pendingOperations.add(RemoteSessionKey(agent, session.sessionId))) { "本站模型切换结果未确认或上次切换失败，请核对电脑端与原操作回执；不会自动重试。" }
    sendOperation(
        epoch = generation,
        target = agent,
        type = "model.change",
        json = JSONObject().put("keyId", keyId).put("modelId", modelId),
        session = session,
    )
    // A single poll follows the send; if that poll does not yet show the new platform, the check
    // below throws.
    pollRemoteHosts(generation)
    // The switch counts as done only once a poll reports the session's platform as "alrevik".
    check(stateFlow.value.snapshot?.sessions?.firstOrNull { it.sessionId == session.sessionId }?.platform == "alrevik") {
        "电脑尚未确认使用本站模型，请核对原操作回执。"
    }
}

suspend fun RemoteSessionController.createSession(generation: Long, cwd: String) {
    val agent = requireConnectedAgent()
    val value = agent.agent
    requireConnectionEnabled()
    check(stateFlow.value.snapshot?.isAuthorized(value) == true) { "该执行器尚未通过远程授权。" }
    check(!cwd.isBlank()) { "请输入目标电脑项目目录。" }
    // Only one session.create may be pending at a time, as reported by hasPendingSessionCreate.
    check(!stateFlow.value.hasPendingSessionCreate()) { "上次新建对话仍在处理，请稍等。" }
    sendOperation(
        generation,
        agent,
        "session.create",
        JSONObject().put("agent", value).put("cwd", cwd),
    )
    pollRemoteHosts(generation)
}

internal suspend fun RemoteSessionController.pollWhileCurrent(scope: CoroutineScope, generation: Long) {
    // One poll runs before the first delay. The loop then repeats every 1500 ms and ends when the
    // scope is cancelled, the connection is disabled, or remoteEpoch differs from generation.
    pollRemoteHosts(generation)
    delay(1_500)
    while (scope.isActive && connectionEnabled && generation == remoteEpoch) {
        pollRemoteHosts(generation)
        delay(1_500)
    }
}

private suspend fun RemoteSessionController.runGuarded(generation: Long, block: suspend (Long) -> Unit) {
    try {
        block(generation)
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (error: OperationException) {
        // Errors from a stale generation are dropped so they don't overwrite the state of a newer
        // connection.
        if (generation == remoteEpoch) {
            stateFlow.value = stateFlow.value.copy(
                connectionError = "执行结果尚未确认，请稍后在电脑端核对。",
                errorOperation = error.operation,
            )
        }
    } catch (error: Exception) {
        if (generation == remoteEpoch) {
            stateFlow.value = stateFlow.value.copy(connectionError = RemoteSessionController.messageOf(error, "暂时无法执行，请稍后再试。"))
        }
    } finally {
        // For the current generation, working is reset on success, error and cancellation alike.
        if (generation == remoteEpoch) stateFlow.value = clearError(stateFlow.value)
    }
}

private suspend fun RemoteSessionController.awaitOperation(generation: Long, pending: RemotePending) {
    try {
        pollOperationResult(generation, pending)
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (ignored: Exception) {
        // Other failures are ignored.
    }
}

internal suspend fun ClosableRegistry.readDocument(uri: Uri): SelectedDocument {
    // The generation is captured before the slow lookup; if the registry's generation changes
    // meanwhile, the final registration is refused.
    val snapshotGeneration = synchronized(lock) { generation }
    if (!(uri.scheme == ContentResolver.SCHEME_CONTENT && DocumentsContract.isDocumentUri(context, uri))) {
        throw ToolException("DOCUMENT_NOT_AUTHORIZED")
    }
    // Besides being a document URI, the document must carry a read grant for this process.
    if (
        context.checkUriPermission(
            uri,
            Process.myPid(),
            Process.myUid(),
            Intent.FLAG_GRANT_READ_URI_PERMISSION,
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        throw ToolException("DOCUMENT_NOT_AUTHORIZED")
    }
    val fetched = suspendCancellableCoroutine<Pair<String, String>> { continuation ->
        val signal = CancellationSignal()
        // Cancelling the coroutine cancels the provider query through the signal.
        continuation.invokeOnCancellation { signal.cancel() }
        try {
            // A null type is rejected as unsupported. Parameters after ';' are dropped and the
            // type is lowercased, so "Text/Plain; charset=utf-8" becomes "text/plain" and matches
            // the allowed set.
            val mediaType = contentResolver.getType(uri)?.substringBefore(';')?.lowercase(Locale.ROOT)
                ?: throw ToolException("DOCUMENT_UNSUPPORTED_FORMAT")
            if (
                mediaType !in setOf(
                    "text/plain",
                    "text/markdown",
                    "text/csv",
                    "text/tab-separated-values",
                    "text/xml",
                    "application/xml",
                    "application/json",
                )
            ) {
                throw ToolException("DOCUMENT_UNSUPPORTED_FORMAT")
            }
            val name = contentResolver.query(
                uri,
                arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE),
                null,
                null,
                null,
                signal,
            )?.use { cursor ->
                if (!cursor.moveToFirst()) throw ToolException("DOCUMENT_NOT_AUTHORIZED")
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                // Files over 131072 bytes (128 KiB) are refused when the provider reports a size;
                // a missing or null size column lets the document through.
                if (sizeIndex >= 0 && !cursor.isNull(sizeIndex) && cursor.getLong(sizeIndex) > 131_072L) {
                    throw ToolException("TOOL_INPUT_TOO_LARGE")
                }
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex < 0) throw ToolException("DOCUMENT_NOT_AUTHORIZED")
                WebFetchSupport.cleanTitle(cursor.getString(nameIndex).orEmpty())
            } ?: throw ToolException("DOCUMENT_NOT_AUTHORIZED")
            // The isActive check keeps a continuation that was already cancelled from being
            // resumed.
            if (continuation.isActive) continuation.resume(name to mediaType)
        } catch (error: Exception) {
            if (continuation.isActive) {
                // Failures other than ToolException are mapped to DOCUMENT_UNAVAILABLE, so callers
                // see only tool error codes.
                continuation.resumeWithException(error as? ToolException ?: ToolException("DOCUMENT_UNAVAILABLE"))
            }
        }
    }
    coroutineContext.ensureActive()
    val handle: String
    synchronized(lock) {
        // At most 16 entries are held, so a 17th selection is rejected, as is any selection made
        // while the generation changed.
        if (!(snapshotGeneration == generation && entries.size < 16)) throw ToolException("DOCUMENT_NOT_AUTHORIZED")
        handle = UUID.randomUUID().toString()
        entries[handle] = Attachment(uri, fetched.first, fetched.second)
    }
    return SelectedDocument(handle, fetched.first, fetched.second)
}
