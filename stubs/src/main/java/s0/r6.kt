/** A material3 content slot under its minified name: a shows content in a box that passes its minimum size on. */
package s0

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer

object r6 {
    @JvmStatic
    fun a(content: Any?, composer: Composer, changed: Int) {
        Host.run(composer) { Box(propagateMinConstraints = true) { Host.slot(content)!!() } }
    }
}
