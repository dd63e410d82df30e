/** Animation-core facade under its minified name: Animatable(Float), animate, spring and the Float converter. */
package m

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring

object d_2 {
    /** Float.VectorConverter */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val j = o1_2(Float.VectorConverter as TwoWayConverter<Any?, AnimationVector>)

    /** Animatable(initialValue: Float) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(initialValue: Float): c_2 = c_2(Animatable(initialValue) as Animatable<Any?, AnimationVector>)

    /** animate(initialValue, targetValue, initialVelocity, animationSpec, block) for floats. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun c(initialValue: Float, targetValue: Float, initialVelocity: Float, animationSpec: Any?, block: Any?) {
        animate(initialValue, targetValue, initialVelocity, w0.Real.of(animationSpec) as AnimationSpec<Float>,
            s0.Host.cast<(Float, Float) -> Unit>(block))
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) in its default form. */
    @JvmStatic
    fun p(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, defaults: Int): r0_2 = r0_2.of(
        spring(
            dampingRatio = if (defaults and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            stiffness = if (defaults and 2 != 0) Spring.StiffnessMedium else stiffness,
            visibilityThreshold = if (defaults and 4 != 0) null else visibilityThreshold,
        )
    )
}
