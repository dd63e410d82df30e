package q

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/** Compose's TapGestureDetectorKt under its minified name. */
object g2_2 {
    /**
     * detectTapGestures(onTap) as the app's build called it, the other handlers left at their
     * defaults (mask 7); the tap's position reaches onTap as an o1.b_2. Called with the caller's
     * continuation: returns the suspension marker while the detector runs.
     */
    @JvmStatic
    fun e(scope: Any, defaulted: Any?, onTap: Any, continuation: Continuation<Unit>, mask: Int): Any? {
        @Suppress("UNCHECKED_CAST")
        val tap = onTap as Function1<Any?, Any?>
        val detect: suspend () -> Unit = {
            (w0.Real.of(scope) as PointerInputScope).detectTapGestures(onTap = { offset ->
                tap(o1.b_2((offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)))
            })
        }
        @Suppress("UNCHECKED_CAST")
        return (detect as Function1<Continuation<Unit>, Any?>).invoke(continuation)
    }
}
