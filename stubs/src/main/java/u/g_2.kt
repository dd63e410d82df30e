package u

import androidx.compose.foundation.layout.Arrangement

/** Compose's Arrangement.Horizontal under its minified name; Wrapped hands every call to a real one. */
interface g_2 : Arrangement.Horizontal {
    class Wrapped(@JvmField val real: Arrangement.Horizontal) : g_2, Arrangement.Horizontal by real, w0.Real {
        override fun real(): Any = real
        override fun equals(other: Any?): Boolean = real == w0.Real.of(other)
        override fun hashCode(): Int = real.hashCode()
        override fun toString(): String = real.toString()
    }
}
