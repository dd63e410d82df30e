/** material3 DatePickerColors under its minified name: a wrapper of the real colors (f is the navigation content color). */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.material3.DatePickerColors

class n1_2(@JvmField val colors: DatePickerColors) : w0.Real {
    @JvmField
    val f = colors.navigationContentColor.value.toLong()

    override fun real(): Any = colors
}
