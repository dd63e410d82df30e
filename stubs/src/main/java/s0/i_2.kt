/** A material3 inset slot under its minified name: a is its inset (dp), b shows content inset by it on every side. */
package s0

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object i_2 {
    @JvmField
    val a: Float = 4f

    @JvmStatic
    fun b(content: Any?, composer: Composer, changed: Int) {
        Host.run(composer) { Box(Modifier.padding(a.dp)) { Host.slot(content)!!() } }
    }
}
