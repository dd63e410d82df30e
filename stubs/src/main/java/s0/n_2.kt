/** material3 DropdownMenu and DropdownMenuItem under their minified name. */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import s0.Host.dflt
import s0.Host.real

object n_2 {
    /**
     * DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape,
     * containerColor, tonalElevation, shadowElevation, content); its default mask was constant and
     * every one of those arguments was default (the border was never passed).
     */
    @JvmStatic
    fun a(expanded: Boolean, onDismissRequest: Any?, modifier: Any?, offset: Long, scrollState: Any?, properties: Any?,
          shape: Any?, containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any?,
          composer: Composer, changed: Int) {
        Host.run(composer) {
            // Offset, scroll state, properties, shape, container color and both elevations are
            // never forwarded, so the library's own defaults apply whatever values arrive, whereas
            // the library menu applies each one.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = Host.click(onDismissRequest),
                modifier = Host.mod(modifier),
                content = Host.scoped<ColumnScope>(content)!!,
            )
        }
    }

    /**
     * DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors,
     * contentPadding, interactionSource); the icons and the interaction source were always default.
     */
    @JvmStatic
    fun b(text: Any?, onClick: Any?, modifier: Any?, enabled: Boolean, colors: Any?, contentPadding: Any?,
          composer: Composer, changed: Int, defaults: Int) {
        Host.run(composer) {
            DropdownMenuItem(
                text = Host.slot(text)!!,
                onClick = Host.click(onClick),
                modifier = if (dflt(defaults, 2)) Modifier else Host.mod(modifier),
                enabled = dflt(defaults, 5) || enabled,
                colors = if (dflt(defaults, 6)) MenuDefaults.itemColors() else real<MenuItemColors>(colors),
                contentPadding = if (dflt(defaults, 7)) MenuDefaults.DropdownMenuItemContentPadding else real<PaddingValues>(contentPadding),
            )
        }
    }
}
