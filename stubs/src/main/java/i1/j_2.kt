package i1

import androidx.compose.ui.Alignment

/** BiasAlignment (Alignment.TopStart ...) under its minified name. */
interface j_2 : e_2 {
    /** A real two-axis alignment as the code sees it. */
    class Wrapped(@JvmField val real: Alignment) : j_2, ui.BoxAlignment, w0.Real, Alignment by real {
        override fun real(): Any = real

        override fun equals(other: Any?): Boolean = other is Alignment && real == w0.Real.of(other)

        override fun hashCode(): Int = real.hashCode()

        override fun toString(): String = real.toString()
    }
}
