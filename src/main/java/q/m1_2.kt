package q

import kotlinx.coroutines.CoroutineScope

/** Compose's ScrollableNode under its minified name (the real scrollables keep their own). */
abstract class m1_2 {
    /** The node's coroutine scope. */
    abstract fun B0(): CoroutineScope

    /** Scrolls by the deltas (the accessibility scroll action). */
    abstract suspend fun scrollBy(x: Float, y: Float)
}
