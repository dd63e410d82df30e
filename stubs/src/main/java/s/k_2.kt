package s

import androidx.compose.foundation.interaction.PressInteraction

/** Compose's PressInteraction.Cancel under its minified name: a is the press it ends. */
class k_2 internal constructor(private val real: PressInteraction.Cancel, @JvmField val a: l_2) : n_2 {
    init {
        h_2.register(real, this)
    }

    /** Cancel(press) */
    constructor(press: l_2) : this(PressInteraction.Cancel(press.real() as PressInteraction.Press), press)

    override fun real(): Any = real
}
