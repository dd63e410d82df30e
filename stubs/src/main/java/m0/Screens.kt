package m0

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates

/** LayoutCoordinates' matrix member and the Matrix box for this package's Java stand-ins. */
object Screens {
    @JvmStatic @JvmName("matrix") fun matrix(box: Any): Matrix = box as Matrix

    @JvmStatic
    @JvmName("transformToScreen")
    fun transformToScreen(coordinates: LayoutCoordinates, matrix: Matrix) {
        coordinates.transformToScreen(matrix)
    }
}
