package u

import androidx.compose.foundation.layout.Arrangement

/** Compose's Arrangement.Top (a vertical arrangement) under its minified name. */
interface e_2 : i_2 {
    class Wrapped(@JvmField val real: Arrangement.Vertical) : e_2, Arrangement.Vertical by real, w0.Real {
        override fun real(): Any = real
        override fun equals(other: Any?): Boolean = real == w0.Real.of(other)
        override fun hashCode(): Int = real.hashCode()
        override fun toString(): String = real.toString()
    }
}
