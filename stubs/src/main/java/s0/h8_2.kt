/** material3 Surface (plain and clickable) under its minified name. */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.LocalAbsoluteTonalElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import s0.Host.dflt
import s0.Host.real

object h8_2 {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    @JvmStatic
    fun a(modifier: Any?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
          border: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        Host.run(composer) {
            val surfaceColor = if (dflt(defaults, 2)) MaterialTheme.colorScheme.surface else Host.color(color)
            Surface(
                modifier = if (dflt(defaults, 0)) Modifier else Host.mod(modifier),
                shape = if (dflt(defaults, 1)) RectangleShape else real<Shape>(shape),
                color = surfaceColor,
                contentColor = if (dflt(defaults, 3)) contentColorFor(surfaceColor) else Host.color(contentColor),
                tonalElevation = if (dflt(defaults, 4)) 0.dp else Host.dp(tonalElevation),
                shadowElevation = if (dflt(defaults, 5)) 0.dp else Host.dp(shadowElevation),
                border = if (dflt(defaults, 6)) null else real<BorderStroke?>(border),
                content = Host.slot(content)!!,
            )
        }
    }

    /**
     * Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation,
     * shadowElevation, border, interactionSource, content); the shadow elevation was always default.
     */
    @JvmStatic
    fun c(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float,
          border: Any?, interactionSource: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        Host.run(composer) {
            val surfaceColor = if (dflt(defaults, 4)) MaterialTheme.colorScheme.surface else Host.color(color)
            Surface(
                onClick = Host.click(onClick),
                modifier = if (dflt(defaults, 1)) Modifier else Host.mod(modifier),
                enabled = dflt(defaults, 2) || enabled,
                shape = if (dflt(defaults, 3)) RectangleShape else real<Shape>(shape),
                color = surfaceColor,
                contentColor = if (dflt(defaults, 5)) contentColorFor(surfaceColor) else Host.color(contentColor),
                tonalElevation = if (dflt(defaults, 6)) 0.dp else Host.dp(tonalElevation),
                border = if (dflt(defaults, 8)) null else real<BorderStroke?>(border),
                interactionSource = if (dflt(defaults, 9)) null else real<MutableInteractionSource?>(interactionSource),
                content = Host.slot(content)!!,
            )
        }
    }
}
