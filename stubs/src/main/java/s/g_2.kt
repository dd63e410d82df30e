package s

import androidx.compose.foundation.interaction.HoverInteraction

/** Compose's HoverInteraction.Exit under its minified name: a is the enter it ends. */
class g_2 internal constructor(private val real: HoverInteraction.Exit, @JvmField val a: f_2) : h_2, HoverInteraction {
    init {
        h_2.register(real, this)
    }

    /** Exit(enter) */
    constructor(enter: f_2) : this(HoverInteraction.Exit(enter.real() as HoverInteraction.Enter), enter)

    override fun real(): Any = real
}
