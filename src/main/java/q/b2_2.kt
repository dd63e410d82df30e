/*
 * Runs one press-and-tap gesture inside a pointer input scope. It starts the press handler
 * concurrently in an outer coroutine scope while it keeps reading pointer events for the release.
 */
package q

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One gesture of a tap-and-press detector: on the first down, onPress runs (in scope) with the
 * press scope and position; the up reaches onTap, and a cancelled press ends without a tap.
 * Positions are packed o1.b_2 values.
 */
class b2_2(
    private val scope: CoroutineScope, private val onPress: t6.f_2, private val onTap: t6.c_2, private val pressScope: y0_2,
    completion: Any?
) : suspend (AwaitPointerEventScope) -> Unit {
    /**
     * The down is consumed before onPress is launched, so handlers after this one see it as
     * handled. Launching rather than calling lets onPress suspend without holding up the wait for
     * the up.
     */
    private val gesture: suspend AwaitPointerEventScope.() -> Unit = {
        val down = awaitFirstDown()
        down.consume()
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            (onPress as suspend (Any?, Any?) -> Any?).invoke(pressScope, packed(down.position))
        }
        val up = waitForUpOrCancellation()
        if (up != null) {
            up.consume()
            onTap.e(packed(up.position))
        }
    }

    /** Runs the gesture in the pointer's own (restricted) scope. */
    override suspend fun invoke(pointer: AwaitPointerEventScope) {
        // Runs gesture with pointer as its receiver on the caller's continuation. If the gesture
        // suspends, this returns COROUTINE_SUSPENDED and the gesture later resumes the caller
        // directly.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            @Suppress("UNCHECKED_CAST")
            (gesture as Function2<AwaitPointerEventScope, Continuation<Unit>, Any?>).invoke(pointer, continuation)
        }
    }

    /**
     * x's raw float bits fill the high 32 bits and y's the low 32. The mask stops a negative y,
     * whose sign bit sign-extends in toLong, from overwriting x's half.
     */
    private fun packed(offset: androidx.compose.ui.geometry.Offset) =
        o1.b_2((offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL))
}
