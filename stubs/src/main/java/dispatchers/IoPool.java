package dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers.IO under another name. */
public final class IoPool {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();

    private IoPool() {
    }
}
