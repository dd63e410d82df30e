package f2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

/**
 * androidx.compose.ui.layout.Measurable under its minified name, over a real one. Its placeables
 * are layout.Placeable (an f2.c1_2 under the code's second name too).
 */
open class o0_2(@JvmField val measurable: Measurable) : w0.Real {
    override fun real(): Any = measurable

    /** measure(constraints) */
    @JvmName("e")
    fun e(constraints: Constraints): c1_2 = layout.Placeable(measurable.measure(constraints))
}
