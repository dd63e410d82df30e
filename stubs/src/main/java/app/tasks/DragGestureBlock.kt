package app.tasks

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import l0.touchDrag

/**
 * Gesture blocks of a selection container (foundation's SelectionManager) that the minifier
 * merged; kind picks the body. Kind 1 is one drag of a selection handle: the press and drag go to
 * the manager's drag observer of that handle (the start or the end one, as the handle's position
 * supplier says), and the drag starts at the handle's position.
 */
class DragGestureBlock(
    private val manager: o0.t0_2,
    private val handle: o0.d0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<AwaitPointerEventScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: AwaitPointerEventScope, completion: Continuation<Unit>): Any? {
        val block: suspend AwaitPointerEventScope.() -> Unit = when (kind) {
            1 -> { { handleDrag() } }
            else -> throw IllegalStateException("no gesture block of kind $kind here")
        }
        return block.startCoroutineUninterceptedOrReturn(scope, completion)
    }

    private suspend fun AwaitPointerEventScope.handleDrag() {
        val down = awaitFirstDown()
        touchDrag(w0.Real.of(manager.handleDragObserver(handle.b == 0)), down) { w0.Real.of(handle.a()) as Offset }
    }
}
