/*
 * Draws a delete cross for kind 3: two round-capped diagonals, each inset a quarter of the shorter
 * side from the corners.
 */
package app.tasks

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Drawing blocks of small buttons, by kind. Kind 3: a delete mark, an "×" stroked in the packed
 * color across the canvas.
 */
class DeleteAction(private val kind: Int, private val color: Long) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        require(kind == 3) { "kind $kind" }
        with(scope) {
            val stroke = size.minDimension / 9f
            // For a 36 by 36 canvas the inset is 9 and the stroke is 4, so the first line runs
            // from (9, 9) to (27, 27).
            val inset = size.minDimension * 0.25f
            // color holds a Color's packed 64-bit value; toULong reinterprets the same bits for
            // the Color constructor.
            val paint = Color(color.toULong())
            drawLine(paint, Offset(inset, inset), Offset(size.width - inset, size.height - inset), strokeWidth = stroke, cap = StrokeCap.Round)
            drawLine(paint, Offset(size.width - inset, inset), Offset(inset, size.height - inset), strokeWidth = stroke, cap = StrokeCap.Round)
        }
    }
}
