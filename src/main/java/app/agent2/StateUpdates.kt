package app.agent2

import kotlin.jvm.internal.Ref
import org.json.JSONObject

// The state changes of the controller's write path (syncRequest), each a reducer of MobileState.

private fun MobileState.withResource(key: String, value: Any?): MobileState =
    copy(resources = resources + (key to RemoteData(value, false, null, false, null)))

private fun MobileState.withoutResource(key: String): MobileState = copy(resources = resources - key)

/**
 * kind 3: the pending store order (before it is sent); kind 4: the store order as the platform
 * confirmed it; kind 5: the delivery address as the platform saved it.
 */
class JsonStateUpdate(private val json: JSONObject, private val kind: Int) : (MobileState) -> MobileState {
    override fun invoke(state: MobileState): MobileState = when (kind) {
        3 -> state.withResource("storePending", json)
        4 -> state.withResource("storeOrder", json)
        5 -> state.withResource("storeSavedAddress", json)
        else -> throw IllegalArgumentException("kind $kind")
    }
}

/**
 * The pending record under key is settled: kind 5 by the platform's confirmation, kind 6 by a
 * definite rejection (nothing was applied, the record may go).
 */
class TagStateUpdate(private val kind: Int, private val key: String) : (MobileState) -> MobileState {
    override fun invoke(state: MobileState): MobileState = when (kind) {
        5 -> state.withoutResource(key)
        6 -> state.withoutResource(key).copy(mutationUncertain = false)
        else -> throw IllegalArgumentException("kind $kind")
    }
}

/** kind 19: the confirmed store order's pending record is gone from the saved session too. */
class IndexedStateUpdate(private val kind: Int) : (MobileState) -> MobileState {
    override fun invoke(state: MobileState): MobileState = when (kind) {
        19 -> state.withoutResource("storePending")
        else -> throw IllegalArgumentException("kind $kind")
    }
}

/**
 * A confirmed write: not busy, its message shown, a new key's one-time secret kept for the secret
 * sheet, and the mutation revision raised (to at least revision) with success, so the screen that
 * waited for it can go on. client is the controller the write ran on.
 */
class SuccessStateUpdate(
    private val message: String?,
    private val secret: String?,
    private val client: ApiClient,
    private val revision: Long,
) : (MobileState) -> MobileState {
    override fun invoke(state: MobileState): MobileState = state.copy(
        busy = false,
        notice = message?.takeIf { it.isNotBlank() },
        error = null,
        secret = secret?.let { RedactedText(it) } ?: state.secret,
        mutationRevision = maxOf(state.mutationRevision + 1, revision),
        mutationSucceeded = true,
        mutationFailureStatus = null,
        mutationUncertain = false,
        canRestore = state.canRestore && client.currentIdentity == null,
    )
}

/**
 * A write that failed: not busy, the reason shown, the mutation revision raised without success.
 * When the request went out and was not confirmed, its outcome is unknown (and a pending store
 * order or redemption stays recorded for the lookup).
 */
class FailureStateUpdate(
    private val pendingOrder: Boolean,
    private val pendingRedemption: Boolean,
    private val sent: Ref.BooleanRef,
    private val confirmed: Ref.BooleanRef,
    private val client: ApiClient,
    private val error: Exception,
) : (MobileState) -> MobileState {
    override fun invoke(state: MobileState): MobileState {
        val api = error as? ApiException
        val definite = api != null && api.code in 400..499 && api.code != 408 && api.code != 429 && !api.fatal
        val uncertain = sent.element && !confirmed.element && !definite
        val reason = ApiClient.describeError(error)
        val kept = if (uncertain && (pendingOrder || pendingRedemption)) "$reason（已保留待核对记录）" else reason
        return state.copy(
            busy = false,
            error = kept,
            notice = null,
            mutationRevision = state.mutationRevision + 1,
            mutationSucceeded = false,
            mutationFailureStatus = api?.code,
            mutationUncertain = uncertain,
            canRestore = state.canRestore && client.currentIdentity == null,
        )
    }
}
