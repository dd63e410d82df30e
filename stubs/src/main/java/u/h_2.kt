package u

import androidx.compose.foundation.layout.Arrangement

/** Compose's spaced arrangement (what Arrangement.spacedBy returns) under its minified name. */
interface h_2 : f_2 {
    class Wrapped(@JvmField val real: Arrangement.HorizontalOrVertical) : h_2,
        Arrangement.HorizontalOrVertical by real, w0.Real {
        override fun real(): Any = real
        override fun equals(other: Any?): Boolean = real == w0.Real.of(other)
        override fun hashCode(): Int = real.hashCode()
        override fun toString(): String = real.toString()
    }
}
