/*
 * Sends one request through apiClient.api.sendWithDefaults and checks the JSON reply before
 * treating the action as done. When enableMainInbox or isPointsReward is set, a pending record is
 * saved before sending. That record is cleared only after the reply is confirmed, or after a
 * definite 4xx rejection of a request already sent. The requestSent and confirmed flags carry this
 * progress into the catch block. Replies are matched against authToken by path and method, a
 * mismatch throws an ApiException marked unconfirmed, and success pushes state updates and reloads
 * each refreshKeys entry.
 */
package app.agent2

import app.support.StateAction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * responseKey must be non-null when enableMainInbox is set, and rewardId when isPointsReward is
 * set. Otherwise the !! throws inside the try, and the error goes to FailureStateUpdate before
 * anything is sent. taskId is used as the request path in every check below.
 */
suspend fun CoroutineScope.syncRequest(
    enableMainInbox: Boolean,
    apiClient: ApiClient,
    responseKey: String?,
    authToken: JSONObject,
    connectTimeoutMs: Long,
    sessionData: Session,
    inboxId: String,
    isPointsReward: Boolean,
    rewardId: String?,
    expectedCodeHash: String,
    httpMethod: String,
    taskId: String,
    updateStoreAddresses: Boolean,
    stopWarehouse: Boolean,
    updateWarehouseCode: String,
    refreshKeys: List<String>,
    logTag: String,
    deadline: Long
) {
    // Set once the request has been handed to the service
    val requestSent = Ref.BooleanRef()
    // Set once the service response has been verified
    val confirmed = Ref.BooleanRef()

    try {
        // The record pairs the normalized key with the whole authToken and is saved before
        // sending, so an in-flight request always has a saved record.
        if (enableMainInbox) {
            val pending = JSONObject()
                .put("key", ApiClient.normalizeKey(responseKey!!))
                .put("body", authToken)
            apiClient.savePendingRequest(pending, connectTimeoutMs, sessionData, inboxId, false)
            // If isCurrent is false after a save, the function returns silently: nothing is sent
            // and no state update is pushed.
            if (!apiClient.isCurrent(connectTimeoutMs)) return
            apiClient.updateState(JsonStateUpdate(pending, 3))
        }
        // The reward record stores the code hash instead of the body and is saved with the last
        // flag true, which keeps it apart from the main-inbox record.
        if (isPointsReward) {
            val pending = JSONObject()
                .put("key", ApiClient.normalizeKey(rewardId!!))
                .put("codeHash", expectedCodeHash)
            apiClient.savePendingRequest(pending, connectTimeoutMs, sessionData, inboxId, true)
            if (!apiClient.isCurrent(connectTimeoutMs)) return
            apiClient.updateState(StateAction(14, logTag, pending))
        }

        // This flag is set before the call, so an exception thrown by sendWithDefaults itself
        // still counts as sent in the catch block.
        requestSent.element = true
        val response = apiClient.api.sendWithDefaults(
            inboxId,
            httpMethod,
            taskId,
            sessionData,
            authToken,
            rewardId
        )
        if (!apiClient.isCurrent(connectTimeoutMs)) return
        val path = taskId

        // POST expects version 1, and other methods expect authToken's version plus one. Example:
        // a PUT to a path ending in "/a1" with authToken version 4 needs reply id "a1", version 5,
        // country "CN", and recipient, phone and address strings equal to authToken's. If
        // authToken has no version on a non-POST call, the check fails.
        val savedAddress: JSONObject? = if (updateStoreAddresses) {
            val address = response as? JSONObject
            val expectedVersion = if (httpMethod == "POST") 1L else jsonVersion(authToken)?.plus(1L)
            val addressId = address?.let { jsonId(it) } ?: ""
            val addressConfirmed = address != null &&
                runCatching { ApiClient.normalizeKey(addressId) == addressId }.getOrDefault(false) &&
                (httpMethod != "PUT" || addressId == path.substringAfterLast('/')) &&
                expectedVersion != null &&
                jsonVersion(address) == expectedVersion &&
                address.opt("country") == "CN" &&
                listOf("recipient", "phone", "address").all {
                    address.opt(it) is String && address.opt(it) == authToken.opt(it)
                }
            if (!addressConfirmed) {
                throw ApiException(
                    message = "服务未确认收货地址已保存，请核对地址列表后再提交。",
                    unconfirmed = true
                )
            }
            address
        } else {
            null
        }

        val result = response as? JSONObject
        val createsKey = httpMethod == "POST" && path == "/me/api-keys"
        // Only POST to "/me/api-keys" yields a secret, and a blank one becomes null. The value is
        // later handed to SuccessStateUpdate.
        val secret = if (createsKey) {
            (result?.opt("secret") as? String)?.takeUnless { it.isBlank() }
        } else {
            null
        }
        val onKey = path.startsWith("/me/api-keys/")
        // Branches are tried in order. DELETE on a key path needs revoked true. Any other method
        // on a key path, or any non-key path, passes. Example for /status: authToken paused true
        // with version 7 needs a reply with paused true and version 8.
        val keyConfirmed = when {
            createsKey -> secret != null && result != null &&
                result.opt("id") is String && result.opt("id") == authToken.opt("keyId")
            onKey && httpMethod == "POST" && path.endsWith("/grants") ->
                result != null && apiClient.matchesGrants(result, authToken)
            onKey && httpMethod == "POST" && path.endsWith("/status") ->
                result != null &&
                    authToken.opt("paused") is Boolean &&
                    result.opt("paused") == authToken.opt("paused") &&
                    jsonVersion(authToken)?.let { jsonVersion(result) == it + 1L } == true
            !onKey || httpMethod != "DELETE" -> true
            else -> result != null && result.opt("revoked") == true
        }
        if (!keyConfirmed) {
            throw ApiException(
                message = "服务未确认密钥操作结果，请刷新密钥列表核对",
                unconfirmed = true
            )
        }

        // Creation needs id equal to ticketId and a non-blank ticket_number. A "/messages" path
        // needs sent true. A "/status" path needs updated, the same status and the version plus
        // one. Other ticket subpaths pass.
        if (httpMethod == "POST" && (path == "/me/tickets" || path.startsWith("/me/tickets/"))) {
            val ticket = response as? JSONObject
            val ticketConfirmed = when {
                path == "/me/tickets" -> ticket != null &&
                    ticket.opt("id") is String &&
                    ticket.opt("id") == authToken.opt("ticketId") &&
                    (ticket.opt("ticket_number") as? String)?.isBlank() == false
                path.endsWith("/messages") -> ticket != null && ticket.opt("sent") == true
                !path.endsWith("/status") -> true
                else -> ticket != null &&
                    ticket.opt("updated") == true &&
                    ticket.opt("status") == authToken.opt("status") &&
                    jsonVersion(authToken)?.let { jsonVersion(ticket) == it + 1L } == true
            }
            if (!ticketConfirmed) {
                throw ApiException(
                    message = "服务未确认工单操作结果，请刷新工单核对",
                    unconfirmed = true
                )
            }
        }

        if ((httpMethod == "POST" || httpMethod == "DELETE") &&
            (path == "/me/model-groups" || path.startsWith("/me/model-groups/"))
        ) {
            val group = response as? JSONObject
            // Any DELETE, on the root or a subpath, takes the delete branch with the version
            // unchanged. Edits need the version plus one. The trailing null checks reject replies
            // where both versions are missing and would otherwise compare equal.
            val groupConfirmed = when {
                httpMethod == "POST" && path == "/me/model-groups" -> {
                    val groupId = group?.let { jsonId(it) }
                    groupId != null &&
                        runCatching { ApiClient.normalizeKey(groupId) == groupId }.getOrDefault(false)
                }
                httpMethod != "POST" -> group != null &&
                    group.opt("updated") == true &&
                    jsonString("action", "", group) == "group.delete" &&
                    group.opt("deleted") == true &&
                    jsonVersion(group) == jsonVersion(authToken) &&
                    jsonVersion(authToken) != null
                else -> group != null &&
                    group.opt("updated") == true &&
                    jsonString("action", "", group) == "group.edit" &&
                    jsonId(group) == path.substringAfterLast('/') &&
                    jsonVersion(group) == jsonVersion(authToken)?.plus(1L) &&
                    jsonVersion(authToken) != null
            }
            if (!groupConfirmed) {
                throw ApiException(
                    message = "服务未确认分组操作结果，请刷新列表核对",
                    unconfirmed = true
                )
            }
        }

        // For deployment paths only the listed method and suffix combinations are checked; other
        // requests to those paths pass unchecked.
        if (httpMethod == "DELETE" && path.startsWith("/me/deployments/")) {
            val deployment = response as? JSONObject
            if (!(deployment != null && deployment.opt("deleted") == true)) {
                throw ApiException(
                    message = "服务未确认模型已删除，请刷新列表核对",
                    unconfirmed = true
                )
            }
        }
        if (httpMethod == "PUT" && path.startsWith("/me/deployments/") && path.endsWith("/sharing")) {
            val deployment = response as? JSONObject
            if (!(deployment != null && deployment.opt("updated") == true)) {
                throw ApiException(
                    message = "服务未确认共享名单已保存，请重新读取核对",
                    unconfirmed = true
                )
            }
        }
        // For "/me/deployments/d9/limits" the reply id must be "d9". Limits compare as strings
        // with an empty default, so a limit missing from both sides counts as matching.
        if (httpMethod == "POST" && path.startsWith("/me/deployments/") && path.endsWith("/limits")) {
            val deployment = response as? JSONObject
            val limitsConfirmed = deployment != null &&
                jsonId(deployment) == path.removePrefix("/me/deployments/").removeSuffix("/limits") &&
                jsonVersion(deployment) == jsonVersion(authToken)?.plus(1L) &&
                jsonString("concurrencyLimit", "", deployment) == jsonString("concurrencyLimit", "", authToken) &&
                jsonString("waitingLimit", "", deployment) == jsonString("waitingLimit", "", authToken)
            if (!limitsConfirmed) {
                throw ApiException(
                    message = "服务未确认模型限额已保存，请重新读取核对",
                    unconfirmed = true
                )
            }
        }

        // The merge is computed here but applied only after confirmed is set. If a later check
        // throws, it is discarded.
        val merged = if (enableMainInbox) apiClient.mergeResponse(response, authToken) else null

        if (isPointsReward) {
            val redemption = response as? JSONObject
            if (!(redemption != null && redemption.opt("redeemed") == true)) {
                throw ApiException(
                    message = "服务未确认兑换，请保留并重试原兑换码。",
                    unconfirmed = true
                )
            }
        }

        // Claimed false with amount 0 gives a notice, not an error. Claimed true with a positive
        // amount gives the success text. Anything else throws, such as claimed false with amount
        // 5, or an amount that does not parse.
        val message: String? = if (stopWarehouse) {
            val claim = response as? JSONObject
            val claimed = claim?.opt("claimed") as? Boolean
            val amount = claim?.let { jsonString("claimedAmount", "", it) }?.toLongOrNull()
            if (claimed == false && amount != null && amount == 0L) {
                "本次未抢到积分，请查看最新抢积分状态。"
            } else {
                if (claimed != true || amount == null || amount <= 0L) {
                    throw ApiException(
                        message = "服务未确认领取结果，请查看最新余额与领取状态。",
                        unconfirmed = true
                    )
                }
                "已抢到 " + formatNumber(amount.toString()) + " 积分。"
            }
        } else {
            updateWarehouseCode
        }

        // Once this is true, a later failure no longer clears pending records through the 4xx
        // branch, and FailureStateUpdate receives it as confirmed.
        confirmed.element = true

        // The merged result reaches state before the pending record is cleared, so the confirmed
        // data is never lost between the two steps.
        if (merged != null) {
            apiClient.updateState(JsonStateUpdate(merged, 4))
            apiClient.savePendingRequest(null, connectTimeoutMs, sessionData, inboxId, false)
            if (!apiClient.isCurrent(connectTimeoutMs)) return
            apiClient.updateState(IndexedStateUpdate(19))
        }
        if (isPointsReward) {
            apiClient.savePendingRequest(null, connectTimeoutMs, sessionData, inboxId, true)
            if (!apiClient.isCurrent(connectTimeoutMs)) return
            apiClient.updateState(TagStateUpdate(5, logTag))
        }
        if (savedAddress != null) {
            apiClient.updateState(JsonStateUpdate(savedAddress, 5))
        }
        apiClient.updateState(SuccessStateUpdate(message, secret, apiClient, deadline))
        // Each key reloads with its stored loadParams, or an empty map if none are stored.
        for (key in refreshKeys) {
            apiClient.reload(key, apiClient.loadParams[key] ?: emptyMap())
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // When isCurrent is false, all failure handling is skipped.
        if (!apiClient.isCurrent(connectTimeoutMs)) return
        // A definite client-side rejection means the pending request will never apply
        if ((enableMainInbox || isPointsReward) && requestSent.element && !confirmed.element && e is ApiException) {
            val code = e.code
            // Example: 400 or 404 clears the records. 408, 429, any 5xx, or an error flagged
            // transient keeps them, because the request may still apply.
            if (code in 400..499 && code !in setOf(408, 429) && !e.isTransient()) {
                // Errors while clearing are swallowed, so the original error still reaches
                // FailureStateUpdate; only cancellation escapes.
                try {
                    if (enableMainInbox) {
                        apiClient.savePendingRequest(null, connectTimeoutMs, sessionData, inboxId, false)
                    }
                    if (isPointsReward) {
                        apiClient.savePendingRequest(null, connectTimeoutMs, sessionData, inboxId, true)
                    }
                    if (apiClient.isCurrent(connectTimeoutMs)) {
                        apiClient.updateState(TagStateUpdate(6, logTag))
                    }
                } catch (ce: CancellationException) {
                    throw ce
                } catch (_: Exception) {
                }
            }
        }
        // A 401 goes only to handleUnauthorized. Other errors reload points or store addresses
        // when the request was sent, since the server may have applied it.
        if (e !is ApiException || e.code != 401) {
            if (stopWarehouse && requestSent.element) {
                apiClient.reload("points")
            }
            if (updateStoreAddresses && requestSent.element) {
                apiClient.reload("storeAddresses")
            }
            apiClient.updateState(
                FailureStateUpdate(enableMainInbox, isPointsReward, requestSent, confirmed, apiClient, e)
            )
        } else {
            apiClient.handleUnauthorized(connectTimeoutMs)
        }
    }
}
