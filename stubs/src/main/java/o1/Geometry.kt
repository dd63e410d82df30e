package o1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * The real geometry value classes for this package's Java stand-ins: boxed, unboxed to the packed
 * primitive the code holds, and asked what the code asks of them.
 */
object Geometry {
    @JvmStatic @JvmName("offset") fun offset(box: Any): Offset = box as Offset
    @JvmStatic @JvmName("boxOffset") fun boxOffset(value: Offset): Any = value
    @JvmStatic @JvmName("offsetEquals") fun offsetEquals(a: Offset, b: Offset): Boolean = a == b
    @JvmStatic @JvmName("offsetMinus") fun offsetMinus(a: Offset, b: Offset): Offset = a - b
    @JvmStatic @JvmName("offsetPlus") fun offsetPlus(a: Offset, b: Offset): Offset = a + b
    @JvmStatic @JvmName("size") fun size(box: Any): Size = box as Size
    @JvmStatic @JvmName("boxSize") fun boxSize(value: Size): Any = value
    @JvmStatic @JvmName("minDimension") fun minDimension(value: Size): Float = value.minDimension
    @JvmStatic @JvmName("rectCenter") fun rectCenter(rect: Rect): Offset = rect.center
    @JvmStatic @JvmName("zeroRect") fun zeroRect(): Rect = Rect.Zero
    @JvmStatic @JvmName("rectTranslate") fun rectTranslate(rect: Rect, offset: Offset): Rect = rect.translate(offset)
    @JvmStatic @JvmName("pointerPosition") fun pointerPosition(change: PointerInputChange): Offset = change.position
}
