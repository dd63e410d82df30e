/*
 * Holds a validated model request. usedIds is the set of tool call ids the conversation has
 * already used, which streamed tool calls must not repeat.
 */
package app.agent2

import org.json.JSONObject

/**
 * A model request rebuilt from validated parts by AgentRequests.buildRequest: the system prompt,
 * the messages and the tool definitions the model is sent, and the tool call ids the conversation
 * has used, which a streamed tool call may not repeat.
 */
class ToolConfig(
    val systemPrompt: String,
    val messages: List<JSONObject>,
    val tools: List<JSONObject>,
    toolCallIds: Set<String>,
) {
    val usedIds: Set<String> = toolCallIds
}
