/*
 * Runs a staged sign-out: it stops earlier agents without allowing cancellation, clears local
 * flags, posts a remote logout, then saves and applies an anonymous entry selection. After each
 * suspending step it rechecks isCurrentSession(generation) and skips state writes once a newer
 * session has taken over. Failures end the flow early, with busy cleared and a notice set in
 * stateFlow.
 */
package app.agent2

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** Signs the current account out and switches to an anonymous session. */
internal class LogoutWorker(
    private val boundary: ApiClient,
    private val generation: Long,
    private val token: Session?,
    private val address: String,
    private val environment: DeployStage?,
    private val edition: Credentials?,
) {
    suspend fun run() {
        val stateStore = boundary.stateFlow
        // The cleanup of previous agents must finish even if this coroutine is cancelled.
        val previousAgentsStopped = withContext(NonCancellable) { boundary.stopPreviousAgents() }
        // If the stop is unconfirmed, flags are still cleared but the switch is aborted.
        if (!previousAgentsStopped) {
            boundary.clearAllFlags()
            if (boundary.isCurrentSession(generation)) {
                stateStore.value = stateStore.value.copy(
                    busy = false,
                    notice = "旧智能体清理未确认，已停止身份切换；请重启应用核对",
                )
            }
            return
        }
        val cleared = boundary.clearAllFlags()
        if (!boundary.isCurrentSession(generation)) return
        if (!cleared) {
            stateStore.value = stateStore.value.copy(
                busy = false,
                notice = "本地会话清理失败，已停止切换。请清除应用数据。",
            )
            return
        }
        // A failed remote logout leaves the local sign-out in place and replaces the
        // anonymous-entry step with a notice and a reload of defaults.
        var logoutNotice: String? = null
        if (token != null) {
            try {
                boundary.requestExecutor.sendDefaulted(address, "POST", "/auth/logout", token)
            } catch (error: Exception) {
                // Catching Exception also catches coroutine cancellation, so it is rethrown here
                // to keep cancellation working.
                if (error is CancellationException) throw error
                logoutNotice = "本机已退出；远端会话注销未确认，请稍后在原入口重试退出。"
            }
        }
        if (!boundary.isCurrentSession(generation)) return
        if (logoutNotice != null) {
            stateStore.value = stateStore.value.copy(busy = false, notice = logoutNotice)
            boundary.reloadDefaults()
            return
        }
        // Null constructor values fall back to the environment and edition already held in state.
        val anonymous = ClientSelection(environment ?: stateStore.value.environment, edition ?: stateStore.value.edition)
        try {
            // Holding mutationScope serialises the save with other holders of that lock, and the
            // disk write runs on the IO dispatcher.
            boundary.mutationScope.withLock {
                withContext(Dispatchers.IO) { boundary.entryStore.save(anonymous) }
            }
            if (boundary.isCurrentSession(generation)) {
                boundary.dispatchState { it.clearSession(anonymous) }
            }
        } catch (error: Exception) {
            if (boundary.isCurrentSession(generation)) {
                stateStore.value = stateStore.value.copy(busy = false, notice = "入口设置保存失败，请重试")
            }
        }
        if (boundary.isCurrentSession(generation)) {
            boundary.reloadDefaults()
        }
    }
}
