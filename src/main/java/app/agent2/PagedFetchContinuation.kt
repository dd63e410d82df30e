/*
 * Fetches one page of a resource with GET and drops the result if the session or that resource's
 * sequence number changed meanwhile. It then works out the next-page cursor, optionally merges the
 * page with the items already in state, and dispatches it. If pendingStore is given, the payload
 * is first verified as an exchange order, the store record is persisted, and points, storeOrders
 * and storeProducts are fetched again. A ticket payload also resets and seeds that ticket's
 * message list. The cursor is kept in errorByResource under the same key.
 */
package app.agent2

import app.reducers.CapabilityReducer
import org.json.JSONArray
import org.json.JSONObject
import payment.ui.SelectionMenuAction
import java.util.concurrent.CancellationException

internal suspend fun ApiClient.runPagedFetch(
    endpoint: String,
    request: PageSpec,
    sessionInfo: Session?,
    listener: Credentials,
    requestId: Long,
    cacheKey: String,
    expectedVersion: Long,
    pendingStore: JSONObject?,
    skipCache: Boolean,
    merge: Boolean,
    errorHandler: RemoteData,
) {
    try {
        val arrayPage = request.arrayPage
        val envelope = request.envelope
        val query = request.query
        val body = buildQueryString(request)
        val payload = apiClient.sendWithDefaults(endpoint, "GET", body, sessionInfo, credentials = listener)
        if (!isCurrentSession(requestId)) return
        // A newer fetch for the same key changes its sequence number, so this stale response is
        // discarded.
        if (sequenceByResource[cacheKey] != expectedVersion) return
        if (cacheKey == "capabilities") dispatchState(CapabilityReducer(9, payload))
        // The identity check (!==) goes on only while the storePending snapshot is the very object
        // this call received.
        if (pendingStore != null && stateFlow.value.getResource("storePending").snapshot() !== pendingStore) return
        if (pendingStore != null) {
            val verifiedOrder = verifyExchangeOrder(payload, pendingStore.optJSONObject("body"))
            persistStoreRecord(null, requestId, sessionInfo, endpoint, false)
            // Persisting suspends, so the session is checked again before the order is dispatched.
            if (!isCurrentSession(requestId)) return
            dispatchState(OrderStateUpdater(verifiedOrder, 2))
            listOf("points", "storeOrders", "storeProducts").forEach { resource ->
                fetchResource(resource, resultByResource[resource] ?: emptyMap<String, String>())
            }
        }
        var result: Any? = payload
        // Ticket message pages arrive as "messages"/"next_cursor" and are normalised to "items"/"nextCursor".
        val activePayload = if (cacheKey.startsWith("ticketMessages:") && payload is JSONObject) {
            JSONObject().put("items", payload.optJSONArray("messages") ?: JSONArray()).put("nextCursor", payload.opt("next_cursor"))
            .also { result = it }
        } else payload
        val pageItems = activeItems(activePayload)
        // Cursor for the next page: page number, offset, last item id or the envelope's cursor.
        val nextCursor = (if (cacheKey == "paymentHistory") {
            // Example: with page 2, size 10 and total 35, 20 < 35 gives cursor 3. On page 4, 40 >=
            // 35 gives null.
            val pageNumber = query["page"]?.toIntOrNull() ?: 1
            val pageSize = query["size"]?.toIntOrNull() ?: 10
            (pageNumber + 1).takeIf { pageItems.isNotEmpty() && (pageNumber.toLong() * pageSize) < ((payload as? JSONObject)?.optLong("total", 0L) ?: 0L) }
        } else if (skipCache) {
            // Example: offset 20 plus 10 items gives 30, which is below a total of 35, so the
            // cursor is "30".
            val offset = (query["offset"]?.toLongOrNull() ?: 0L) + pageItems.size
            offset.takeIf { pageItems.isNotEmpty() && offset < ((payload as? JSONObject)?.optLong("total", 0L) ?: 0L) }
        } else if (arrayPage) {
            // A page shorter than the limit (default 100) ends paging. A full page continues after
            // its last item's id.
            val last = (pageItems.lastOrNull() as JSONObject?)?.resourceId()
            val limit = query["limit"]?.toIntOrNull() ?: 100
            last.takeIf { pageItems.size >= limit }
        } else if (envelope) {
            (result as? JSONObject)?.let { readString("nextCursor", "", it) }?.takeIf { it.isNotBlank() }
        } else null)?.toString()
        // This also stores null, which clears any earlier cursor for this key.
        errorByResource[cacheKey] = nextCursor
        if (merge) {
            val current = activeItems(stateFlow.value.getResource(cacheKey).value)
            // For ticket messages the new page goes before the existing items. Duplicates are
            // dropped by resourceId, or by the whole JSON text when the id is blank, and the first
            // occurrence is kept.
            val mergedItems = if (cacheKey.startsWith("ticketMessages:")) pageItems + current else current + pageItems
            val items = JSONArray()
            mergedItems.distinctBy { (it as JSONObject).resourceId().ifBlank { it.toString() } }.forEach { items.put(it as JSONObject) }
            // Object results become a copy with items replaced, so the received payload is left
            // unchanged.
            result = if (arrayPage) items else (result as JSONObject).let { JSONObject(it.toString()).put("items", items) }
        }
        // A ticket payload also seeds the ticket's message list.
        if (cacheKey.startsWith("ticket:") && payload is JSONObject) {
            val key = "ticketMessages:" + cacheKey.substringAfter(':')
            // Bumping the sequence and cancelling the pending job makes any in-flight message
            // fetch fail its sequence check.
            sequenceByResource[key] = (sequenceByResource[key] ?: 0L) + 1L
            pendingByResource.remove(key)?.cancel(null)
            val nextCursor = readString("messages_next_cursor", "", payload).ifBlank { null }
            val mergedItems = JSONObject().put("items", payload.optJSONArray("messages") ?: JSONArray())
            errorByResource[key] = nextCursor
            resultByResource[key] = emptyMap()
            dispatchState(SelectionMenuAction(key, mergedItems, nextCursor, 12))
        }
        dispatchState(SelectionMenuAction(cacheKey, result, nextCursor, 13))
    } catch (error: Exception) {
        if (error is CancellationException) throw error
        // Failures of stale requests are ignored just like their results.
        if (!isCurrentSession(requestId) || sequenceByResource[cacheKey] != expectedVersion) return
        // A 401 counts as an expired login only when a session was sent. Otherwise it goes to the
        // resource's own error handling.
        if (error is ApiException && error.code == 401 && sessionInfo != null) {
            handleSessionInvalid(requestId, "登录已失效，请重新登录")
        } else dispatchState(ReducerStep(cacheKey, merge, errorHandler, this, error))
    }
}
