package v1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

/** ImageVector.Builder's value-class API for this package's Java stand-ins. */
object Vectors {
    @JvmStatic @JvmName("srcIn") fun srcIn(): BlendMode = BlendMode.SrcIn

    @JvmStatic
    @JvmName("builder")
    fun builder(
        name: String, defaultWidth: Dp, defaultHeight: Dp, viewportWidth: Float, viewportHeight: Float,
        tintColor: Color, tintBlendMode: BlendMode, autoMirror: Boolean,
    ): ImageVector.Builder =
        ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror)

    /**
     * The material icon path: addPath(pathNodes, fill = fill, stroke = null, strokeLineWidth = 1,
     * strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1).
     */
    @JvmStatic
    fun materialPath(builder: ImageVector.Builder, pathNodes: List<PathNode>, fill: SolidColor) {
        // The material icons library's materialPath always fills with SolidColor(Color.Black), but
        // here the fill is whatever the caller passes.
        builder.addPath(
            pathData = pathNodes,
            pathFillType = DefaultFillType,
            fill = fill,
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1.0f,
        )
    }
}
