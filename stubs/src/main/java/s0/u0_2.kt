/** material3 FilterChip under its minified name. */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import s0.Host.dflt
import s0.Host.real

object u0_2 {
    /**
     * FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape,
     * colors, elevation, border, interactionSource); elevation, border and interaction source were
     * always default.
     */
    @JvmStatic
    fun b(selected: Boolean, onClick: Any?, label: Any?, modifier: Any?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?,
          shape: Any?, colors: Any?, composer: Composer, changed: Int, defaults: Int) {
        Host.run(composer) {
            val on = dflt(defaults, 4) || enabled
            FilterChip(
                selected = selected,
                onClick = Host.click(onClick),
                label = Host.slot(label)!!,
                modifier = if (dflt(defaults, 3)) Modifier else Host.mod(modifier),
                enabled = on,
                leadingIcon = if (dflt(defaults, 5)) null else Host.slot(leadingIcon),
                trailingIcon = if (dflt(defaults, 6)) null else Host.slot(trailingIcon),
                shape = if (dflt(defaults, 7)) FilterChipDefaults.shape else real<Shape>(shape),
                colors = if (dflt(defaults, 8)) FilterChipDefaults.filterChipColors() else real<SelectableChipColors>(colors),
                border = FilterChipDefaults.filterChipBorder(on, selected),
            )
        }
    }
}
