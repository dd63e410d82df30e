/**
 * Two animation coroutines R8 merged under one minified name: a transition's frame loop, and a
 * ripple state layer's alpha animation.
 */
package m

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.MotionDurationScale
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

class g1_2 private constructor(
    private val transition: i1_2?,
    private val layer: Any?,
    private val alpha: Float,
    private val spec: Any?,
) : suspend (CoroutineScope) -> Unit {
    /** Runs the transition's frames until cancelled. */
    constructor(transition: i1_2, completion: Continuation<*>?) : this(transition, null, 0f, null)

    /** Animates the layer's alpha to alpha with spec. */
    constructor(layer: Any?, alpha: Float, spec: Any?, completion: Continuation<*>?) : this(null, layer, alpha, spec)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (transition != null) {
            val real = transition.transition
            while (true) {
                val durationScale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
                withFrameNanos { if (!real.isSeeking) Internal.onFrame(real, it, durationScale) }
            }
        } else {
            val animatable = ((layer as b2.z_2).c as c_2).animatable
            animatable.animateTo(alpha, w0.Real.of(spec) as AnimationSpec<Any?>)
        }
    }
}
