/*
 * Wraps one DELETE call as a suspending function that returns the client's JSON answer. The
 * attachment id goes into the path exactly as given.
 */
package app.agent2

import org.json.JSONObject

/** The deletion of one unsent ticket attachment, run as a request of the current session. */
class ChatCallback(private val client: ApiClient, private val attachmentId: String) : suspend () -> JSONObject {
    override suspend fun invoke(): JSONObject = client.send("DELETE", "/me/ticket-attachments/$attachmentId", null)
}
