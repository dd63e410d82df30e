package resource;

/** The holder of the current resource state (current is a State whose value is a ResourceState or null). */
public final class ResourceHolder {
    public final androidx.compose.runtime.State current;

    public ResourceHolder(androidx.compose.runtime.State current) {
        this.current = current;
    }
}
