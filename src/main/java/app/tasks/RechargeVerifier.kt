/*
 * Puts two unrelated suspend operations behind a single invoke, with kind set by the two public
 * constructors. Kind 0 reacts to a pointer press: it launches a start task, waits for the press to
 * end, then launches a release task with the outcome. Kind 1 fetches the state of one recharge and
 * stops if the account identity changed in the meantime. It reports settled orders through the
 * account state and otherwise resubmits the original order amounts through ApiClient.syncRecharge.
 */
package app.tasks

import androidx.compose.runtime.MutableState
import app.agent2.AgentHistoryScreen
import app.agent2.AgentScreensKt
import app.agent2.ApiClient
import app.agent2.ApiException
import app.agent2.PaymentHistory
import app.agent2.Session
import app.agent2.copy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.CancellationException

class RechargeVerifier private constructor(
    private val kind: Int,
    private val scope: Any?,
    private val target: Any?,
    private val source: Any?,
    private val identity: Long
) {
    constructor(account: ApiClient, rechargeId: String, identity: Long) :
        this(1, null, account, rechargeId, identity)

    constructor(scope: CoroutineScope, pressed: MutableState<*>, interactionSource: s.j_2) :
        this(0, scope, pressed, interactionSource, 0L)

    /**
     * Kind 0 returns Unit from onPress, and kind 1 returns whether the recharge was resubmitted;
     * first and second must match the casts for that kind.
     */
    suspend fun invoke(first: Any?, second: Any?): Any = when (kind) {
        0 -> onPress(first as q.y0_2, second as o1.b_2)
        else -> verify(first as String, second as Session)
    }

    private suspend fun onPress(pressScope: q.y0_2, offset: o1.b_2) {
        val coroutineScope = scope as CoroutineScope
        val pressed = target as MutableState<*>
        val interactionSource = source as s.j_2
        // The start task is launched before waiting, so it runs alongside the press; the release
        // task is launched only after pressScope.f() returns, and it receives the released flag.
        coroutineScope.launch(
            block = PressStartedTask(pressed, offset.a, interactionSource, null, 0) as suspend CoroutineScope.() -> Unit
        )
        // Suspends until the pointer is released (true) or the press is cancelled (false)
        val released = pressScope.f() as Boolean
        coroutineScope.launch(
            block = PressReleasedTask(pressed, released, interactionSource, null) as suspend CoroutineScope.() -> Unit
        )
    }

    private suspend fun verify(token: String, session: Session): Boolean {
        val account = target as ApiClient
        val rechargeId = source as String
        val snapshot = account.requestHandler.request(token, "GET", "/me/payments/android/$rechargeId", session)
        // The identity is checked after the request returns, so a response that arrives after the
        // identity changed ends in cancellation instead of being applied.
        if (!account.isCurrentIdentity(identity)) {
            throw CancellationException("Recharge identity changed")
        }
        val order = AgentHistoryScreen.parsePointsOrder(rechargeId, snapshot)
            ?: throw ApiException(message = "订单状态未确认，请刷新充值记录。")
        val status = order.status
        // A settled order only updates the notice, refetches points when the status is exactly
        // "success", and returns false so no resubmission happens.
        if (order.isSettled) {
            val state = account.stateFlow
            state.value = state.value.copy(notice = PaymentHistory.statusText(status))
            if (status == "success") {
                account.fetchResource("points")
            }
            return false
        }
        
        val quote = AgentScreensKt.parseCnyQuote(
            AgentScreensKt.id("usd", "", snapshot),
            snapshot
        ) ?: throw ApiException(message = "未取得原订单金额，暂不能继续付款。")
        
        // An unsettled order is resubmitted with the amounts parsed from the same snapshot, and
        // the identity is passed along; the method returns true only if syncRecharge completes
        // without throwing.
        val body = JSONObject()
            .put("id", rechargeId)
            .put("usd", quote.usd)
            .put("amount", quote.amount)
            .put("points", quote.points)
            
        ApiClient.syncRecharge(account, body, identity)
        return true
    }
}
