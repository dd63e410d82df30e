/** Animation-core helpers under a second name: the Float converter and AnimationState.copy for floats. */
package animation

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.AnimationState as RealState

object AnimationSpecs {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val FLOAT_CONVERTER = VectorConverter(Float.VectorConverter as TwoWayConverter<Any?, AnimationVector>)

    /**
     * copy(value, velocity, lastFrameTimeNanos, finishedTimeNanos, isRunning) of a float state in
     * its default form (bit i set: parameter i keeps the state's own).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun copy(state: AnimationState, value: Float, velocity: Float, defaults: Int): Any {
        val real = state.state as RealState<Float, AnimationVector1D>
        // Frame times and the running flag cannot be given and always come from the state, as in
        // the float copy's own defaults.
        val copied = real.copy(
            value = if (defaults and 1 != 0) real.value else value,
            velocity = if (defaults and 2 != 0) real.velocityVector.value else velocity,
        )
        return AnimationState(copied as RealState<Any?, AnimationVector>)
    }
}
