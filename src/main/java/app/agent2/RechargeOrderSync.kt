/*
 * Drives a points recharge order from creation or recovery through payment to a final status
 * notice. invoke either posts a new order, fetches a known server order by id, or recovers the
 * last attempt, and parses every response with parsePointsOrder. An unsettled order with a
 * purchaser is resumed if needed. Its quote is checked against the stored amount and points, and
 * its app order is handed to the purchaser. The status is then re-read, with one more read after
 * five seconds if still pending. All requests go through requestOrder, which discards responses
 * once the session has changed.
 */
package app.agent2

import app.agent2.AgentHistoryScreen.parsePointsOrder
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import org.json.JSONObject

/**
 * When initialOrder is null, a fresh order with a random key is built from paymentInfo. When
 * purchaser is null, no payment is started and status is only read.
 */
internal class RechargeOrderSync(
    private val initialOrder: JSONObject?,
    private val paymentInfo: RechargeQuote,
    private val session: ApiClient,
    private val sessionId: Long,
    private val purchaser: (suspend (RedactedText) -> Unit)?
) {
    suspend operator fun invoke(orderKey: String, purchaseToken: RedactedText) {
        val order = initialOrder ?: JSONObject()
            .put("key", UUID.randomUUID().toString())
            .put("usd", paymentInfo.usd)
            .put("points", paymentInfo.points)
            .put("amount", paymentInfo.amount)
        // The id is kept only when it passes the pattern check, so an absent or malformed id leads
        // to the attempt lookup instead of a direct fetch.
        val knownOrderId = order.optString("id").takeIf { InputPatterns.alipayOrderPattern.b(it) }
        // A new order is synced before it is posted, and the post carries a value derived from its
        // key.
        var raw = if (initialOrder == null) {
            session.syncRecharge(order, sessionId)
            postPaymentRecord(order, initialOrder, session, sessionId, orderKey, purchaseToken)
        } else {
            if (knownOrderId != null) {
                requestOrder(session, order, orderKey, purchaseToken, sessionId, "GET", "/me/payments/android/$knownOrderId", null, false)
            } else {
                try {
                    // A 404 here means no attempt was found. With a purchaser the order is posted
                    // afresh under the same key; without one the call fails.
                    requestOrder(session, order, orderKey, purchaseToken, sessionId, "GET", "/me/payments/android/attempt", null, true)
                } catch (recoveryFailure: ApiException) {
                    if (recoveryFailure.code != 404) throw recoveryFailure
                    purchaser?.let { postPaymentRecord(order, initialOrder, session, sessionId, orderKey, purchaseToken) }
                        ?: throw ApiException(message = "尚未查到订单。可继续核对原订单。")
                }
            }
        }
        // A null parse result means the status could not be confirmed, so the flow stops with an
        // error.
        var success = parsePointsOrder(knownOrderId, raw) ?: throw ApiException(message = "订单状态未确认，请核对原订单")
        if (knownOrderId == null) {
            // A copy carrying the server id is synced, while the local order object keeps no id.
            session.syncRecharge(JSONObject(order.toString()).put("id", success.id), sessionId)
        }
        if (!success.isSettled && purchaser != null) {
            // Without an appOrder in the response, the order is resumed first to obtain one.
            if (!raw.has("appOrder")) {
                raw = requestOrder(session, order, orderKey, purchaseToken, sessionId, "POST", "/me/payments/android/${success.id}/resume", null, false)
                success = parsePointsOrder(success.id, raw) ?: throw ApiException(message = "订单状态未确认，请核对原订单")
            }
            if (!success.isSettled) {
                // The app order must be a non-blank string of at most 16,384 characters.
                val appOrder = (raw.opt("appOrder") as? String)
                    ?.takeUnless { it.isBlank() || it.length > 16_384 }
                    ?: throw ApiException(message = "暂不能继续支付，请刷新订单状态")
                // The server quote for the stored usd must match the confirmed amount and points.
                // A mismatch or an unparseable quote aborts before payment.
                val verifiedQuote = parseCnyQuote(order.getString("usd"), raw)
                if (
                    verifiedQuote == null ||
                    verifiedQuote.amount != order.getString("amount") ||
                    verifiedQuote.points != order.getString("points")
                ) throw ApiException(message = "实际订单与确认金额不一致，已停止付款")
                // Session checks before and after the purchaser tie the payment and the follow-up
                // reads to the same identity.
                if (!session.isCurrentSession(sessionId)) throw CancellationException("Recharge identity changed")
                // Purchase failures other than cancellation are ignored; the order status is re-read below.
                try {
                    purchaser.invoke(RedactedText(appOrder))
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (ignored: Exception) {
                }
                // Stops here if the coroutine was cancelled while the purchaser ran.
                currentCoroutineContext().ensureActive()
                if (!session.isCurrentSession(sessionId)) throw CancellationException("Recharge identity changed")
                raw = requestOrder(session, order, orderKey, purchaseToken, sessionId, "GET", "/me/payments/android/${success.id}", null, false)
                success = parsePointsOrder(success.id, raw) ?: throw ApiException(message = "订单状态未确认，请核对原订单")
                // A still-pending order gets exactly one more read after five seconds, and
                // whatever status that returns is reported.
                if (success.status == "pending") {
                    delay(5_000)
                    if (!session.isCurrentSession(sessionId)) throw CancellationException("Recharge identity changed")
                    raw = requestOrder(session, order, orderKey, purchaseToken, sessionId, "GET", "/me/payments/android/${success.id}", null, false)
                    success = parsePointsOrder(success.id, raw) ?: throw ApiException(message = "订单状态未确认，请核对原订单")
                }
            }
        }
        // Settled orders clear the synced recharge record by passing null.
        if (success.isSettled) session.syncRecharge(null, sessionId)
        // Unknown statuses, including pending, fall to the generic unconfirmed message.
        val message = when (success.status) {
            "success" -> "已支付，积分已到账"
            "closed" -> "订单已关闭"
            "paid_needs_review" -> "已付款，积分尚未到账。请在充值记录中查看。"
            else -> "付款结果尚未确认，请刷新订单状态。"
        }
        session.stateFlow.value = session.stateFlow.value.copy(notice = message)
        // Only a successful payment triggers a points refresh.
        if (success.status == "success") session.fetchResource("points")
    }

    companion object {
        @JvmStatic
        suspend fun postPaymentRecord(order: JSONObject, initialOrder: JSONObject?, session: ApiClient, sessionId: Long, orderKey: String, purchaseToken: RedactedText): JSONObject = try {
            requestOrder(
                session,
                order,
                orderKey,
                purchaseToken,
                sessionId,
                "POST",
                "/me/payments/android",
                JSONObject().put("kind", "points").put("usd", order.getString("usd")).put("expectedPoints", order.getString("points")),
                true
            )
        } catch (error: ApiException) {
            // A non-fatal 400, 403 or 409 on a fresh order clears the synced record. The error is
            // rethrown in every case.
            if (
                initialOrder == null &&
                !error.fatal &&
                error.code in setOf(400, 403, 409)
            ) session.syncRecharge(null, sessionId)
            throw error
        }

        @JvmStatic
        suspend fun requestOrder(
            session: ApiClient,
            order: JSONObject,
            orderKey: String,
            purchaseToken: RedactedText,
            sessionId: Long,
            method: String,
            path: String,
            body: JSONObject?,
            idempotent: Boolean
        ): JSONObject {
            // The key-derived value is passed only for idempotent calls. Any response that is not
            // a JSON object is treated as unconfirmed.
            val response = session.api.request(
                orderKey,
                method,
                path,
                purchaseToken,
                body,
                if (idempotent) ApiClient.canonicalUuid(order.getString("key")) else null
            ) as? JSONObject ?: throw ApiException(message = "订单状态未确认，请核对原订单")
            // The check runs after the response arrives, so a reply to a request from an older
            // session ends in cancellation.
            if (!session.isCurrentSession(sessionId)) throw CancellationException("Recharge identity changed")
            return response
        }
    }

}
