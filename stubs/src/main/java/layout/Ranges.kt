package layout

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** TextFieldValue's value-class members for this package's Java stand-ins. */
object Ranges {
    @JvmStatic @JvmName("selection") fun selection(value: TextFieldValue): TextRange = value.selection
}
