package input

import kotlin.coroutines.Continuation
import org.json.JSONArray
import org.json.JSONObject

/**
 * A tool client: callTool runs one tool on its transport (another client, down to the one that
 * talks to the tool) and, as a suspend call in compiled form, returns the answer or the
 * suspension marker; toToolResult puts an answer into the tool-result shape (content parts plus
 * isError) that the engine reads.
 */
interface ToolClient {
    val transport: ToolClient

    fun callTool(name: String, arguments: JSONObject, continuation: Continuation<*>): Any?

    companion object {
        /** A result that already has content parts is kept; anything else becomes one text part. */
        @JvmStatic
        fun toToolResult(client: ToolClient, result: JSONObject): JSONObject {
            if (result.optJSONArray("content") != null) {
                if (!result.has("isError")) {
                    result.put("isError", false)
                }
                return result
            }
            return JSONObject()
                .put("content", JSONArray().put(JSONObject().put("type", "text").put("text", result.toString())))
                .put("isError", false)
        }
    }
}
