package s

import androidx.compose.foundation.interaction.DragInteraction

/** Compose's DragInteraction.Cancel under its minified name: a is the start it ends. */
class a_2 internal constructor(private val real: DragInteraction.Cancel, @JvmField val a: b_2) : h_2, DragInteraction {
    init {
        h_2.register(real, this)
    }

    /** Cancel(start) */
    constructor(start: b_2) : this(DragInteraction.Cancel(start.real() as DragInteraction.Start), start)

    override fun real(): Any = real
}
