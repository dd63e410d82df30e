package o0

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api

/**
 * Save functions of material3 savers, merged by R8 and chosen by kind: 1 saves a date picker
 * state as (selected date, displayed month, first year, last year, display mode: 0 picker,
 * 1 input), the list m.k1_2 kind 13 restores.
 */
@OptIn(ExperimentalMaterial3Api::class)
class y0_2(@JvmField val a: Int) : t6.e_2 {
    override fun d(scope: Any?, value: Any?): Any {
        val state = w0.Real.of(value) as DatePickerState
        return listOf(
            state.selectedDateMillis, state.displayedMonthMillis,
            state.yearRange.first, state.yearRange.last, if (state.displayMode == DisplayMode.Input) 1 else 0
        )
    }
}
