/*
 * Forwards to jsonString, so the approval card reads fields with the same fallbacks as every other
 * screen.
 */
package app.agent2

import org.json.JSONObject

/** The JSON field helper under the name the approval card calls it. */
object JsonHelper {
    @JvmStatic
    fun optString(key: String, fallback: String, json: JSONObject?): String = jsonString(key, fallback, json)
}
