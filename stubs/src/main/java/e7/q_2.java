package e7;

import kotlin.coroutines.CoroutineContext;

/** An element type of a coroutine context under its minified name (matched by instanceof only). */
public interface q_2 extends CoroutineContext.Element {
}
