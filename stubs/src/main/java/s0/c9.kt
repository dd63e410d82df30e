/** material3 OutlinedTextFieldDefaults under its minified name. */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

class c9 private constructor() {
    /** ContainerBox(enabled, isError, interactionSource, colors, shape): the outline of an outlined field (never in error here). */
    fun a(enabled: Boolean, interactionSource: Any?, colors: Any?, shape: Any?, composer: Composer, changed: Int) {
        Host.run(composer) {
            // isError is always false here, so the outline never takes its error colors. The
            // library's ContainerBox takes isError from its caller.
            OutlinedTextFieldDefaults.ContainerBox(
                enabled = enabled,
                isError = false,
                interactionSource = Host.real<InteractionSource>(interactionSource),
                colors = Host.real<TextFieldColors>(colors),
                shape = Host.real<Shape?>(shape) ?: OutlinedTextFieldDefaults.shape,
            )
        }
    }

    companion object {
        @JvmField
        val a = c9()

        /** The default outlined text field colors of a color scheme, with the given selection colors. */
        @JvmStatic
        fun c(colorScheme: Any?, textSelectionColors: Any?): y8 {
            val scheme = Host.real<ColorScheme>(colorScheme)
            val t = { token: String -> Color(Internal.outlinedToken(scheme, token).toULong()) }
            val o = Internal.outlinedDisabledOpacities()
            val input = o[0]
            return y8(
                TextFieldColors(
                    focusedTextColor = t("FocusInput"), unfocusedTextColor = t("Input"),
                    disabledTextColor = t("DisabledInput").copy(alpha = input), errorTextColor = t("ErrorInput"),
                    focusedContainerColor = Color.Transparent, unfocusedContainerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent, errorContainerColor = Color.Transparent,
                    cursorColor = t("Caret"), errorCursorColor = t("ErrorFocusCaret"),
                    textSelectionColors = Host.real<TextSelectionColors>(textSelectionColors),
                    focusedIndicatorColor = t("FocusOutline"), unfocusedIndicatorColor = t("Outline"),
                    disabledIndicatorColor = t("DisabledOutline").copy(alpha = o[1]), errorIndicatorColor = t("ErrorOutline"),
                    focusedLeadingIconColor = t("FocusLeadingIcon"), unfocusedLeadingIconColor = t("LeadingIcon"),
                    disabledLeadingIconColor = t("DisabledLeadingIcon").copy(alpha = o[2]), errorLeadingIconColor = t("ErrorLeadingIcon"),
                    focusedTrailingIconColor = t("FocusTrailingIcon"), unfocusedTrailingIconColor = t("TrailingIcon"),
                    disabledTrailingIconColor = t("DisabledTrailingIcon").copy(alpha = o[3]), errorTrailingIconColor = t("ErrorTrailingIcon"),
                    focusedLabelColor = t("FocusLabel"), unfocusedLabelColor = t("Label"),
                    disabledLabelColor = t("DisabledLabel").copy(alpha = o[4]), errorLabelColor = t("ErrorLabel"),
                    focusedPlaceholderColor = t("InputPlaceholder"), unfocusedPlaceholderColor = t("InputPlaceholder"),
                    disabledPlaceholderColor = t("DisabledInput").copy(alpha = input), errorPlaceholderColor = t("InputPlaceholder"),
                    focusedSupportingTextColor = t("FocusSupporting"), unfocusedSupportingTextColor = t("Supporting"),
                    disabledSupportingTextColor = t("DisabledSupporting").copy(alpha = o[5]), errorSupportingTextColor = t("ErrorSupporting"),
                    focusedPrefixColor = t("InputPrefix"), unfocusedPrefixColor = t("InputPrefix"),
                    disabledPrefixColor = t("InputPrefix").copy(alpha = input), errorPrefixColor = t("InputPrefix"),
                    focusedSuffixColor = t("InputSuffix"), unfocusedSuffixColor = t("InputSuffix"),
                    disabledSuffixColor = t("InputSuffix").copy(alpha = input), errorSuffixColor = t("InputSuffix"),
                )
            )
        }
    }
}
