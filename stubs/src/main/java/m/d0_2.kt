/** An infinite transition's animation state under its minified name: its fields read and write the real state. */
package m

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TargetBasedAnimation

class d0_2(@JvmField val state: InfiniteTransition.TransitionAnimationState<Any?, *>) : w0.Real {
    /** initialValue */
    var a: Any?
        get() = Internal.initialValue(state)
        set(value) = Internal.setInitialValue(state, value)

    /** targetValue */
    var b: Any?
        get() = Internal.targetValue(state)
        set(value) = Internal.setTargetValue(state, value)

    /** animation */
    var d: y0_2
        get() = y0_2(state.animation as TargetBasedAnimation<Any?, *>)
        set(value) = Internal.setAnimation(state, value.animation)

    /** isFinished */
    var h: Boolean
        get() = Internal.isFinished(state)
        set(value) = Internal.setFinished(state, value)

    /** startOnTheNextFrame */
    var i: Boolean
        get() = START.getBoolean(state)
        set(value) = START.setBoolean(state, value)

    /** The transition the state belongs to. */
    @JvmField
    val k = f0_2(OWNER.get(state) as InfiniteTransition)

    override fun real(): Any = state

    private companion object {
        val START = InfiniteTransition.TransitionAnimationState::class.java.getDeclaredField("startOnTheNextFrame")
            .apply { isAccessible = true }
        val OWNER = InfiniteTransition.TransitionAnimationState::class.java.getDeclaredField("this\$0")
            .apply { isAccessible = true }
    }
}
