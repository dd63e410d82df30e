package app.agent2;

/**
 * A step of a local agent run that changes the conversation turn it belongs to (AgentStepHandler):
 * streamed text, a model call started or linked to its platform request, a tool started or its
 * result.
 */
public interface StepPayload {
}
