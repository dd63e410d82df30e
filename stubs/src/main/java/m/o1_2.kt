/** TwoWayConverter under its minified name: a view of a real converter, its two functions as fields. */
package m

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

open class o1_2(@JvmField val converter: TwoWayConverter<Any?, AnimationVector>) : TwoWayConverter<Any?, AnimationVector>, w0.Real {
    /** convertToVector */
    @JvmField val a = t6.c_2 { converter.convertToVector(it) }

    /** convertFromVector */
    @JvmField val b = t6.c_2 { converter.convertFromVector(it as AnimationVector) }

    override val convertToVector: (Any?) -> AnimationVector get() = converter.convertToVector
    override val convertFromVector: (AnimationVector) -> Any? get() = converter.convertFromVector

    override fun real(): Any = converter
}
