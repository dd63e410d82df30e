package u

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** Compose's PaddingValuesImpl under its minified name: padding values that hand every call to real ones. */
class z0_2(@JvmField val real: PaddingValues) : x0_2, PaddingValues by real, w0.Real {
    /** PaddingValues(start, top, end, bottom), in dp */
    constructor(start: Float, top: Float, end: Float, bottom: Float) :
        this(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))

    override fun real(): Any = real
    override fun equals(other: Any?): Boolean = real == w0.Real.of(other)
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
