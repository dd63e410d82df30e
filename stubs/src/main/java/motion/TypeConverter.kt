/** A TwoWayConverter under a second name (the fuller name is m.o1_2): fromVector gives the value of a vector. */
package motion

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

class TypeConverter(converter: TwoWayConverter<Any?, AnimationVector>) : m.o1_2(converter) {
    @JvmField
    val fromVector: (Any?) -> Any? = { converter.convertFromVector(w0.Real.of(it) as AnimationVector) }
}
