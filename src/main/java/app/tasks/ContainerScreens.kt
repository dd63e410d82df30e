/*
 * Composes the text field's content inside a Box within Host.run, so the content is laid out at
 * least at the minimum size the box receives.
 */
package app.tasks

import androidx.compose.foundation.layout.Box
import s0.Host

/** The root of the app's copy of the core text field, in the compiled form its restart calls. */
object ContainerScreens {
    /**
     * The field's content in a box that passes its minimum size on to it (foundation's
     * CoreTextFieldRootBox). manager is the field's selection manager; on a phone the field's
     * menu is its floating toolbar, which the manager shows itself, so the box adds nothing for it.
     */
    @JvmStatic
    fun Container(modifier: Any?, manager: o0.n1_2?, content: Any?, composer: w0.r_2, changed: Int) {
        Host.run(composer) {
            Box(Host.mod(modifier), propagateMinConstraints = true) {
                // The content slot is asserted non-null; a null slot throws NullPointerException
                // during composition.
                Host.slot(content)!!()
            }
        }
    }
}
