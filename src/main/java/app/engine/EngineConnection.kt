package app.engine

/** The engine client (app.agent2.AgentRunner) under the name the frame writer uses. */
typealias EngineConnection = app.agent2.AgentRunner
