/** material3 DatePickerFormatter under its minified name: a wrapper of the real formatter. */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.material3.DatePickerFormatter

class q1_2(@JvmField val formatter: DatePickerFormatter) : w0.Real {
    override fun real(): Any = formatter
}
