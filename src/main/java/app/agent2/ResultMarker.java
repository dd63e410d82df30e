package app.agent2;

/** PLACEHOLDER (area A, dropped at merge): the tool result is one of the run's actions. */
public interface ResultMarker extends AgentAction {
}
