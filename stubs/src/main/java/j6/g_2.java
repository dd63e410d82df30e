package j6;

import kotlin.coroutines.CoroutineContext;

/** CoroutineContext.Key under its minified name. */
public interface g_2<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
}
