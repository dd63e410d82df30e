package s

import androidx.compose.foundation.interaction.PressInteraction

/** Compose's PressInteraction.Release under its minified name: a is the press it ends. */
class m_2 internal constructor(private val real: PressInteraction.Release, @JvmField val a: l_2) : n_2 {
    init {
        h_2.register(real, this)
    }

    /** Release(press) */
    constructor(press: l_2) : this(PressInteraction.Release(press.real() as PressInteraction.Press), press)

    override fun real(): Any = real
}
