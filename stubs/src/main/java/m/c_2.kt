/** Animatable under its minified name: a wrapper of a real Animatable. */
package m

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector

class c_2(@JvmField val animatable: Animatable<Any?, AnimationVector>) : w0.Real {
    /** value */
    fun d(): Any? = animatable.value

    /** snapTo(targetValue) */
    suspend fun f(targetValue: Any?) {
        animatable.snapTo(w0.Real.of(targetValue))
    }

    override fun real(): Any = animatable

    companion object {
        /**
         * animateTo in its default form (original parameters: targetValue, animationSpec,
         * initialVelocity, block; the initial velocity was always default).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun c(animatable: c_2, targetValue: Any?, animationSpec: Any?, block: Any?, defaults: Int): Any {
            val real = animatable.animatable
            val spec = if (defaults and 2 != 0) Internal.defaultSpringSpec(real) as AnimationSpec<Any?> else w0.Real.of(animationSpec) as AnimationSpec<Any?>
            val onFrame = if (defaults and 8 != 0) null else s0.Host.cast<(Animatable<Any?, AnimationVector>.() -> Unit)?>(block)
            return real.animateTo(w0.Real.of(targetValue), spec, block = onFrame)
        }
    }
}
