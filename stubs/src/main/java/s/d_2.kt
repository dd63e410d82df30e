package s

import androidx.compose.foundation.interaction.FocusInteraction

/** Compose's FocusInteraction.Focus under its minified name. */
class d_2 internal constructor(private val real: FocusInteraction.Focus) : h_2, FocusInteraction {
    init {
        h_2.register(real, this)
    }

    /** Focus() */
    constructor() : this(FocusInteraction.Focus())

    override fun real(): Any = real
}
