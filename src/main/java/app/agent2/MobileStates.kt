/*
 * Named-argument copy functions for the app state and the conversation state, plus one-field
 * copies and the session reset and favorite update built on them. Every function returns a new
 * object and leaves the receiver as it was. In MobileState.copy, busy defaults to loading, which
 * defaults to the current busy: copy(loading = true) sets busy, and when both are given busy wins.
 * ConversationState.copy chains historyLoading, isLocalSessionBusy and streamingImageAttachment,
 * and likewise the three error names, so the last name passed in each chain decides. clearSession
 * keeps the registration flag by comparing the selection with the receiver's own edition and
 * environment.
 */
package app.agent2

import org.json.JSONObject

// Kotlin-side copies of the immutable state snapshots, by field name.

/**
 * A copy of the state with the named fields replaced. loading is the busy flag under the name the
 * auth screens use.
 */
fun MobileState.copy(
    ready: Boolean = this.ready,
    edition: Edition = this.edition,
    environment: DeployStage = this.environment,
    account: JSONObject? = this.account,
    policy: JSONObject? = this.policy,
    resources: Map<*, *> = this.resources,
    loading: Boolean = this.busy,
    busy: Boolean = loading,
    favoriteUpdates: Set<*> = this.favoriteUpdates,
    notice: String? = this.notice,
    error: String? = this.error,
    mutationScope: String? = this.mutationScope,
    mutationRevision: Long = this.mutationRevision,
    mutationSucceeded: Boolean = this.mutationSucceeded,
    mutationFailureStatus: Int? = this.mutationFailureStatus,
    mutationUncertain: Boolean = this.mutationUncertain,
    secret: RedactedText? = this.secret,
    registrationEnabled: Boolean? = this.registrationEnabled,
    requiresLoginChallenge: Boolean = this.requiresLoginChallenge,
    loginChallenge: JSONObject? = this.loginChallenge,
    authCompleted: Long = this.authCompleted,
    authTarget: AuthMode? = this.authTarget,
    pendingEmail: String? = this.pendingEmail,
    emailCodeRetryUntil: Long = this.emailCodeRetryUntil,
    canRestore: Boolean = this.canRestore,
    retryUntil: Long = this.retryUntil,
    chat: ConversationState = this.chat,
): MobileState = MobileState(
    ready, edition, environment, account, policy, resources, busy, favoriteUpdates, notice, error, mutationScope,
    mutationRevision, mutationSucceeded, mutationFailureStatus, mutationUncertain, secret, registrationEnabled,
    requiresLoginChallenge, loginChallenge, authCompleted, authTarget, pendingEmail, emailCodeRetryUntil, canRestore,
    retryUntil, chat,
)

/**
 * The state after the identity was given up for a new entry point: signed out, the selection's
 * edition and environment, nothing of the old account kept. The registration flag is kept only
 * when the entry point did not change.
 */
fun MobileState.clearSession(selection: ClientSelection): MobileState = copy(
    edition = selection.edition,
    environment = selection.environment,
    account = null,
    policy = null,
    resources = emptyMap<String, RemoteData>(),
    busy = false,
    favoriteUpdates = emptySet<String>(),
    secret = null,
    notice = "已退出旧账户，请在当前入口登录",
    error = null,
    registrationEnabled = if (selection.environment == environment && selection.edition == edition) registrationEnabled else null,
    authTarget = AuthMode.Login,
    chat = ConversationState(emptyList<Any>(), false, null, null, emptyList<Any>(), false, null, setOf("account_usage")),
)

/**
 * A copy of the conversation state with the named fields replaced. The local-history screens call
 * historyLoading isLocalSessionBusy (or streamingImageAttachment) and storageError
 * localSessionError (or localErrorMessage).
 */
