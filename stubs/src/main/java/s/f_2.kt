package s

import androidx.compose.foundation.interaction.HoverInteraction

/** Compose's HoverInteraction.Enter under its minified name. */
class f_2 internal constructor(private val real: HoverInteraction.Enter) : h_2, HoverInteraction {
    init {
        h_2.register(real, this)
    }

    /** Enter() */
    constructor() : this(HoverInteraction.Enter())

    override fun real(): Any = real
}
