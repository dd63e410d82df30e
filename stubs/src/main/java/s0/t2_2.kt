/**
 * material3 DatePickerState under its minified name: a wrapper of a real state. d holds the
 * selectable dates the real state consults (the app sets them on every pass).
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.util.Locale

class t2_2 private constructor(
    @JvmField val d: MutableState<Any?>,
    initialSelectedDateMillis: Long?, initialDisplayedMonthMillis: Long?, yearRange: Any?, initialDisplayMode: Int, locale: Locale,
) : w0.Real {
    /**
     * Any initialDisplayMode other than 1 becomes Picker here, while the library's DisplayMode
     * keeps whatever int it holds. The selectable dates are looked up through d on every query, so
     * a later write to d changes them, whereas the library keeps the SelectableDates it was
     * constructed with.
     */
    @JvmField
    val state: DatePickerState = DatePickerState(
        locale = locale,
        initialSelectedDateMillis = initialSelectedDateMillis,
        initialDisplayedMonthMillis = initialDisplayedMonthMillis,
        yearRange = w0.Real.of(yearRange) as IntRange,
        initialDisplayMode = if (initialDisplayMode == 1) DisplayMode.Input else DisplayMode.Picker,
        selectableDates = object : SelectableDates {
            override fun isSelectableDate(utcTimeMillis: Long) = current().isSelectableDate(utcTimeMillis)
            override fun isSelectableYear(year: Int) = current().isSelectableYear(year)
        },
    )

    /** DatePickerStateImpl(initialSelectedDateMillis, initialDisplayedMonthMillis, yearRange, initialDisplayMode, selectableDates, locale) */
    constructor(initialSelectedDateMillis: Long?, initialDisplayedMonthMillis: Long?, yearRange: Any?, initialDisplayMode: Int,
                selectableDates: Any?, locale: Locale) :
        this(mutableStateOf(selectableDates), initialSelectedDateMillis, initialDisplayedMonthMillis, yearRange, initialDisplayMode, locale)

    private fun current(): SelectableDates = w0.Real.of(d.value) as SelectableDates

    /** displayMode, as its int value (picker 0, input 1) */
    fun a(): Int = if (state.displayMode == DisplayMode.Input) 1 else 0

    /** selectedDateMillis */
    fun b(): Long? = state.selectedDateMillis

    override fun real(): Any = state
}
