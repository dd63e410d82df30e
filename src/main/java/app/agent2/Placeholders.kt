package app.agent2

import android.net.Uri
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

// PLACEHOLDER (drop at merge): the shapes of other areas' names area C's files compile against.

/** Area A: a host's snapshot (remote computers), as AgentHistoryScreen.parseSessionSnapshot builds it. */
class HostSnapshot(
    @JvmField val hostId: String,
    val hostEpoch: String,
    val revision: Long,
    val enabled: Boolean,
    val home: String,
    val hostname: String,
    val platform: String,
    val distribution: String,
    val sessions: List<RemoteSession>,
    val executors: List<JSONObject>,
    val attachments: List<JSONObject>,
    val error: String?,
)

/** Area E: one session row of a host snapshot. */
fun parseSession(row: JSONObject): RemoteSession = throw UnsupportedOperationException("area E")

/** Area D: a checked web address (toSafeHttpUrl's answer). */
class HttpRequest(val url: String, val normalizedUrl: String)

/** Area A: the id check of a recharge order. */
class SessionKey {
    fun isValid(value: String): Boolean = AttachmentUi.nullIfInvalidUuid(value) != null

    companion object {
        @JvmField val instance = SessionKey()
    }
}

/** Area D: a picked document read into the registry (its id in content). */
suspend fun ClosableRegistry.loadFromUri(uri: Uri): AuthorizedDocument = throw UnsupportedOperationException("area D")
