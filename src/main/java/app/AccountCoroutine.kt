/*
 * Runs one order-status refresh for kind 1 and rejects any other kind. It reads the pending order
 * from the client's state and checks its status through RechargeVerifier inside runPurchase. Every
 * state change after the network call is guarded by the session generation taken at the start. So
 * a session that ended or was replaced in the meantime is left untouched.
 */
package app

import app.agent2.ApiClient
import app.agent2.copy
import app.tasks.RechargeVerifier
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * A recharge order's button, launched with the controller: kind 1 refreshes the status of the
 * pending Alipay order (刷新订单状态). The order is read again from the platform; a settled one
 * shows its status (and points are read again on success), an open one stays pending with the
 * amounts the platform reports. The session busy flag is held while it runs, so the order buttons
 * stay disabled meanwhile.
 */
class AccountCoroutine(private val viewModel: ApiClient, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> refreshPendingOrder()
            else -> throw IllegalStateException("AccountCoroutine kind $kind")
        }
    }

    private suspend fun refreshPendingOrder() {
        val client = viewModel
        // Without an identity token there is nothing to send, so it returns silently.
        val token = client.currentIdentity ?: return
        val generation = client.sessionId
        // A refresh already in progress (busy set) makes this call a no-op instead of a second
        // request.
        if (client.stateFlow.value.busy) return
        // A missing resource, or a value that is not a JSONObject, counts as no pending order and
        // shows the message below.
        val order = client.stateFlow.value.getResource("pendingRecharge").value as? JSONObject
        if (order == null) {
            client.showMessage("没有待支付的充值订单")
            return
        }
        // Without the platform's order id (its answer was lost) the status cannot be read.
        val id = order.optString("id")
        if (id.isEmpty()) {
            client.dispatchState { it.copy(error = "订单状态未确认，请刷新充值记录。") }
            return
        }
        client.setWaiting(true)
        try {
            val resynced = client.runPurchase { RechargeVerifier(client, id, generation).invoke(client.getDeviceId(), token) }
            // A settled order (nothing resynced) is no longer kept for payment or checking.
            if (resynced == false) client.syncRecharge(null, generation)
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so the coroutine ends as cancelled rather than reporting
            // an error; the finally block still runs.
            throw e
        } catch (e: Exception) {
            // Errors from a replaced session are dropped instead of shown in the current one.
            if (client.isCurrentSession(generation)) client.dispatchState { it.copy(error = ApiClient.describeError(e)) }
        } finally {
            // Waiting is only cleared for the same generation, so a newer session's own flag is
            // not reset by this stale job.
            if (client.isCurrentSession(generation)) client.setWaiting(false)
        }
    }
}
