/*
 * error and closed both delegate to ApiUtils.engineError, closed with code ENGINE_CLOSED and no
 * rate limit. encode copies an order into a fresh object.
 */
package app.engine

import app.agent2.ApiException
import app.agent2.ApiUtils
import org.json.JSONObject

/** Errors of the engine pipe, as the frame writer throws them; the record of a retrieved recharge order. */
object EngineSupport {
    fun error(code: String, rateLimited: Boolean): ApiException =
        ApiUtils.engineError(code = code, rateLimited = rateLimited)

    /** The pipe was closed by the app (stop or release) or by the engine. */
    fun closed(): ApiException = error("ENGINE_CLOSED", false)

    /**
     * The pending-recharge record for a points order found in the payment history: its id with
     * the amounts it was made for, the same fields a recharge records before it pays.
     */
    fun encode(order: JSONObject): JSONObject {
        val record = JSONObject().put("id", order.optString("id"))
        // Only fields present on the order are copied, so {id: o1, usd: 5, note: x} becomes {id:
        // o1, usd: 5}; a missing id becomes an empty string.
        for (field in listOf("key", "usd", "points", "amount")) {
            if (order.has(field)) record.put(field, order.opt(field))
        }
        return record
    }
}
