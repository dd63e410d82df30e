/*
 * Draws the header chevron for kind 2 as two round-capped strokes that meet below the centre.
 * Every point is a fraction of the canvas, so the mark scales with any size.
 */
package app.tasks

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Drawing blocks of the small marks, by kind. Kind 2: the header row's chevron, a downward "⌄"
 * stroked in color across the middle of the canvas.
 */
class ClickHandler(private val kind: Int, private val color: Color) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // Any other kind throws IllegalArgumentException before anything is drawn.
        require(kind == 2) { "kind $kind" }
        with(scope) {
            // Width follows the shorter side: a 22 by 33 canvas gives 22 / 11 = 2 px.
            val stroke = size.minDimension / 11f
            val left = Offset(size.width * 0.25f, size.height * 0.38f)
            val bottom = Offset(size.width * 0.5f, size.height * 0.63f)
            val right = Offset(size.width * 0.75f, size.height * 0.38f)
            drawLine(color, left, bottom, strokeWidth = stroke, cap = StrokeCap.Round)
            drawLine(color, bottom, right, strokeWidth = stroke, cap = StrokeCap.Round)
        }
    }
}
