/** AnimationScope under its minified name: a view of a real AnimationScope. */
package m

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.State

open class i_2(@JvmField val scope: AnimationScope<Any?, AnimationVector>) : w0.Real {
    /** The type converter. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val a = o1_2(scope.typeConverter as TwoWayConverter<Any?, AnimationVector>)

    /** The value, as a state. */
    @JvmField
    val e: State<Any?> = object : State<Any?> {
        override val value: Any? get() = scope.value
    }

    /** The velocity vector. */
    @JvmField
    val f: AnimationVector = scope.velocityVector

    /** cancelAnimation */
    fun a() = scope.cancelAnimation()

    override fun real(): Any = scope
}
