/*
 * Tracks a single press inside awaitPointerEventScope. onPress is launched in the outer coroutine
 * scope, so it runs alongside the tracking. The press then ends as a long press, a tap, a double
 * tap or nothing, and each callback gets the position encoded by packed.
 */
package gestures

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One gesture of a tap detector under a second name: the press runs onPress (in scope), a press
 * held past the long-press timeout calls onLongPress, a release calls onTap (a second tap within
 * the double-tap timeout calls onDoubleTap instead). Positions are packed o1.b_2 values.
 */
class TapGestureLoop(
    private val scope: Any, private val onPress: Any?, private val onDoubleTap: Any?, private val onLongPress: Any?,
    private val onTap: Any?, private val pressScope: q.y0_2, completion: Any?
) : suspend (PointerInputScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(pointerScope: PointerInputScope) {
        val coroutineScope = w0.Real.of(scope) as CoroutineScope
        val config = pointerScope.viewConfiguration
        pointerScope.awaitPointerEventScope {
            val down = awaitFirstDown()
            down.consume()
            if (onPress != null) {
                coroutineScope.launch { (onPress as suspend (Any?, Any?) -> Any?).invoke(pressScope, packed(down.position)) }
            }
            // timedOut is cleared only when the wait finishes. A null result with timedOut still
            // true therefore means the long-press timeout ran out, while a null with it false
            // means the pointer was cancelled, and then no callback is called.
            var timedOut = true
            val up = withTimeoutOrNull(config.longPressTimeoutMillis) { waitForUpOrCancellation().also { timedOut = false } }
            if (up == null) {
                if (timedOut) (onLongPress as Function1<Any?, Any?>?)?.invoke(packed(down.position))
                // After a long press the release is not awaited.
                return@awaitPointerEventScope
            }
            up.consume()
            // Without onDoubleTap there is no wait for a second press, so onTap fires at once.
            val second = if (onDoubleTap == null) null else withTimeoutOrNull(config.doubleTapTimeoutMillis) { awaitFirstDown() }
            if (second != null) {
                second.consume()
                (onDoubleTap as Function1<Any?, Any?>).invoke(packed(second.position))
            } else {
                (onTap as Function1<Any?, Any?>?)?.invoke(packed(up.position))
            }
        }
    }

    /**
     * The bits of x as a float go in the high 32 bits and those of y in the low 32; Offset(1f, 2f)
     * packs to 0x3F80000040000000.
     */
    private fun packed(offset: Offset) =
        o1.b_2((offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL))
}
