package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** Holder of kotlinx.coroutines' IO dispatcher under another name: getIo() is Dispatchers.IO. */
public interface CoroutineDispatcherHolder {
    default CoroutineContext getIo() {
        return Dispatchers.getIO();
    }
}
