package b2

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

/** SuspendingPointerInputFilterKt under its minified name; the handler gets its node as a b2.r0_2. */
object l0_2 {
    /** modifier.pointerInput(key1, handler) */
    @JvmStatic
    fun b(modifier: Modifier, key1: Any?, handler: PointerInputEventHandler): i1.r_2 =
        i1.r_2.of(i1.r_2.unwrap(modifier).pointerInput(key1) { with(handler) { r0_2(this@pointerInput).invoke() } })
}
