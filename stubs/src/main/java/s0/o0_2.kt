/** material3 Checkbox under its minified name (plain, tri-state, and the box's corner radius). */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composer
import androidx.compose.ui.state.ToggleableState
import s0.Host.dflt
import s0.Host.real

object o0_2 {
    /** The corner radius of the checkbox box (dp). */
    @JvmField
    val c: Float = Internal.checkboxRadius()

    /**
     * Checkbox(checked, onCheckedChange, modifier, enabled, colors, interactionSource); the modifier
     * was never passed, the interaction source always default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(checked: Boolean, onCheckedChange: Any?, enabled: Boolean, colors: Any?, composer: Composer, changed: Int, defaults: Int) {
        Host.run(composer) {
            Checkbox(
                checked = checked,
                onCheckedChange = Host.cast<((Boolean) -> Unit)?>(onCheckedChange),
                enabled = dflt(defaults, 3) || enabled,
                colors = if (dflt(defaults, 4)) CheckboxDefaults.colors() else real<CheckboxColors>(colors),
            )
        }
    }

    /** The tri-state checkbox of a toggleable state (its strokes are the library's own). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(state: Any?, onClick: Any?, checkStroke: Any?, outlineStroke: Any?, modifier: Any?, enabled: Boolean, colors: Any?,
          composer: Composer, changed: Int) {
        Host.run(composer) {
            // A null colors argument falls back to CheckboxDefaults.colors() here, whereas the
            // library's colors parameter takes no null.
            TriStateCheckbox(
                state = toggleableState(state),
                onClick = Host.cast<(() -> Unit)?>(onClick),
                modifier = Host.mod(modifier),
                enabled = enabled,
                colors = real<CheckboxColors?>(colors) ?: CheckboxDefaults.colors(),
            )
        }
    }

    /** A toggleable state from its real value or an enum constant of the same name. */
    @JvmStatic
    fun toggleableState(value: Any?): ToggleableState = when (val v = w0.Real.of(value)) {
        is ToggleableState -> v
        else -> ToggleableState.valueOf((v as Enum<*>).name)
    }
}
