/*
 * Holds one parsed host snapshot and answers questions about it. It says whether the host is
 * ready, which executor row belongs to an agent and what that row's flags say, and whether another
 * snapshot may replace this one. Executor lookups scan the rows in order and take the first whose
 * agent field matches, so a second row for the same agent is never seen.
 */
package app.agent2

import org.json.JSONObject

/**
 * What a paired computer reported at one revision: the host (its id and the epoch of its current
 * connection), its sessions (active ones first, then the archived ones), its executors and the
 * images uploaded to it. A newer revision of the same epoch, or any revision of a newer epoch,
 * replaces it.
 */
data class RemoteSnapshot(
    @JvmField val hostId: String,
    @JvmField val hostEpoch: String,
    @JvmField val revision: Long,
    @JvmField val enabled: Boolean,
    @JvmField val online: Boolean,
    @JvmField val home: String,
    @JvmField val hostname: String,
    @JvmField val platform: String,
    @JvmField val distribution: String,
    /** An ArrayList: the screens read it by index. */
    @JvmField val sessions: List<RemoteSession>,
    @JvmField val executors: List<JSONObject>,
    @JvmField val attachments: List<JSONObject>,
    /** Set when the host left operations out of the snapshot; recovery then waits for a whole one. */
    @JvmField val truncated: Boolean,
    @JvmField val error: String?,
) {
    /** The computer can take commands: enabled, online and reporting no error. */
    val ready: Boolean
        get() = enabled && online && error == null

    /** The executor row of an agent ({agent, authorized, configured, online, attached, configuredKeyId, ...}). */
    fun executor(agent: String): JSONObject? = executors.firstOrNull { jsonString("agent", "", it) == agent }

    /** The agent's executor is attached to the platform: authorized, configured and running. */
    fun hasAgent(agent: String): Boolean {
        // An agent with no executor row gives false, just like a row that lacks either flag.
        val row = executor(agent) ?: return false
        // Both flags must be JSON true: a row whose online is the string "true" gives false.
        return row.opt("attached") == true && row.opt("online") == true
    }

    /**
     * Only online is checked here, while hasAgent also requires attached.
     */
    fun isAgentOnline(agent: String): Boolean = executor(agent)?.opt("online") == true

    /** The agent passed the computer's remote authorization. */
    fun isAuthorized(agent: String): Boolean = executor(agent)?.opt("authorized") == true

    /**
     * Whether next may replace this snapshot: a new epoch always may, the same epoch only with a
     * revision that is not older.
     */
    fun canAdvanceTo(next: RemoteSnapshot): Boolean = next.hostEpoch != hostEpoch || next.revision >= revision

    /** Only a whole snapshot of a ready computer lists every operation, so only it can settle recovery. */
    fun isRecoverable(): Boolean = ready && !truncated

    /** Paths, sessions and executor keys stay out of logs. */
    override fun toString(): String = "RemoteSnapshot(hostId=$hostId, hostEpoch=$hostEpoch, revision=$revision)"
}
