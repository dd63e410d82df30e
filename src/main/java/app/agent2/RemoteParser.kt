/*
 * Turns the JSON objects of host listings and snapshots into RemoteHost, RemoteSnapshot and
 * RemoteSession values. parseSnapshot runs both session arrays through parseSession and checks
 * each array's count and id uniqueness. It then merges them with the active entries first. Every
 * check is a require, so a failing one throws IllegalArgumentException, and a missing required key
 * throws from getString, so nothing partial is ever returned.
 */
package app.agent2

import org.json.JSONObject

/**
 * Reads the remote hosts' answers: a listing row ([parseHost]) and a host snapshot
 * ([parseSnapshot], with its sessions from [parseSession]). Ids must be canonical UUIDs; a row that
 * breaks a rule fails the whole read.
 */
object RemoteParser {
    @JvmStatic
    fun parseHost(row: JSONObject): RemoteHost {
        // getString throws JSONException when hostId or hostEpoch is missing, so such a row fails
        // instead of getting a default.
        val hostId = ProtocolUtils.normalizeUuid(row.getString("hostId"))
        val hostEpoch = ProtocolUtils.normalizeUuid(row.getString("hostEpoch"))
        return RemoteHost(
            hostId,
            hostEpoch,
            row.optStringOr("hostname", "电脑"),
            row.optStringOr("platform", "unknown"),
            // Only a JSON boolean true counts; the string "true", a number or a missing key give false.
            row.opt("online") == true,
            row.opt("enabled") == true,
            ProtocolUtils.toStringList(row.optJSONArray("capabilities")),
            row.optStringOr("distribution", ""),
        )
    }

    @JvmStatic
    fun parseSnapshot(row: JSONObject): RemoteSnapshot {
        // A missing revision counts as 0; a negative one fails the snapshot.
        val revision = row.optLong("revision", 0L)
        require(revision >= 0L)
        // Sessions are parsed in array order, and an exception from any one of them fails the
        // whole snapshot.
        val active = jsonObjectsOf(row.optJSONArray("sessions")).map(::parseSession)
        // At most 128 active sessions, each with a distinct id.
        require(active.size <= 128 && active.map { it.sessionId }.distinct().size == active.size)
        val archived = jsonObjectsOf(row.optJSONArray("historySessions")).map {
            // Copied through its JSON text before "archived" is set, so the answer is left unchanged.
            parseSession(JSONObject(it.toString()).put("archived", true))
        }
        require(archived.size <= 128 && archived.map { it.sessionId }.distinct().size == archived.size)
        // Example: active ids {A, B} and archived ids {B, C} give sessions A and B from the active
        // list, then C from the archived list; the archived B is dropped.
        val activeIds = active.map { it.sessionId }.toSet()
        // An id in both lists keeps only its active entry.
        val sessions = ArrayList(active + archived.filter { it.sessionId !in activeIds })
        return RemoteSnapshot(
            hostId = ProtocolUtils.normalizeUuid(row.getString("hostId")),
            hostEpoch = ProtocolUtils.normalizeUuid(row.getString("hostEpoch")),
            revision = revision,
            enabled = row.opt("enabled") == true,
            online = row.opt("online") == true,
            home = row.optStringOr("home", ""),
            hostname = row.optStringOr("hostname", "电脑"),
            platform = row.optStringOr("platform", "unknown"),
            distribution = row.optStringOr("distribution", ""),
            sessions = sessions,
            executors = jsonObjectsOf(row.optJSONArray("executors")),
            attachments = jsonObjectsOf(row.optJSONArray("attachments")),
            truncated = row.opt("truncated") == true,
            // A blank error is stored as null, so an empty string never signals a failure.
            error = row.optStringOr("error", "").takeIf { it.isNotBlank() },
        )
    }

    /** One session row; a row of the host's history carries "archived" and is kept hidden. */
    @JvmStatic
    fun parseSession(row: JSONObject): RemoteSession {
        // The stored id is the normalised one, so parseSnapshot's distinct checks and its
        // active-over-archived merge compare normalised ids.
        val sessionId = ProtocolUtils.normalizeUuid(row.getString("sessionId"))
        val agent = row.getString("agent")
        // agent is required: a missing key throws from getString, and a blank value fails this
        // require.
        require(agent.isNotBlank())
        // The session's revision follows the snapshot's rule: missing is 0, and a negative value
        // fails the row and with it the snapshot.
        val revision = row.optLong("revision", 0L)
        require(revision >= 0L)
        // locked stays null unless it is a JSON boolean, so a missing value is told apart from
        // false. hidden is true when either hidden or archived is true, which is how
        // parseSnapshot's history rows end up hidden.
        return RemoteSession(
            sessionId,
            agent,
            row.optStringOr("cwd", ""),
            row.optStringOr("status", "unknown"),
            row.optLong("updatedAt", 0L),
            row.text("summary"),
            row.text("model"),
            row.text("branch"),
            row.optStringOr("source", ""),
            ArrayList(jsonObjectsOf(row.optJSONArray("turns"))),
            ArrayList(jsonObjectsOf(row.optJSONArray("items"))),
            ProtocolUtils.parseCapabilities(row),
            row.text("healthReason"),
            row.opt("online") == true,
            row.opt("locked") as? Boolean,
            row.text("resumeToken"),
            row.number("lastSeq"),
            row.optInt("count", 0),
            row.opt("hidden") == true || row.opt("archived") == true,
            row.optStringOr("title", ""),
            row.text("preview"),
            row.text("runId"),
            row.text("attemptId"),
            revision,
            row.number("modelRevision"),
            row.text("platform"),
            row.opt("closed") == true,
        )
    }

    /** A text field, or null when it is missing, JSON null or blank. */
    private fun JSONObject.text(key: String): String? = optStringOr(key, "").takeIf { it.isNotBlank() }

    /** A whole-number field, or null when it is missing or not a number. */
    private fun JSONObject.number(key: String): Long? = (opt(key) as? Number)?.toLong()
}
