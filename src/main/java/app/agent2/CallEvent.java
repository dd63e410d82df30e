package app.agent2;

/** An action that belongs to one model or tool call of the run (CallEventRecord pairs it with the call id). */
public interface CallEvent extends AgentAction {
}
