/*
 * The scope it is invoked with is ignored; the result is whatever controller.loadItems returns for
 * the index given at construction, and the continuation passed in is not kept.
 */
package app.engine

import app.agent2.RemoteSessionController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The remote agents' item list load that SuspendBlock kind 5 runs under its three-minute bound:
 * the controller's items from index (null: from the start).
 */
class TimedLoad(
    private val controller: RemoteSessionController,
    private val index: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = controller.loadItems(index)
}
