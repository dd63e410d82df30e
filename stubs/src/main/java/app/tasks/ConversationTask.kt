@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tasks

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The two gesture loops that foundation's detectDownAndDragGesturesWithObserver launches side by
 * side on a pointer input scope (its merged lambda classes, under a made-up name); kind picks the
 * loop. Kind 1 reports each press to the text drag observer: down at the press, up once that
 * pointer has lifted. Kind 2 reports each drag: start past the touch slop, each move, then stop
 * when the pointer lifts or cancel when the drag is taken.
 */
class ConversationTask(
    private val scope: Any?,
    private val observer: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(launched: CoroutineScope, completion: Continuation<Unit>): Any? {
        val pointer = w0.Real.of(scope) as PointerInputScope
        val textObserver = w0.Real.of(observer) as TextDragObserver
        val block: suspend () -> Unit =
            if (kind == 1) { { pointer.pressGestures(textObserver) } } else { { pointer.dragGestures(textObserver) } }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}

private suspend fun PointerInputScope.pressGestures(observer: TextDragObserver) {
    awaitEachGesture {
        val down = awaitFirstDown()
        observer.onDown(down.position)
        // The press lasts while its own pointer is down.
        do {
            val event = awaitPointerEvent()
        } while (event.changes.any { it.id == down.id && it.pressed })
        observer.onUp()
    }
}

private suspend fun PointerInputScope.dragGestures(observer: TextDragObserver) {
    detectDragGestures(
        onDragStart = { observer.onStart(it) },
        onDragEnd = { observer.onStop() },
        onDragCancel = { observer.onCancel() },
        onDrag = { _, amount -> observer.onDrag(amount) },
    )
}
