package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Compose's SizeKt under its minified name. */
object d_2 {
    /** fillMaxSize(), the whole-size fill element */
    @JvmField
    val c: i1.r_2 = i1.r_2.of(Modifier.fillMaxSize())

    /** fillMaxWidth(fraction) */
    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): i1.r_2 = i1.r_2.of(i1.r_2.unwrap(modifier).fillMaxWidth(fraction))

    /** fillMaxHeight(fraction) */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): i1.r_2 = i1.r_2.of(i1.r_2.unwrap(modifier).fillMaxHeight(fraction))

    /** size(size) */
    @JvmStatic
    fun o(modifier: Modifier, size: Float): i1.r_2 = i1.r_2.of(i1.r_2.unwrap(modifier).size(size.dp))

    /** size(width, height) */
    @JvmStatic
    fun p(modifier: Modifier, width: Float, height: Float): i1.r_2 =
        i1.r_2.of(i1.r_2.unwrap(modifier).size(width.dp, height.dp))

    /** width(width) */
    @JvmStatic
    fun s(modifier: Modifier, width: Float): i1.r_2 = i1.r_2.of(i1.r_2.unwrap(modifier).width(width.dp))

    /** height(height) */
    @JvmStatic
    fun g(modifier: Modifier, height: Float): i1.r_2 = i1.r_2.of(i1.r_2.unwrap(modifier).height(height.dp))

    /** heightIn(min, max) with defaults: mask bit 1 min, 2 max (unspecified) */
    @JvmStatic
    fun i(modifier: Modifier, min: Float, max: Float, mask: Int): i1.r_2 =
        i1.r_2.of(i1.r_2.unwrap(modifier).heightIn(bound(min, mask and 1), bound(max, mask and 2)))

    /** heightIn(min, max) with defaults, for callers that pass a whole min */
    @JvmStatic
    fun i(modifier: Modifier, min: Int, max: Float, mask: Int): i1.r_2 = i(modifier, min.toFloat(), max, mask)

    /** widthIn(min, max) with defaults: mask bit 1 min, 2 max (unspecified) */
    @JvmStatic
    fun t(modifier: Modifier, min: Float, max: Float, mask: Int): i1.r_2 =
        i1.r_2.of(i1.r_2.unwrap(modifier).widthIn(bound(min, mask and 1), bound(max, mask and 2)))

    /** widthIn(min, max) with defaults, for callers that pass a whole max */
    @JvmStatic
    fun t(modifier: Modifier, min: Float, max: Int, mask: Int): i1.r_2 = t(modifier, min, max.toFloat(), mask)

    /** defaultMinSize(minWidth, minHeight) */
    @JvmStatic
    fun a(modifier: Modifier, minWidth: Float, minHeight: Float): i1.r_2 =
        i1.r_2.of(i1.r_2.unwrap(modifier).defaultMinSize(minWidth.dp, minHeight.dp))

    private fun bound(value: Float, defaulted: Int): Dp = if (defaulted != 0) Dp.Unspecified else value.dp
}
