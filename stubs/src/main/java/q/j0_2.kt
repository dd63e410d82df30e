package q

import androidx.compose.foundation.gestures.FlingBehavior

/** Compose's FlingBehavior under its minified name; Wrapped hands every call to a real one. */
interface j0_2 : FlingBehavior {
    class Wrapped(@JvmField val real: FlingBehavior) : j0_2, FlingBehavior by real, w0.Real {
        override fun real(): Any = real
        override fun equals(other: Any?): Boolean = real == w0.Real.of(other)
        override fun hashCode(): Int = real.hashCode()
    }
}
