/** material3 IconButtonColors under its minified name: a wrapper of the real colors. */
package s0

import androidx.compose.material3.IconButtonColors

class f3_2(@JvmField val colors: IconButtonColors) : w0.Real {
    override fun real(): Any = colors
}
