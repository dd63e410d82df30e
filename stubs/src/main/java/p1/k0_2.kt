package p1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** androidx.compose.ui.graphics.SolidColor under its minified name, over a real one. */
open class k0_2(@JvmField val solidColor: SolidColor) : n_2(solidColor) {
    /** SolidColor(color) for a packed color */
    constructor(color: Long) : this(SolidColor(r_2(color).real() as Color))
}
