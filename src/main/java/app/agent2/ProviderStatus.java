package app.agent2;

/**
 * What the agent tab shows, read from the agent state: type is the chosen agent ("alrevik" is
 * this device's own chat), enabled means the agent list is open over it, and configured means it
 * can be used (this device's chat always; an agent of a paired computer once it is attached).
 */
public final class ProviderStatus {
    public final String type;
    public final boolean enabled;
    public final boolean configured;

    public ProviderStatus(String type, boolean enabled, boolean configured) {
        this.type = type;
        this.enabled = enabled;
        this.configured = configured;
    }

    public static ProviderStatus of(SessionState2 state) {
        boolean local = "alrevik".equals(state.executor);
        return new ProviderStatus(state.executor, state.setupOpen, local || state.isExecutorAttached());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProviderStatus)) {
            return false;
        }
        ProviderStatus that = (ProviderStatus) other;
        return u6.j_2.b(this.type, that.type) && this.enabled == that.enabled && this.configured == that.configured;
    }

    @Override
    public final int hashCode() {
        return ((this.type == null ? 0 : this.type.hashCode()) * 31 + Boolean.hashCode(this.enabled)) * 31
                + Boolean.hashCode(this.configured);
    }

    @Override
    public final String toString() {
        return "ProviderStatus(type=" + this.type + ", enabled=" + this.enabled + ", configured=" + this.configured + ")";
    }
}
