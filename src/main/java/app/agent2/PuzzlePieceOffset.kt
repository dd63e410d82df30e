package app.agent2

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * Where the login puzzle's piece is drawn: the answer (in the background picture's pixels, of
 * columns across) scaled to the drawn width maxWidth (dp). Without a bounded width it stays at 0.
 */
class PuzzlePieceOffset(
    private val maxWidth: Float,
    private val columns: Int,
    private val answer: w0.d1_2,
) : t6.c_2 {
    override fun e(p1: Any?): Any {
        val density = p1 as Density
        if (!maxWidth.isFinite() || columns <= 0) return IntOffset(0, 0)
        val x = with(density) { (maxWidth * answer.floatValue / columns).dp.toPx() }.roundToInt()
        return IntOffset(x, 0)
    }
}
