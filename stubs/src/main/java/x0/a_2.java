package x0;

/** A composition's coroutine scope under its minified name (a kotlinx CoroutineScope). */
public interface a_2 extends kotlinx.coroutines.CoroutineScope {
}
