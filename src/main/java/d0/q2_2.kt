/*
 * Serves several lambdas in one class, picked by kind. Kind 0 is a layout measure block that
 * enforces a minimum size, and every other kind draws a one-line, ellipsized label through the
 * composable content. The measure path reads the packed size from a p2_2 payload, and the label
 * path reads the image name or the session's model from the payload.
 */
package d0

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import app.agent2.RemoteImage
import app.agent2.RemoteSession

/**
 * Lambdas merged by R8 and chosen by kind: 0 measures a text field at least its minimum size
 * (payload the TextFieldSize), 6 labels a draft image's button (payload the image), 7 labels the
 * model button (payload the remote session, or null).
 */
class q2_2(@JvmField val kind: Int, @JvmField val payload: Any?) : t6.f_2 {
    /**
     * Kind 0: (measure scope, measurable, constraints), the child measured at least the minimum
     * size and placed at the origin. Kinds 6 and 7: (row scope, composer, changed), the label.
     */
    override fun c(p1: Any?, p2: Any?, p3: Any?): Any {
        // Any nonzero kind goes to the label, and the label treats every kind other than 6 as the
        // model button.
        if (kind != 0) {
            @Suppress("UNCHECKED_CAST")
            t6.Invoke.of3(content, p1, p2, p3)
            return Unit
        }
        val scope = w0.Real.of(p1) as MeasureScope
        val measurable = w0.Real.of(p2) as Measurable
        val constraints = w0.Real.of(p3) as Constraints
        val minSize = (payload as p2_2).f
        // The minimum is clamped into the incoming bounds. With a minimum width of 200 and
        // constraints of 0..150, minWidth becomes 150, so the child is never forced past maxWidth.
        val placeable = measurable.measure(
            constraints.copy(
                minWidth = (minSize ushr 32).toInt().coerceIn(constraints.minWidth, constraints.maxWidth),
                minHeight = minSize.toInt().coerceIn(constraints.minHeight, constraints.maxHeight)
            )
        )
        return scope.layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
    }

    private val content: @Composable (Any?) -> Unit = {
        if (kind == 6) {
            val name = (payload as RemoteImage).name
            Text("查看图片 · " + (if (name.isNullOrBlank()) "附件" else name), maxLines = 1, overflow = TextOverflow.Ellipsis)
        } else {
            val model = (payload as RemoteSession?)?.model
            Text(if (model.isNullOrBlank()) "选择模型" else model, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
