/** The placement of a text field's supporting text under a second name: the text, at the top padding, in a line of the given height. */
package widgets

import androidx.compose.ui.layout.Placeable

class TextFieldLayout(
    private val text: Any?, private val leading: Any?, private val scope: Any?, private val width: Int, private val height: Int,
    private val firstLine: Int?, private val lastLine: Int?,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placement: Placeable.PlacementScope) {
        val placeable = w0.Real.of(text) as Placeable? ?: return
        with(placement) { placeable.placeRelative(0, height - placeable.height) }
    }
}
