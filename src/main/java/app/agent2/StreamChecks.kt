/*
 * Thin wrappers that route ResponseStreamAssembler's checks to AgentRequests, so every broken rule
 * raises the same malformedError.
 */
package app.agent2

import org.json.JSONObject

// The checks ResponseStreamAssembler runs on a model stream: a broken rule ends the stream with
// the incomplete-stream failure, whose result and billing must be checked (it is never retried).

/** Ends the stream with AgentRequests.malformedError unless condition holds. */
fun checkInvariant(condition: Boolean) {
    // The error is thrown, not returned, so the caller's stream read unwinds from here.
    if (!condition) throw AgentRequests.malformedError()
}

/** A tool call id as the agent requests accept it (1 to 128 safe characters). */
fun validateToolCallId(id: String): String = with(AgentRequests) { id.validateToolCallId() }

/** A tool call's arguments as the agent requests accept them for the tool. */
fun validateToolArguments(toolName: String, arguments: JSONObject) = with(AgentRequests) { arguments.validateToolArguments(toolName) }

/** The text of a tool call's arguments as exactly one JSON object. */
fun parseJsonObject(text: String): JSONObject = AgentRequests.parseContext(text)
