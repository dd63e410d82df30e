package c0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** Compose's RoundedCornerShape under its minified name: a shape that hands every call to a real one. */
class d_2(@JvmField val real: RoundedCornerShape) : Shape by real, w0.Real {
    override fun real(): Any = real
    override fun equals(other: Any?): Boolean = real == w0.Real.of(other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
