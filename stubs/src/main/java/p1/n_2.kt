package p1

import androidx.compose.ui.graphics.Brush

/** androidx.compose.ui.graphics.Brush under its minified name, over a real one. */
open class n_2(@JvmField val brush: Brush) : w0.Real {
    override fun real(): Any = brush

    override fun equals(other: Any?): Boolean = other is n_2 && brush == other.brush

    override fun hashCode(): Int = brush.hashCode()
}
