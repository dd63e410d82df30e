/*
 * Draws a circle in the captured colour, which is held as its packed 64-bit value. The circle is
 * centred in the draw scope, with its radius half the shorter side.
 */
package d0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draw blocks, merged by R8 and chosen by kind: 4 fills the canvas with a dot of the color. */
class c_2(@JvmField val kind: Int, private val color: Long) : t6.c_2 {
    override fun e(p1: Any?): Any {
        (w0.Real.of(p1) as DrawScope).drawCircle(Color(color.toULong()))
        return Unit
    }
}
