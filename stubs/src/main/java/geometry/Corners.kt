package geometry

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.isSimple

/** RoundRect's value-class members for this package's Java stand-ins. */
object Corners {
    @JvmStatic @JvmName("topLeft") fun topLeft(value: RoundRect): CornerRadius = value.topLeftCornerRadius
    @JvmStatic @JvmName("topRight") fun topRight(value: RoundRect): CornerRadius = value.topRightCornerRadius
    @JvmStatic @JvmName("bottomLeft") fun bottomLeft(value: RoundRect): CornerRadius = value.bottomLeftCornerRadius
    @JvmStatic @JvmName("bottomRight") fun bottomRight(value: RoundRect): CornerRadius = value.bottomRightCornerRadius
    @JvmStatic @JvmName("isSimple") fun isSimple(value: RoundRect): Boolean = value.isSimple

    @JvmStatic
    @JvmName("roundRect")
    fun roundRect(
        left: Float, top: Float, right: Float, bottom: Float,
        topLeft: CornerRadius, topRight: CornerRadius, bottomRight: CornerRadius, bottomLeft: CornerRadius,
    ): RoundRect = RoundRect(left, top, right, bottom, topLeft, topRight, bottomRight, bottomLeft)
}
