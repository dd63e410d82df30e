/** material3 ElevatedCard under a second name: show(modifier, shape, colors, elevation, content). */
package uikit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape

object UiSections {
    @JvmStatic
    fun show(modifier: Any?, shape: Any?, colors: Any?, elevation: Any?, content: Any?, composer: Composer, changed: Int) {
        s0.Host.run(composer) {
            ElevatedCard(
                modifier = s0.Host.mod(modifier),
                shape = w0.Real.of(shape) as Shape,
                colors = w0.Real.of(colors) as CardColors,
                elevation = w0.Real.of(elevation) as CardElevation,
                content = s0.Host.scoped<ColumnScope>(content)!!,
            )
        }
    }
}
