package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' shared dispatchers under other names: io is IO, shared is Default. */
public final class AgentScope {
    public static final CoroutineDispatcher io = Dispatchers.getIO();
    public static final CoroutineDispatcher shared = Dispatchers.getDefault();

    private AgentScope() {
    }
}
