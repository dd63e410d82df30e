package u

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Compose's Arrangement under its minified name: the arrangements the code reads, and spacedBy. */
object j_2 {
    /** Start */
    @JvmField
    val a: g_2 = g_2.Wrapped(Arrangement.Start)

    /** End */
    @JvmField
    val b: g_2 = g_2.Wrapped(Arrangement.End)

    /** Top */
    @JvmField
    val c: e_2 = e_2.Wrapped(Arrangement.Top)

    /** Center */
    @JvmField
    val d: f_2 = f_2.Wrapped(Arrangement.Center)

    /** SpaceBetween */
    @JvmField
    val f: f_2 = f_2.Wrapped(Arrangement.SpaceBetween)

    /** spacedBy(space) */
    @JvmStatic
    fun g(space: Float): h_2 = h_2.Wrapped(Arrangement.spacedBy(space.dp))

    /** spacedBy(space), for callers that pass a whole number of dp */
    @JvmStatic
    fun g(space: Int): h_2 = g(space.toFloat())
}
