@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
        keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else keyboardTypes.first { it.hashCode() == keyboardType },
        imeAction = if (mask and 8 != 0) ImeAction.Unspecified else imeActions.first { it.hashCode() == imeAction }
    )

    private companion object {
        // The value classes' constructors are private to the library (a call from here needs an
        // accessor it does not have): a value is found among the public ones by its Int (its hash).
        val keyboardTypes = with(KeyboardType) { listOf(Unspecified, Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal) }
        val imeActions = with(ImeAction) { listOf(Unspecified, None, Default, Go, Search, Send, Previous, Next, Done) }
    }

    override fun real(): Any = real
    override fun equals(other: Any?): Boolean = real == w0.Real.of(other)
    override fun hashCode(): Int = real.hashCode()
}
