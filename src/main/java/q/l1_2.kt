/*
 * Runs node.scrollBy, with the two deltas captured at construction, as one coroutine body.
 */
package q

/** The scroll-by accessibility action's coroutine: scrolls the node by the deltas. */
class l1_2(private val node: m1_2, private val x: Float, private val y: Float, completion: Any?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = node.scrollBy(x, y)
}
