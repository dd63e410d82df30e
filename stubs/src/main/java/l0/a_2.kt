@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l0

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.compose.ui.input.pointer.positionChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * One gesture of foundation's text selection input (the block selectionGestureInput runs for each
 * gesture) under its minified name. A mouse's primary press starts a selection at the pointer
 * through the mouse observer, by characters, by words on a double click and by paragraphs on a
 * triple click, and dragging extends it; a touch selects from a long press on, through the text
 * drag observer: start at the long press, each move, then stop when the pointer lifts (cancel
 * when the drag is taken or the coroutine cancelled).
 * clicks keeps the view configuration and the last press, which decide what is a repeated click.
 */
class a_2(
    private val mouse: o0.l_2,
    private val clicks: c6.i_2,
    private val touch: d0.w1_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<AwaitPointerEventScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: AwaitPointerEventScope, completion: Continuation<Unit>): Any? {
        val block: suspend AwaitPointerEventScope.() -> Unit = { gesture() }
        return block.startCoroutineUninterceptedOrReturn(scope, completion)
    }

    private suspend fun AwaitPointerEventScope.gesture() {
        val down = awaitFirstDown(requireUnconsumed = false)
        if (down.type != PointerType.Mouse) {
            longPressSelection(w0.Real.of(touch) as TextDragObserver, down)
            return
        }
        if (!currentEvent.buttons.isPrimaryPressed) return
        val count = clicks.count(down)
        val adjustment = when (count) {
            1 -> o0.y_2.Character
            2 -> o0.y_2.Word
            else -> o0.y_2.Paragraph
        }
        // Shift is never checked, so a shift-click starts a new selection here, whereas
        // foundation's selection gestures extend the current one through the mouse observer's
        // extend calls.
        if (!mouse.c(down.position.packed(), adjustment, count)) return
        down.consume()
        drag(down.id) { change -> if (mouse.a(change.position.packed(), adjustment)) change.consume() }
        mouse.b()
    }
}

private suspend fun AwaitPointerEventScope.longPressSelection(observer: TextDragObserver, down: PointerInputChange) {
    try {
        val press = awaitLongPressOrCancellation(down.id) ?: return
        observer.onStart(press.position)
        val ended = drag(press.id) { change ->
            observer.onDrag(change.positionChange())
            change.consume()
        }
        if (ended) observer.onStop() else observer.onCancel()
    } catch (e: CancellationException) {
        observer.onCancel()
        throw e
    }
}

/**
 * Counts this press into the row of clicks: a press soon enough after the last one (the double-tap
 * timeout) and near enough to it (the touch slop) adds one, any other starts again at 1.
 */
private fun c6.i_2.count(press: PointerInputChange): Int {
    val configuration = a as androidx.compose.ui.platform.ViewConfiguration
    val previous = prevClick as PointerInputChange?
    clicks = if (previous != null &&
        press.uptimeMillis - previous.uptimeMillis < configuration.doubleTapTimeoutMillis &&
        (press.position - previous.position).getDistance() < configuration.touchSlop
    ) clicks + 1 else 1
    prevClick = press
    return clicks
}

private fun Offset.packed(): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/**
 * A touch drag reported to a text drag observer (foundation's TextDragObserver), as foundation's
 * detectDownAndDragGestures does (a selection handle's drag): down at the press, then either up (released before the touch slop) or start at [startPoint],
 * each move, and stop when the pointer lifts; a drag taken by another gesture or a cancelled
 * coroutine ends with cancel.
 */
suspend fun AwaitPointerEventScope.touchDrag(textDragObserver: Any, down: PointerInputChange, startPoint: () -> Offset) {
    val observer = textDragObserver as TextDragObserver
    observer.onDown(down.position)
    try {
        var overSlop = Offset.Zero
        val start = awaitTouchSlopOrCancellation(down.id) { change, over ->
            change.consume()
            overSlop = over
        }
        if (start == null) {
            // Released within the slop, or the press was taken by another gesture.
            if (currentEvent.changes.none { it.pressed }) observer.onUp() else observer.onCancel()
            return
        }
        observer.onStart(startPoint())
        observer.onDrag(overSlop)
        val ended = drag(start.id) { change ->
            observer.onDrag(change.positionChange())
            change.consume()
        }
        if (ended) observer.onStop() else observer.onCancel()
    } catch (e: CancellationException) {
        observer.onCancel()
        throw e
    }
}
