/*
 * Converts a magnifier size given in dp to whole pixels with the density, and stores both values,
 * packed, in the size state.
 */
package o0

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.DpSize

/**
 * The selection magnifiers' size callbacks, merged by R8 and chosen by kind (0 the container's,
 * 2 the text field's): the magnifier's size, in pixels, goes into the size state.
 */
class x0_2(private val density: e3.c_2, private val sizeState: Any, @JvmField val kind: Int) : t6.c_2 {
    override fun e(p1: Any?): Any {
        val size = p1 as DpSize
        // Width goes in the high 32 bits and height in the low; at density 2, a 10×5 dp size gives
        // 20 and 10 px, packed as (20 shl 32) or 10.
        val packed = with(density) { (size.width.roundToPx().toLong() shl 32) or (size.height.roundToPx().toLong() and 0xFFFFFFFFL) }
        @Suppress("UNCHECKED_CAST")
        (sizeState as MutableState<Any?>).value = e3.l_2(packed)
        return Unit
    }
}
