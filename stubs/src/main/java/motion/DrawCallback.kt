/** A border's draw callbacks under a second name (kind 2: fill a path with a brush; kind 3: fill an outline with it). */
package motion

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawCallback(private val kind: Int, private val shape: Any?, private val brush: Any?) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        val scope = receiver as DrawScope
        val fill = w0.Real.of(brush) as Brush
        when (kind) {
            2 -> scope.drawPath(w0.Real.of(shape) as Path, fill)
            else -> scope.drawOutline(w0.Real.of(shape) as Outline, fill)
        }
    }
}
