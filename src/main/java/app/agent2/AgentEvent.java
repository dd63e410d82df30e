package app.agent2;

/** A call event the run reports as it happens: a model call or tool started, a provider event. */
public interface AgentEvent extends CallEvent {
}
