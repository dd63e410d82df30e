/** material3 Icon (vector and painter) under its minified name. */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import s0.Host.dflt

object j3_2 {
    /** Icon(imageVector, contentDescription, modifier, tint). */
    @JvmStatic
    fun b(imageVector: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        Host.run(composer) {
            Icon(
                imageVector = Host.real<ImageVector>(imageVector),
                contentDescription = contentDescription,
                modifier = if (dflt(defaults, 2)) Modifier else Host.mod(modifier),
                tint = if (dflt(defaults, 3)) LocalContentColor.current else Host.color(tint),
            )
        }
    }

    /** Icon(painter, contentDescription, modifier, tint). */
    @JvmStatic
    fun a(painter: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        Host.run(composer) {
            Icon(
                painter = Host.real<Painter>(painter),
                contentDescription = contentDescription,
                modifier = if (dflt(defaults, 2)) Modifier else Host.mod(modifier),
                tint = if (dflt(defaults, 3)) LocalContentColor.current else Host.color(tint),
            )
        }
    }
}
