/** Animation-core defaults under a second name: converter is the Float converter. */
package motion

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter

object AnimationDefaults {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val converter = TypeConverter(Float.VectorConverter as TwoWayConverter<Any?, AnimationVector>)
}
