/** material3 CheckboxColors under its minified name: a wrapper of the real colors. */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.material3.CheckboxColors

class k0_2(@JvmField val colors: CheckboxColors) : w0.Real {
    override fun real(): Any = colors
}
