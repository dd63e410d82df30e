/*
 * Fetches one key's secret with a POST through client.send inside client.runPurchase, and refuses
 * answers that do not look like a platform key.
 */
package app.agent2

/** Reads an API key's full secret (copy-secret), as the key list's copy action needs it. */
class CopyKeyClient(private val client: ApiClient) {
    /**
     * The secret of keyId under the current session: a platform key (never a session token). A
     * 401 ends the session.
     */
    suspend fun copySecret(keyId: String): RedactedText = client.runPurchase {
        // The key id passes through ApiClient.encodeKeyId before it is joined into the path; the
        // request has no body.
        val answer = client.send("POST", "/me/api-keys/" + ApiClient.encodeKeyId(keyId) + "/copy-secret", null)
        val secret = answer.optString("secret")
        // A missing, blank or "ses_"-prefixed secret throws ApiException with code unconfirmed
        // instead of being returned.
        if (secret.isBlank() || secret.startsWith("ses_")) {
            throw ApiException(0, "unconfirmed", "服务未返回可用的平台密钥", null, false, false, 0)
        }
        RedactedText(secret)
    }
}
