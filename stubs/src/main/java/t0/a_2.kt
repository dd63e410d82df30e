/** The placement of an inset layout under its minified name: the child placed back by the inset (kind 1 horizontally, 0 vertically). */
package t0

import androidx.compose.ui.layout.Placeable

class a_2(private val inset: Int, private val kind: Int, private val placeable: Any?) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        val child = w0.Real.of(placeable) as Placeable
        with(scope) {
            if (kind == 1) child.place(-inset, 0) else child.place(0, -inset)
        }
    }
}
