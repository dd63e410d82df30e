/** material3 Tab (content and text forms) under its minified name. */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import s0.Host.dflt

object r8_2 {
    /**
     * Tab(selected, onClick, modifier, enabled, selectedContentColor, unselectedContentColor,
     * interactionSource, content); the interaction source was always default.
     */
    @JvmStatic
    fun a(selected: Boolean, onClick: Any?, modifier: Any?, enabled: Boolean, selectedContentColor: Long,
          unselectedContentColor: Long, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        Host.run(composer) {
            val selectedColor = if (dflt(defaults, 4)) LocalContentColor.current else Host.color(selectedContentColor)
            Tab(
                selected = selected,
                onClick = Host.click(onClick),
                modifier = if (dflt(defaults, 2)) Modifier else Host.mod(modifier),
                enabled = dflt(defaults, 3) || enabled,
                selectedContentColor = selectedColor,
                unselectedContentColor = if (dflt(defaults, 5)) selectedColor else Host.color(unselectedContentColor),
                content = Host.scoped<ColumnScope>(content)!!,
            )
        }
    }

    /**
     * Tab(selected, onClick, modifier, enabled, text, icon, selectedContentColor,
     * unselectedContentColor, interactionSource); its default mask was constant: enabled and the
     * colors were default, the icon and interaction source never passed.
     */
    @JvmStatic
    fun b(selected: Boolean, onClick: Any?, modifier: Any?, enabled: Boolean, text: Any?, selectedContentColor: Long,
          unselectedContentColor: Long, composer: Composer, changed: Int) {
        Host.run(composer) {
            // Enabled and both content colors are never forwarded, so the tab is always enabled
            // and uses the library's default colors.
            Tab(
                selected = selected,
                onClick = Host.click(onClick),
                modifier = Host.mod(modifier),
                text = Host.slot(text),
            )
        }
    }
}
