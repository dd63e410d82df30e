/*
 * Exposes SelectionContainer through a static show call, so callers pass the modifier and content
 * as untyped values together with the composer and change flags. Inside Host.run, Host.mod and
 * Host.slot turn those values into the container's modifier and content.
 */
package app.selection

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composer
import s0.Host

/** foundation's SelectionContainer under the name the markdown renderer gives it. */
object PanelCompose {
    /** SelectionContainer(modifier, content) in compiled form; a null modifier is the empty one. */
    @JvmStatic
    fun show(modifier: Any?, content: Any?, composer: Composer, changed: Int) {
        Host.run(composer) {
            // A null content slot draws an empty selection container rather than failing.
            SelectionContainer(Host.mod(modifier)) { Host.slot(content)?.invoke() }
        }
    }
}
