package app.agent2;

/** An event of the run that carries the id of the call it belongs to (CallEventRecord). */
public interface MobileEventHolder {
}
