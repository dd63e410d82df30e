package s

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Compose's MutableInteractionSource under its minified name, over a real one: what is emitted
 * reaches the real source as the real interaction, and what the real source carries is seen here
 * as minified interactions.
 */
class j_2(@JvmField val real: MutableInteractionSource) : i_2, MutableInteractionSource, w0.Real {
    /** MutableInteractionSource() */
    constructor() : this(MutableInteractionSource())

    override val interactions: Flow<Interaction> = real.interactions.map { h_2.of(it) }

    override suspend fun emit(interaction: Interaction) = real.emit(w0.Real.of(interaction) as Interaction)

    override fun tryEmit(interaction: Interaction): Boolean = real.tryEmit(w0.Real.of(interaction) as Interaction)

    /** emit(interaction) */
    suspend fun b(interaction: Interaction) = emit(interaction)

    override fun real(): Any = real
    override fun equals(other: Any?): Boolean = real == w0.Real.of(other)
    override fun hashCode(): Int = real.hashCode()
}
