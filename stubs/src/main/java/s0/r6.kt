/** A material3 content provider under its minified name, whose provided value R8 folded into it: a composes content in place. */
package s0

import androidx.compose.runtime.Composer

object r6 {
    @JvmStatic
    fun a(content: Any?, composer: Composer, changed: Int) {
        Host.run(composer) { Host.slot(content)!!() }
    }
}
