package p1

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.TransformOrigin

/**
 * The real graphics value classes for this package's Java stand-ins: boxed, unboxed to the packed
 * primitive the code holds, and asked what the code asks of them.
 */
object Graphics {
    @JvmStatic @JvmName("color") fun color(box: Any): Color = box as Color
    @JvmStatic @JvmName("boxColor") fun boxColor(value: Color): Any = value
    @JvmStatic @JvmName("colorEquals") fun colorEquals(a: Color, b: Color): Boolean = a == b
    @JvmStatic @JvmName("alpha") fun alpha(value: Color): Float = value.alpha
    @JvmStatic @JvmName("copyAlpha") fun copyAlpha(value: Color, alpha: Float): Color = value.copy(alpha = alpha)
    @JvmStatic @JvmName("black") fun black(): Color = Color.Black
    @JvmStatic @JvmName("white") fun white(): Color = Color.White
    @JvmStatic @JvmName("transparent") fun transparent(): Color = Color.Transparent
    @JvmStatic @JvmName("unspecified") fun unspecified(): Color = Color.Unspecified
    @JvmStatic @JvmName("transformOrigin") fun transformOrigin(box: Any): TransformOrigin = box as TransformOrigin
    @JvmStatic @JvmName("boxTransformOrigin") fun boxTransformOrigin(value: TransformOrigin): Any = value

    @JvmStatic @JvmName("solidColorValue") fun solidColorValue(value: SolidColor): Color = value.value
    @JvmStatic @JvmName("tint") fun tint(color: Color, blendMode: BlendMode): ColorFilter = ColorFilter.tint(color, blendMode)
    @JvmStatic @JvmName("applyTo")
    fun applyTo(brush: Brush, size: Size, paint: Paint, alpha: Float) {
        brush.applyTo(size, paint, alpha)
    }

    @JvmStatic @JvmName("setStyle") fun setStyle(paint: Paint, style: PaintingStyle) { paint.style = style }
    @JvmStatic @JvmName("blendMode") fun blendMode(paint: Paint): BlendMode = paint.blendMode
    @JvmStatic @JvmName("setBlendMode") fun setBlendMode(paint: Paint, value: BlendMode) { paint.blendMode = value }
    @JvmStatic @JvmName("strokeCap") fun strokeCap(paint: Paint): StrokeCap = paint.strokeCap
    @JvmStatic @JvmName("setStrokeCap") fun setStrokeCap(paint: Paint, value: StrokeCap) { paint.strokeCap = value }
    @JvmStatic @JvmName("strokeJoin") fun strokeJoin(paint: Paint): StrokeJoin = paint.strokeJoin
    @JvmStatic @JvmName("setStrokeJoin") fun setStrokeJoin(paint: Paint, value: StrokeJoin) { paint.strokeJoin = value }
    @JvmStatic @JvmName("setFilterQuality") fun setFilterQuality(paint: Paint, value: FilterQuality) { paint.filterQuality = value }
    @JvmStatic @JvmName("imageBitmap")
    fun imageBitmap(width: Int, height: Int, config: ImageBitmapConfig): ImageBitmap = ImageBitmap(width, height, config)
    @JvmStatic @JvmName("imageConfig") fun imageConfig(image: ImageBitmap): ImageBitmapConfig = image.config
    @JvmStatic @JvmName("op")
    fun op(path: Path, path1: Path, path2: Path, operation: PathOperation): Boolean = path.op(path1, path2, operation)
    @JvmStatic @JvmName("drawLine")
    fun drawLine(canvas: Canvas, start: Offset, end: Offset, paint: Paint) {
        canvas.drawLine(start, end, paint)
    }

    @JvmStatic @JvmName("cornerRadius") fun cornerRadius(x: Float, y: Float): CornerRadius = CornerRadius(x, y)
    @JvmStatic @JvmName("cornerRadiusX") fun cornerRadiusX(value: CornerRadius): Float = value.x
    @JvmStatic @JvmName("cornerRadiusY") fun cornerRadiusY(value: CornerRadius): Float = value.y
}
