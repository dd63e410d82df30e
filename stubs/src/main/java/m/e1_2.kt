/** A transition's animation state under its minified name: k is its value state. */
package m

import androidx.compose.runtime.State

class e1_2(@JvmField val k: State<*>) : w0.Real, w0.State<Any?> {
    override fun real(): Any = k

    /** Like the library's transition animation state, it is itself a State: the value of k. */
    override val value: Any? get() = k.value
}
