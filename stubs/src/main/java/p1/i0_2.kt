package p1

import androidx.compose.ui.graphics.Shape

/** androidx.compose.ui.graphics.Shape under its minified name. */
interface i0_2 : Shape {
    /** A real shape as the code sees it. */
    class Wrapped(@JvmField val shape: Shape) : i0_2, w0.Real, Shape by shape {
        override fun real(): Any = shape

        override fun equals(other: Any?): Boolean = other is Shape && shape == w0.Real.of(other)

        override fun hashCode(): Int = shape.hashCode()

        override fun toString(): String = shape.toString()
    }

    /** createOutline(size, layoutDirection, density), the size packed as the code keeps it. */
    fun a(size: Long, layoutDirection: e3.m_2, density: androidx.compose.ui.unit.Density): androidx.compose.ui.graphics.Outline =
        createOutline(
            androidx.compose.ui.geometry.Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())),
            w0.Real.of(layoutDirection) as androidx.compose.ui.unit.LayoutDirection,
            density,
        )
}
