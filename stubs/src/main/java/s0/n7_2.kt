/** material3 SliderState under its minified name: a wrapper of a real SliderState; c views its value. */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.material3.SliderState

class n7_2(@JvmField val state: SliderState) : w0.Real {
    /** The value, read through g(). */
    @JvmField
    val c = Value()

    override fun real(): Any = state

    inner class Value {
        fun g(): Float = state.value
    }
}
