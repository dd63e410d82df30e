package d3

import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign

/** The real text-style value classes for this package's Java stand-ins. */
object Styles {
    @JvmStatic @JvmName("baselineShift") fun baselineShift(box: Any): BaselineShift = box as BaselineShift
    @JvmStatic @JvmName("boxBaselineShift") fun boxBaselineShift(value: BaselineShift): Any = value
    @JvmStatic @JvmName("multiplier") fun multiplier(value: BaselineShift): Float = value.multiplier
    @JvmStatic @JvmName("boxTextAlign") fun boxTextAlign(value: TextAlign): Any = value
}
