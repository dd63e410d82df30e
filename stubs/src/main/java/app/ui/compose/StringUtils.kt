package app.ui.compose

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/**
 * kotlin.text.StringsKt under another name, merged by the minifier with two outlines: the string
 * join of three parts (concat) and the end of DrawScope.withTransform (restoreCanvas).
 */
object StringUtils {
    @JvmStatic
    fun isBlank(text: String): Boolean = text.isBlank()

    @JvmStatic
    fun trim(text: String): CharSequence = (text as CharSequence).trim()

    @JvmStatic
    fun split(text: String, delimiters: CharArray): List<String> = text.split(*delimiters)

    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = first + second + third

    /** Restores the canvas saved before the transform and puts back the draw size. */
    @JvmStatic
    fun restoreCanvas(drawContext: Any, size: Long) {
        val context = w0.Real.of(drawContext) as DrawContext
        context.canvas.restore()
        context.size = Size(unpackFloat1(size), unpackFloat2(size))
    }
}
