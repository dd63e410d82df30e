/** material3 MaterialTheme under its minified name (no default mask: a null scheme, shapes or typography is the current one). */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer

object p3_2 {
    @JvmStatic
    fun b(colorScheme: Any?, shapes: Any?, typography: Any?, content: Any?, composer: Composer, changed: Int) {
        Host.run(composer) {
            MaterialTheme(
                colorScheme = Host.real<ColorScheme?>(colorScheme) ?: MaterialTheme.colorScheme,
                shapes = Host.real<Shapes?>(shapes) ?: MaterialTheme.shapes,
                typography = Host.real<Typography?>(typography) ?: MaterialTheme.typography,
                content = Host.slot(content)!!,
            )
        }
    }
}
