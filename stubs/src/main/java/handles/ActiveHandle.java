package handles;

/** A tooltip's hold on the shared tooltip slot: active while the tooltip may show. */
public abstract class ActiveHandle {
    public boolean active;
}
