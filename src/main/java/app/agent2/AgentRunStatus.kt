/*
 * Names the seven states a chat or agent turn can be in.
 */
package app.agent2

/** Where one chat or agent turn stands; the history store saves it by name. */
enum class AgentRunStatus {
    Preparing,
    Streaming,
    ToolRequested,
    Completed,
    Stopped,
    Failed,
    Interrupted;
}
