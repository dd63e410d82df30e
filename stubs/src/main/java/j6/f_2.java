package j6;

import kotlin.coroutines.CoroutineContext;

/** CoroutineContext.Element under its minified name. */
public interface f_2 extends CoroutineContext.Element {
    @Override
    g_2 getKey();
}
