/** AnimationScope under a second name (the fuller name is m.i_2): valueState is its value state, velocityVector its velocity. */
package motion

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector

class AnimationState(scope: AnimationScope<Any?, AnimationVector>) : m.i_2(scope) {
    @JvmField
    val valueState = e

    @JvmField
    val velocityVector = f
}
