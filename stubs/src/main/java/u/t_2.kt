package u

import androidx.compose.ui.layout.MeasurePolicy

/** Compose's column measure policy under its minified name: it hands every call to the real policy. */
class t_2(@JvmField val real: MeasurePolicy) : MeasurePolicy by real, w0.Real {
    override fun real(): Any = real
    override fun equals(other: Any?): Boolean = real == w0.Real.of(other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
