/** material3 DatePicker under a second name: show(state, formatter, title, headline, colors). */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package picker

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composer

object PickerSection {
    @JvmStatic
    fun show(state: Any?, formatter: Any?, title: Any?, headline: Any?, colors: Any?, composer: Composer, changed: Int) {
        s0.Host.run(composer) {
            DatePicker(
                state = w0.Real.of(state) as DatePickerState,
                dateFormatter = w0.Real.of(formatter) as DatePickerFormatter,
                title = s0.Host.slot(title),
                headline = s0.Host.slot(headline),
                colors = w0.Real.of(colors) as DatePickerColors,
            )
        }
    }
}
