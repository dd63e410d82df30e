/** material3 OutlinedTextField (String value) under its minified name, and the gap around its label. */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import s0.Host.dflt
import s0.Host.real

object n5_2 {
    /** The gap left around the label where it cuts the outline (dp). */
    @JvmField
    val a: Float = Internal.outlinedTextFieldInnerPadding()

    /**
     * OutlinedTextField(value: String, ...) in compiled form. Default bits are those of the 23
     * original parameters (value, onValueChange, modifier, enabled, readOnly, textStyle, label,
     * placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError,
     * visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
     * interactionSource, shape, colors); readOnly, prefix, suffix and interactionSource were always default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        value: String, onValueChange: Any?, modifier: Any?, enabled: Boolean, textStyle: Any?, label: Any?, placeholder: Any?,
        leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, isError: Boolean, visualTransformation: Any?,
        keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, shape: Any?,
        colors: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        Host.run(composer) {
            val single = !dflt(defaults, 17) && singleLine
            OutlinedTextField(
                value = value,
                onValueChange = Host.cast<(String) -> Unit>(onValueChange),
                modifier = if (dflt(defaults, 2)) Modifier else Host.mod(modifier),
                enabled = dflt(defaults, 3) || enabled,
                textStyle = if (dflt(defaults, 5)) LocalTextStyle.current else real<TextStyle>(textStyle),
                label = if (dflt(defaults, 6)) null else Host.slot(label),
                placeholder = if (dflt(defaults, 7)) null else Host.slot(placeholder),
                leadingIcon = if (dflt(defaults, 8)) null else Host.slot(leadingIcon),
                trailingIcon = if (dflt(defaults, 9)) null else Host.slot(trailingIcon),
                supportingText = if (dflt(defaults, 12)) null else Host.slot(supportingText),
                isError = !dflt(defaults, 13) && isError,
                visualTransformation = if (dflt(defaults, 14)) VisualTransformation.None else real<VisualTransformation>(visualTransformation),
                keyboardOptions = if (dflt(defaults, 15)) KeyboardOptions.Default else real<KeyboardOptions>(keyboardOptions),
                keyboardActions = if (dflt(defaults, 16)) KeyboardActions.Default else real<KeyboardActions>(keyboardActions),
                singleLine = single,
                maxLines = if (dflt(defaults, 18)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (dflt(defaults, 19)) 1 else minLines,
                interactionSource = null as MutableInteractionSource?,
                shape = if (dflt(defaults, 21)) OutlinedTextFieldDefaults.shape else real<Shape>(shape),
                colors = if (dflt(defaults, 22)) OutlinedTextFieldDefaults.colors() else real<TextFieldColors>(colors),
            )
        }
    }
}
