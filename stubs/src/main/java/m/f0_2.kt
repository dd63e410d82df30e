/** InfiniteTransition under its minified name: a wrapper of a real InfiniteTransition. */
package m

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class f0_2(@JvmField val transition: InfiniteTransition) : w0.Real {
    /** The transition's animations (b adds one). */
    @JvmField
    val a = Animations()

    /** isRunning, the transition's own state. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val b: MutableState<Boolean> = InfiniteTransition::class.java.getDeclaredField("isRunning\$delegate")
        .apply { isAccessible = true }.get(transition) as MutableState<Boolean>

    /** run(): drives the transition's animations while it is in the composition. */
    fun a(changed: Int, composer: Composer) {
        Internal.run(transition, composer, changed)
    }

    override fun real(): Any = transition

    inner class Animations {
        /** add */
        fun b(animation: Any?) {
            Internal.addAnimation(transition, w0.Real.of(animation) as InfiniteTransition.TransitionAnimationState<*, *>)
        }
    }
}
