package r1

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

/** androidx.compose.ui.graphics.drawscope.Stroke under its minified name: a is the width. */
open class h_2(@JvmField val stroke: Stroke) : e_2(stroke) {
    @JvmField val a: Float = stroke.width

    /** Stroke(width, miter, cap, join); bits of mask leave one at its default. */
    constructor(width: Float, miter: Float, cap: Int, join: Int, mask: Int) : this(
        Stroke(
            width = if (mask and 1 != 0) Stroke.HairlineWidth else width,
            miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter,
            cap = if (mask and 4 != 0) Stroke.DefaultCap else strokeCap(cap),
            join = if (mask and 8 != 0) Stroke.DefaultJoin else strokeJoin(join),
        ),
    )

    private companion object {
        fun strokeCap(value: Int): StrokeCap = when (value) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        }

        fun strokeJoin(value: Int): StrokeJoin = when (value) {
            1 -> StrokeJoin.Round
            2 -> StrokeJoin.Bevel
            else -> StrokeJoin.Miter
        }
    }
}
