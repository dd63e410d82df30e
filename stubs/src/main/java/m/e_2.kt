/** animateFloatAsState under its minified name. */
package m

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer

object e_2 {
    /**
     * animateFloatAsState(targetValue, animationSpec) in compiled form (original parameters:
     * targetValue, animationSpec, visibilityThreshold, label, finishedListener; the label was a
     * constant and the others always default).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(targetValue: Float, animationSpec: Any?, composer: Composer, changed: Int, defaults: Int): w0.q2_2<Float> =
        w0.q2_2.of(s0.Host.value(composer) {
            animateFloatAsState(
                targetValue,
                if (defaults and 2 != 0) spring() else w0.Real.of(animationSpec) as AnimationSpec<Float>,
                label = "FloatAnimation",
            )
        })
}
