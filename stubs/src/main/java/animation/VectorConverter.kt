/** A TwoWayConverter under a second name (the fuller name is m.o1_2): toVector gives the value's vector as an animation.Vec3. */
package animation

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

class VectorConverter(converter: TwoWayConverter<Any?, AnimationVector>) : m.o1_2(converter) {
    @JvmField
    val toVector: (Any?) -> Vec3 = { Vec3(converter.convertToVector(it)) }
}
