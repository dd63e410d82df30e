package d0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * Foundation's KeyboardOptions under its minified name, over the real one: the keyboard type and
 * IME action by their values, each taken only when its default bit in mask is clear (4 keyboard
 * type, 8 IME action); the other options keep their defaults.
 */
class j1_2(keyboardType: Int, imeAction: Int, mask: Int) : w0.Real {
    @JvmField
    val real: KeyboardOptions = KeyboardOptions(
        keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else keyboardTypes.getOrElse(keyboardType) { KeyboardType.Unspecified },
        imeAction = if (mask and 8 != 0) ImeAction.Unspecified else imeActions.getOrElse(imeAction) { ImeAction.Unspecified }
    )

    private companion object {
        // The values by number, as the library numbers them (its constructor is internal).
        val keyboardTypes = listOf(
            KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
            KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal
        )
        val imeActions = listOf(
            ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous,
            ImeAction.Next, ImeAction.Done
        )
    }

    override fun real(): Any = real
    override fun equals(other: Any?): Boolean = real == w0.Real.of(other)
    override fun hashCode(): Int = real.hashCode()
}
