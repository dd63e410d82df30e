/** The disposable-effect result of a transition's frame effect under its minified name. */
package m

import androidx.compose.runtime.DisposableEffectResult

class h1_2 : DisposableEffectResult {
    /** The frame job belongs to the effect's scope, which cancels it; nothing else is held. */
    override fun dispose() = Unit
}
