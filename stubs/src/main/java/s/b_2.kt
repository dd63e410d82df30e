package s

import androidx.compose.foundation.interaction.DragInteraction

/** Compose's DragInteraction.Start under its minified name. */
class b_2 internal constructor(private val real: DragInteraction.Start) : h_2, DragInteraction {
    init {
        h_2.register(real, this)
    }

    /** Start() */
    constructor() : this(DragInteraction.Start())

    override fun real(): Any = real
}
