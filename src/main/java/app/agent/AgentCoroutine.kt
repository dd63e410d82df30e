/*
 * A suspending body chosen by kind. Only kind 19 exists: it suspends until the holder's animation
 * state reaches 0, then returns Unit. Any other kind throws.
 */
package app.agent

import androidx.compose.animation.core.animateTo
import app.core.TaggedHolder
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies launched by the merged holders, by kind. Kind 19 settles a pulled offset: the
 * holder's animation state (TaggedHolder.animateTo left it at the pulled distance) animates back
 * to 0 with the default spring, from its current velocity.
 */
class AgentCoroutine(
    private val holder: TaggedHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        when (kind) {
            19 -> {
                // holder.second must be an animation.AnimationState, or the cast throws
                // ClassCastException.
                val state = (holder.second as animation.AnimationState).state
                // Cancelling the launching coroutine stops the animation where it is, leaving the
                // offset partly settled.
                state.animateTo(0f, sequentialAnimation = true)
            }
            else -> throw IllegalStateException("no coroutine of kind $kind")
        }
        return Unit
    }
}
