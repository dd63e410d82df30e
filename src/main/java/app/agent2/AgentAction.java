package app.agent2;

/**
 * What a local agent run hands to its event handler (AgentCleanupAction): its steps, the end of a
 * run whose clean-up was confirmed (StopRequest) and a clean-up that was not (ReleaseRequest).
 */
public interface AgentAction extends StepPayload {
}
