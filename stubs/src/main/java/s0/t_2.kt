/** material3 ButtonColors under its minified name: a wrapper of the real colors. */
package s0

import androidx.compose.material3.ButtonColors

class t_2(@JvmField val colors: ButtonColors) : w0.Real {
    override fun real(): Any = colors
}
