/*
 * Sends a decision on a pending approval to the remote agent, after checking locally that the
 * session and the approval can still accept it. Each failed check throws IllegalStateException and
 * nothing is sent. After the operation is sent, the remote hosts are polled with the same
 * sequence.
 */
package app.agent2

suspend fun respondApprovalCoroutine(
    controller: RemoteSessionController,
    sequence: Long,
    decision: String,
    approvalId: String,
    answers: Map<*, *>,
) {
    val agent = controller.requireConnectedAgent()
    controller.checkConnected()
    val session = controller.requireSession()
    // Only sessions whose source is "alrevik" can answer approvals.
    if (session.source != "alrevik") {
        throw IllegalStateException("无法连接，请使用客户端代理的模型，本功能无法使用非客户端代理的模型会导致未知bug，请谅解。")
    }
    if (session.isBlocked() || session.agent == "opencode" || controller.stateFlow.value.hasPendingTabUpdate()) {
        throw IllegalStateException("当前会话不能处理此审批。")
    }
    // The approval is looked up by id among the session items. A missing id throws, just like a
    // closed approval does.
    val obj = session.getItems().firstOrNull { ApiUtils.optString("id", "", it as org.json.JSONObject) == approvalId } as org.json.JSONObject?
        ?: throw IllegalStateException("审批已失效。")
    if (ApiUtils.optString("state", "", obj) != "open") {
        throw IllegalStateException("审批已在另一设备处理或选项已失效。")
    }
    // The decision must be one of the options the approval lists. A stale or unknown decision is
    // rejected before anything is sent.
    val options = ProtocolUtils.toStringList(obj.optJSONArray("options"))
    if (!options.contains(decision)) {
        throw IllegalStateException("审批已在另一设备处理或选项已失效。")
    }
    val body = org.json.JSONObject()
        .put("approvalId", approvalId)
        .put("decision", decision)

    // An empty answers map leaves the answers key out of the body entirely.
    if (answers.isNotEmpty()) {
        body.put("answers", org.json.JSONObject(answers))
    }
    controller.sendOperation(sequence, agent, "approval.respond", body, session)
    controller.pollRemoteHosts(sequence)
}
