package platform;

/** A holder of the action a dispose runs: dispatcher.run(). */
public final class DispatcherHolder {
    public final Runnable dispatcher;

    public DispatcherHolder(Runnable dispatcher) {
        this.dispatcher = dispatcher;
    }
}
