package scheduling;

import kotlinx.coroutines.Dispatchers;

/** The kotlinx.coroutines.Dispatchers object under another name; real() is it. */
public final class AgentDispatchers implements w0.Real {
    public static final AgentDispatchers INSTANCE = new AgentDispatchers(Dispatchers.INSTANCE);

    public final Dispatchers dispatchers;

    public AgentDispatchers(Dispatchers dispatchers) {
        this.dispatchers = dispatchers;
    }

    @Override
    public Object real() {
        return dispatchers;
    }
}
