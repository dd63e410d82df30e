/** TargetBasedAnimation under its minified name: a wrapper of a real TargetBasedAnimation. */
package m

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.TwoWayConverter

class y0_2(@JvmField val animation: TargetBasedAnimation<Any?, *>) : w0.Real {
    /** TargetBasedAnimation(animationSpec, typeConverter, initialValue, targetValue, initialVelocityVector) */
    @Suppress("UNCHECKED_CAST")
    constructor(animationSpec: Any?, typeConverter: Any?, initialValue: Any?, targetValue: Any?, initialVelocityVector: Any?) : this(
        TargetBasedAnimation(
            w0.Real.of(animationSpec) as AnimationSpec<Any?>,
            w0.Real.of(typeConverter) as TwoWayConverter<Any?, AnimationVector>,
            initialValue,
            targetValue,
            initialVelocityVector = w0.Real.of(initialVelocityVector) as AnimationVector?,
        )
    )

    override fun real(): Any = animation
}
