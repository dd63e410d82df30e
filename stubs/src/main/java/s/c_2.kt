package s

import androidx.compose.foundation.interaction.DragInteraction

/** Compose's DragInteraction.Stop under its minified name: a is the start it ends. */
class c_2 internal constructor(private val real: DragInteraction.Stop, @JvmField val a: b_2) : h_2, DragInteraction {
    init {
        h_2.register(real, this)
    }

    /** Stop(start) */
    constructor(start: b_2) : this(DragInteraction.Stop(start.real() as DragInteraction.Start), start)

    override fun real(): Any = real
}
