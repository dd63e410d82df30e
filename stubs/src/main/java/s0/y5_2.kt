/** material3 RadioButton under its minified name. */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composer
import s0.Host.dflt
import s0.Host.real

object y5_2 {
    /**
     * RadioButton(selected, onClick, modifier, enabled, colors, interactionSource); the modifier was
     * never passed, the interaction source always default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(selected: Boolean, onClick: Any?, enabled: Boolean, colors: Any?, composer: Composer, changed: Int, defaults: Int) {
        Host.run(composer) {
            RadioButton(
                selected = selected,
                onClick = Host.cast<(() -> Unit)?>(onClick),
                enabled = dflt(defaults, 3) || enabled,
                colors = if (dflt(defaults, 4)) RadioButtonDefaults.colors() else real<RadioButtonColors>(colors),
            )
        }
    }
}
