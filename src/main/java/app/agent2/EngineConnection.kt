package app.agent2

/** AgentRunner's binding: the service connection whose pipes it reads and writes. */
typealias EngineConnection = EngineServiceConnection
