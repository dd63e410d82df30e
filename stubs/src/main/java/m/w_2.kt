/** Animation-core easings under their minified name (b is the linear easing the ripple tweens use). */
package m

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

object w_2 {
    @JvmField
    val b: Easing = LinearEasing
}
