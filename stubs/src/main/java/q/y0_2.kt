package q

import androidx.compose.foundation.gestures.PressGestureScope

/** Compose's PressGestureScope under its minified name: f() is tryAwaitRelease(). */
interface y0_2 : PressGestureScope {
    suspend fun f(): Any = tryAwaitRelease()

    class Wrapped(@JvmField val real: PressGestureScope) : y0_2, PressGestureScope by real, w0.Real {
        override fun real(): Any = real
    }

    companion object {
        @JvmStatic
        fun of(scope: PressGestureScope): y0_2 = scope as? y0_2 ?: Wrapped(scope)
    }
}
