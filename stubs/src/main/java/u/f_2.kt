package u

import androidx.compose.foundation.layout.Arrangement

/** Compose's Arrangement.HorizontalOrVertical under its minified name; Wrapped hands every call to a real one. */
interface f_2 : Arrangement.HorizontalOrVertical, g_2, i_2 {
    class Wrapped(@JvmField val real: Arrangement.HorizontalOrVertical) : f_2,
        Arrangement.HorizontalOrVertical by real, w0.Real {
        override fun real(): Any = real
        override fun equals(other: Any?): Boolean = real == w0.Real.of(other)
        override fun hashCode(): Int = real.hashCode()
        override fun toString(): String = real.toString()
    }
}
