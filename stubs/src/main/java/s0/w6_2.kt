/** material3 SliderColors under its minified name: a wrapper of the real colors. */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.material3.SliderColors

class w6_2(@JvmField val colors: SliderColors) : w0.Real {
    override fun real(): Any = colors
}
