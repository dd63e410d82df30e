package e3

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.offset

/**
 * The real unit value classes for this package's Java stand-ins: boxed, unboxed to the packed
 * primitive the code holds, and asked what the code asks of them.
 */
object Units {
    @JvmStatic @JvmName("constraints") fun constraints(box: Any): Constraints = box as Constraints
    @JvmStatic @JvmName("boxConstraints") fun boxConstraints(value: Constraints): Any = value
    @JvmStatic @JvmName("hasBoundedWidth") fun hasBoundedWidth(value: Constraints): Boolean = value.hasBoundedWidth
    @JvmStatic @JvmName("hasBoundedHeight") fun hasBoundedHeight(value: Constraints): Boolean = value.hasBoundedHeight
    @JvmStatic @JvmName("minWidth") fun minWidth(value: Constraints): Int = value.minWidth
    @JvmStatic @JvmName("maxWidth") fun maxWidth(value: Constraints): Int = value.maxWidth
    @JvmStatic @JvmName("minHeight") fun minHeight(value: Constraints): Int = value.minHeight
    @JvmStatic @JvmName("maxHeight") fun maxHeight(value: Constraints): Int = value.maxHeight
    @JvmStatic @JvmName("offset")
    fun offset(value: Constraints, horizontal: Int, vertical: Int): Constraints = value.offset(horizontal, vertical)
    @JvmStatic @JvmName("copy")
    fun copy(value: Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints =
        value.copy(minWidth, maxWidth, minHeight, maxHeight)

    @JvmStatic @JvmName("intSize") fun intSize(box: Any): IntSize = box as IntSize
    @JvmStatic @JvmName("boxIntSize") fun boxIntSize(value: IntSize): Any = value
    @JvmStatic @JvmName("intOffset") fun intOffset(box: Any): IntOffset = box as IntOffset
    @JvmStatic @JvmName("boxIntOffset") fun boxIntOffset(value: IntOffset): Any = value
    @JvmStatic @JvmName("dp") fun dp(box: Any): Dp = box as Dp
    @JvmStatic @JvmName("boxDp") fun boxDp(value: Dp): Any = value
    @JvmStatic @JvmName("dpOffset") fun dpOffset(box: Any): DpOffset = box as DpOffset
    @JvmStatic @JvmName("boxDpOffset") fun boxDpOffset(value: DpOffset): Any = value
    @JvmStatic @JvmName("textUnit") fun textUnit(box: Any): TextUnit = box as TextUnit
    @JvmStatic @JvmName("boxTextUnit") fun boxTextUnit(value: TextUnit): Any = value
    @JvmStatic @JvmName("unspecifiedTextUnit") fun unspecifiedTextUnit(): TextUnit = TextUnit.Unspecified
    @JvmStatic @JvmName("textUnitEquals") fun textUnitEquals(a: TextUnit, b: TextUnit): Boolean = a == b
    @JvmStatic @JvmName("velocity") fun velocity(box: Any): Velocity = box as Velocity
    @JvmStatic @JvmName("boxVelocity") fun boxVelocity(value: Velocity): Any = value
    @JvmStatic @JvmName("velocityX") fun velocityX(value: Velocity): Float = value.x
    @JvmStatic @JvmName("velocityY") fun velocityY(value: Velocity): Float = value.y
    @JvmStatic @JvmName("velocityString") fun velocityString(value: Velocity): String = value.toString()
    @JvmStatic @JvmName("intSizeEquals") fun intSizeEquals(a: IntSize, b: IntSize): Boolean = a == b
}
