package s

import androidx.compose.foundation.interaction.FocusInteraction

/** Compose's FocusInteraction.Unfocus under its minified name: a is the focus it ends. */
class e_2 internal constructor(private val real: FocusInteraction.Unfocus, @JvmField val a: d_2) : h_2, FocusInteraction {
    init {
        h_2.register(real, this)
    }

    /** Unfocus(focus) */
    constructor(focus: d_2) : this(FocusInteraction.Unfocus(focus.real() as FocusInteraction.Focus), focus)

    override fun real(): Any = real
}
