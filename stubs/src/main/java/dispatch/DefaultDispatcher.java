package dispatch;

/** The kotlinx.coroutines.Dispatchers object under another name. */
public final class DefaultDispatcher {
    public static final scheduling.AgentDispatchers instance = scheduling.AgentDispatchers.INSTANCE;

    private DefaultDispatcher() {
    }
}