fun ConversationState.copy(
    turns: List<*> = this.turns,
    running: Boolean = this.running,
    error: String? = this.error,
    sessionId: String? = this.sessionId,
    sessions: List<*> = this.sessions,
    historyLoading: Boolean = this.historyLoading,
    storageError: String? = this.storageError,
    allowedTools: Set<*> = this.allowedTools,
    isLocalSessionBusy: Boolean = historyLoading,
    localSessionError: String? = storageError,
    streamingImageAttachment: Boolean = isLocalSessionBusy,
    localErrorMessage: String? = localSessionError,
): ConversationState =
    ConversationState(turns, running, error, sessionId, sessions, streamingImageAttachment, localErrorMessage, allowedTools)

/**
 * copyTurns, copyRunning, copySessions and copyAllowedTools each replace one field and pass the
 * rest to the constructor by position, so the argument order must match ConversationState's
 * constructor.
 */
fun ConversationState.copyTurns(turns: List<*>): ConversationState =
    ConversationState(turns, running, error, sessionId, sessions, historyLoading, storageError, allowedTools)

fun ConversationState.copyRunning(running: Boolean): ConversationState =
    ConversationState(turns, running, error, sessionId, sessions, historyLoading, storageError, allowedTools)

fun ConversationState.copySessions(sessions: List<*>): ConversationState =
    ConversationState(turns, running, error, sessionId, sessions, historyLoading, storageError, allowedTools)

fun ConversationState.copyAllowedTools(tools: Set<*>): ConversationState =
    ConversationState(turns, running, error, sessionId, sessions, historyLoading, storageError, tools)

/**
 * The conversation with turn appended and a run going on. A new one keeps no id until its first
 * exchange is saved: the composer takes a change of id for a switch and drops the documents
 * granted for this turn.
 */
fun ConversationState.withTurn(turn: ConversationTurn): ConversationState =
    ConversationState(turns + turn, true, null, sessionId, sessions, historyLoading, storageError, allowedTools)

/**
 * The resources with every model row of this id showing favorite (and version, when given):
 * rows in list envelopes, in arrays and single rows alike.
 */
fun Map<*, *>.updateFavorites(id: String, favorite: Boolean, version: Long?): Map<Any?, Any?> {
    // Rows match by optString("id"), so a numeric id 5 matches "5". A matching row is rebuilt from
    // its JSON text before favorite is put, and favoriteVersion too when version is non-null, so
    // the stored row object is not modified.
    fun mark(row: JSONObject): JSONObject =
        if (row.optString("id") != id) row
        else JSONObject(row.toString()).put("favorite", favorite).also { if (version != null) it.put("favoriteVersion", version) }

    fun markAll(array: org.json.JSONArray): org.json.JSONArray {
        val out = org.json.JSONArray()
        // Elements that are not objects, such as numbers or JSON null, are copied into the new
        // array unchanged.
        for (i in 0 until array.length()) out.put((array.opt(i) as? JSONObject)?.let(::mark) ?: array.opt(i))
        return out
    }
    // Keys are kept as they are. A value that is not RemoteData, or whose inner value is neither
    // an array nor an object, passes through as the same object.
    return entries.associate { (key, data) ->
        val remote = data as? RemoteData
        val value = remote?.value
        val updated = when {
            value is org.json.JSONArray -> markAll(value)
            // An envelope is copied whole from its JSON text so its other fields survive, and only
            // items is replaced with the marked array.
            value is JSONObject && value.optJSONArray("items") != null -> JSONObject(value.toString()).put("items", markAll(value.getJSONArray("items")))
            value is JSONObject -> mark(value)
            else -> value
        }
        // A new RemoteData, carrying over loading, error, hasMore and errorStatus, is built only
        // when the value object changed. markAll always returns a new array, so arrays and
        // envelopes are rebuilt even when no row matched. A single row of another id keeps its
        // original RemoteData.
        key to if (remote != null && updated !== value) RemoteData(updated, remote.loading, remote.error, remote.hasMore, remote.errorStatus) else data
    }
}
