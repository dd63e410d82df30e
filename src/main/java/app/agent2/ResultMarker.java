package app.agent2;

/** A step of a local agent run that carries a tool's result. */
public interface ResultMarker extends AgentAction {
}
