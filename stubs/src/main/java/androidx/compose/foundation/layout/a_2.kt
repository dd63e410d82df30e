package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/** Compose's PaddingKt, OffsetKt and AspectRatioKt, merged by R8, under a minified name. */
object a_2 {
    /** padding(all) */
    @JvmStatic
    fun l(modifier: Modifier, all: Float): i1.r_2 = i1.r_2.of(i1.r_2.unwrap(modifier).padding(all.dp))

    /** padding(horizontal, vertical) */
    @JvmStatic
    fun m(modifier: Modifier, horizontal: Float, vertical: Float): i1.r_2 =
        i1.r_2.of(i1.r_2.unwrap(modifier).padding(horizontal.dp, vertical.dp))

    /** padding(horizontal, vertical) with defaults: mask bit 1 horizontal, 2 vertical (0.dp) */
    @JvmStatic
    fun n(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): i1.r_2 =
        m(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    /** padding(start, top, end, bottom) */
    @JvmStatic
    fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): i1.r_2 =
        i1.r_2.of(i1.r_2.unwrap(modifier).padding(start.dp, top.dp, end.dp, bottom.dp))

    /** padding(start, top, end, bottom) with defaults: mask bits 1, 2, 4, 8 (0.dp) */
    @JvmStatic
    fun p(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): i1.r_2 =
        o(
            modifier, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
            if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom
        )

    /** padding(paddingValues) */
    @JvmStatic
    fun k(modifier: Modifier, paddingValues: PaddingValues): i1.r_2 =
        i1.r_2.of(i1.r_2.unwrap(modifier).padding(w0.Real.of(paddingValues) as PaddingValues))

    /** offset(x, y) with defaults: mask bit 1 x, 2 y (0.dp) */
    @JvmStatic
    fun j(modifier: Modifier, x: Float, y: Float, mask: Int): i1.r_2 =
        i1.r_2.of(
            i1.r_2.unwrap(modifier).offset(if (mask and 1 != 0) 0.dp else x.dp, if (mask and 2 != 0) 0.dp else y.dp)
        )

    /** offset { density -> IntOffset }: the block's result is a real IntOffset or its packed long */
    @JvmStatic
    fun i(modifier: Modifier, offset: Function1<*, *>): i1.r_2 {
        @Suppress("UNCHECKED_CAST")
        val block = offset as Function1<Density, Any?>
        return i1.r_2.of(i1.r_2.unwrap(modifier).offset {
            when (val result = w0.Real.of(block(this))) {
                is IntOffset -> result
                else -> {
                    val packed = result as Long
                    IntOffset((packed shr 32).toInt(), packed.toInt())
                }
            }
        })
    }

    /** aspectRatio(ratio) */
    @JvmStatic
    fun e(modifier: Modifier, ratio: Float): i1.r_2 = i1.r_2.of(i1.r_2.unwrap(modifier).aspectRatio(ratio))
}
