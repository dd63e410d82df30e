package f2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/** androidx.compose.ui.layout.LayoutCoordinates under its minified name, over real ones. */
class w_2(@JvmField val coordinates: LayoutCoordinates) : w0.Real, layout.PointMatrix {
    override fun real(): Any = coordinates

    /** isAttached */
    fun L(): Boolean = coordinates.isAttached

    /** isAttached */
    override fun isReady(): Boolean = coordinates.isAttached

    /** localPositionOf(source, relativeToSource) */
    @JvmName("X")
    fun X(source: w_2, relativeToSource: Offset): Offset = coordinates.localPositionOf(source.coordinates, relativeToSource)

    /** localToRoot(relativeToLocal) */
    @JvmName("d")
    fun d(relativeToLocal: Offset): Offset = coordinates.localToRoot(relativeToLocal)

    /** localBoundingBoxOf(source, clipBounds) */
    fun n(source: w_2, clipBounds: Boolean): o1.c_2 = o1.c_2(coordinates.localBoundingBoxOf(source.coordinates, clipBounds))

    override fun equals(other: Any?): Boolean = other is w_2 && coordinates == other.coordinates

    override fun hashCode(): Int = coordinates.hashCode()
}
