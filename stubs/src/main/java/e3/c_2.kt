package e3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** androidx.compose.ui.unit.Density under its minified name, over a real one. */
open class c_2(@JvmField val realDensity: Density) : Density by realDensity, w0.Real {
    override fun real(): Any = realDensity

    /** dp.toPx() */
    fun u(dp: Float): Float = with(realDensity) { Dp(dp).toPx() }

    /** px.toDp() */
    fun u0(px: Int): Float = with(realDensity) { px.toDp().value }

    /** px.toDp() */
    fun y0(px: Float): Float = with(realDensity) { px.toDp().value }

    /** dp.roundToPx() */
    fun O(dp: Float): Int = with(realDensity) { Dp(dp).roundToPx() }

    /** density */
    fun k(): Float = realDensity.density

    companion object {
        /** The density as the code sees it: itself when it is one, else wrapped. */
        @JvmStatic
        fun of(density: Density): c_2 = density as? c_2 ?: c_2(density)
    }
}
