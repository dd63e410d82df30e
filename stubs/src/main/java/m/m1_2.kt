/** The transition animation factory under its minified name. */
package m

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.runtime.Composer

object m1_2 {
    /**
     * createTransitionAnimation(initialValue, targetValue, animationSpec, typeConverter): an
     * animation of the transition from the value of its current state to that of its target state.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(transition: i1_2, initialValue: Any?, targetValue: Any?, animationSpec: Any?, typeConverter: Any?,
          composer: Composer, changed: Int): e1_2 = e1_2(
        s0.Host.value(composer) {
            val real = transition.transition
            real.animateValue(
                typeConverter = w0.Real.of(typeConverter) as TwoWayConverter<Any?, AnimationVector>,
                transitionSpec = { w0.Real.of(animationSpec) as FiniteAnimationSpec<Any?> },
                label = "ValueAnimation",
            ) { state -> if (state == real.targetState) targetValue else initialValue }
        }
    )
}
