/**
 * material3 OutlinedTextField (String value) under a minified name, in a form R8 specialized: no
 * default mask, null arguments are the defaults (the line counts are passed).
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import s0.Host.real

object h9 {
    @JvmStatic
    fun a(value: Any?, onValueChange: Any?, modifier: Any?, enabled: Boolean, textStyle: Any?, label: Any?, placeholder: Any?,
          leadingIcon: Any?, trailingIcon: Any?, maxLines: Int, minLines: Int, shape: Any?, colors: Any?, composer: Composer, changed: Int) {
        Host.run(composer) {
            OutlinedTextField(
                value = value as String,
                onValueChange = Host.cast<(String) -> Unit>(onValueChange),
                modifier = Host.mod(modifier),
                enabled = enabled,
                textStyle = real<TextStyle?>(textStyle) ?: LocalTextStyle.current,
                label = Host.slot(label),
                placeholder = Host.slot(placeholder),
                leadingIcon = Host.slot(leadingIcon),
                trailingIcon = Host.slot(trailingIcon),
                maxLines = maxLines,
                minLines = minLines,
                shape = real<Shape?>(shape) ?: OutlinedTextFieldDefaults.shape,
                colors = real<TextFieldColors?>(colors) ?: OutlinedTextFieldDefaults.colors(),
            )
        }
    }
}
