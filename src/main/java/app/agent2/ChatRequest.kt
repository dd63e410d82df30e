package app.agent2

/** The model request AgentRequests.buildRequest checks: AgentModelRequest under its other name. */
typealias ChatRequest = AgentModelRequest
