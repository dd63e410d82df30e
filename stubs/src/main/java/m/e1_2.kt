/** A transition's animation state under its minified name: k is its value state. */
package m

import androidx.compose.runtime.State

class e1_2(@JvmField val k: State<*>) : w0.Real {
    override fun real(): Any = k
}
