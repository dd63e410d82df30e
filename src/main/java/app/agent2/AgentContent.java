package app.agent2;

/** Reply text of the run (AgentText). */
public interface AgentContent extends AgentAction {
}
