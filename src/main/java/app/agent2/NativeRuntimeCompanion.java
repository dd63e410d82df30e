package app.agent2;

/**
 * The type EngineConnectCoroutine reads NativeAgentRuntime.Companion as. The one object of it is
 * agent.RuntimeCompanion.
 */
public abstract class NativeRuntimeCompanion {
}
