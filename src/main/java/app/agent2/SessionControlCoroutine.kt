/*
 * Sends session-control operations to the connected agent after local checks, then polls remote
 * hosts so the state picks up the result. Each failed check throws IllegalStateException with a
 * user-facing message before anything is sent.
 */
package app.agent2

import org.json.JSONObject

internal suspend fun resumeSession(controller: RemoteSessionController, sessionId: Long) {
    val agent = controller.requireConnectedAgent()
    controller.checkConnected()
    val key = controller.requireSession()
    // Refuses while an earlier tab update is pending, so two operations do not overlap.
    if (controller.stateFlow.value.hasPendingTabUpdate()) throw IllegalStateException("上一项操作仍在处理，请稍等。")
    if (!key.canResume()) throw IllegalStateException("电脑尚未确认可以恢复此原会话；请在电脑端核对。")
    controller.sendOperation(sessionId, agent, "session.resume", JSONObject(), key)
    controller.pollRemoteHosts(sessionId)
}

internal suspend fun stopRun(controller: RemoteSessionController, sessionId: Long) {
    val agent = controller.requireConnectedAgent()
    val key = controller.requireSession()
    val pendingOperations = controller.stateFlow.value.pending
    val sendingStop =
        pendingOperations.any { p -> p.target == agent && p.label == key.sessionId && p.type == "run.stop" }
    if (sendingStop)
        throw IllegalStateException("停止操作仍在处理，请稍等。")
    // Stopping requires the interrupt capability and a known summary and model.
    if (!key.hasCapability("interrupt") || key.summary == null || key.model == null) {
        throw IllegalStateException("当前任务标识未确认，不能停止。")
    }
    controller.sendOperation(sessionId, agent, "run.stop", JSONObject(), key)
    controller.pollRemoteHosts(sessionId)
}
