/*
 * Runs the node's processDragEvents as the body of a coroutine in the given scope, and returns
 * when it returns.
 */
package q

/** A drag node's event-processing coroutine. */
class c0_2(private val node: d0_2, completion: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = node.processDragEvents()
}
