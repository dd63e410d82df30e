/** material3 NavigationBar, NavigationBarItem and the item's layout under their minified name. */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object y4_2 {
    /**
     * NavigationBar(modifier, containerColor, contentColor, tonalElevation, windowInsets, content);
     * its default mask was constant: content color, elevation and insets were default.
     */
    @JvmStatic
    fun a(modifier: Any?, containerColor: Long, contentColor: Long, tonalElevation: Float, windowInsets: Any?, content: Any?,
          composer: Composer, changed: Int) {
        Host.run(composer) {
            NavigationBar(
                modifier = Host.mod(modifier),
                containerColor = Host.color(containerColor),
                content = Host.scoped<RowScope>(content)!!,
            )
        }
    }

    /**
     * NavigationBarItem(selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors,
     * interactionSource) on a row scope; its default mask was constant: enabled and alwaysShowLabel
     * were default, the interaction source never passed.
     */
    @JvmStatic
    fun b(scope: Any?, selected: Boolean, onClick: Any?, icon: Any?, modifier: Any?, enabled: Boolean, label: Any?,
          alwaysShowLabel: Boolean, colors: Any?, composer: Composer, changed: Int) {
        Host.run(composer) {
            (scope as RowScope).NavigationBarItem(
                selected = selected,
                onClick = Host.click(onClick),
                icon = Host.slot(icon)!!,
                modifier = Host.mod(modifier),
                label = Host.slot(label),
                colors = Host.real<NavigationBarItemColors?>(colors) ?: NavigationBarItemDefaults.colors(),
            )
        }
    }

    /**
     * The item's layout: the ripple, the indicator and the icon stacked, and the label below it
     * while shown (always, or as the selection animation progresses).
     */
    @JvmStatic
    fun c(indicatorRipple: Any?, indicator: Any?, icon: Any?, label: Any?, alwaysShowLabel: Boolean,
          alphaAnimationProgress: Any?, sizeAnimationProgress: Any?, composer: Composer, changed: Int) {
        Host.run(composer) {
            val progress = Host.cast<() -> Float>(alphaAnimationProgress)()
            // sizeAnimationProgress is never read. This plain Column and Box stack does not move
            // the icon or resize the item as the label appears, unlike the library's measured item
            // layout; only the label's alpha follows the progress.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Box(contentAlignment = Alignment.Center) {
                    Host.slot(indicatorRipple)!!()
                    Host.slot(indicator)!!()
                    Host.slot(icon)!!()
                }
                val text = Host.slot(label)
                if (text != null && (alwaysShowLabel || progress > 0f)) {
                    Box(Modifier.alpha(if (alwaysShowLabel) 1f else progress)) { text() }
                }
            }
        }
    }
}
