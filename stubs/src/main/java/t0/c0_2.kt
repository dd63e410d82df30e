/** A material3 tooltip anchor under its minified name: the anchor content, whose shown flag follows the tooltip's visibility. */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package t0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

object c0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(tooltipState: s0.y9, shown: MutableState<*>, content: Any?, composer: Composer, changed: Int) {
        s0.Host.run(composer) {
            val visible = tooltipState.isVisible
            LaunchedEffect(visible) { (shown as MutableState<Boolean>).value = visible }
            s0.Host.slot(content)!!()
        }
    }
}
