/** The lazy layout's saveable state holder under its minified name: a wrapper of a real holder; a(key, content) keeps content's state under key. */
package y

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder

class r0_2(@JvmField val holder: SaveableStateHolder) : w0.Real {
    fun a(key: Any?, content: Any?, composer: Composer, changed: Int) {
        s0.Host.run(composer) { holder.SaveableStateProvider(key!!, s0.Host.slot(content)!!) }
    }

    override fun real(): Any = holder
}
