package s

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

/** Compose's PressInteraction.Press under its minified name: a is the packed press position. */
class l_2 internal constructor(private val real: PressInteraction.Press) : n_2 {
    @JvmField
    val a: Long = real.pressPosition.let { (it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xFFFFFFFFL) }

    init {
        h_2.register(real, this)
    }

    /** Press(pressPosition), the position packed as an Offset */
    constructor(pressPosition: Long) : this(
        PressInteraction.Press(
            Offset(Float.fromBits((pressPosition ushr 32).toInt()), Float.fromBits(pressPosition.toInt()))
        )
    )

    override fun real(): Any = real
}
