/** The placement of a slider's track and thumb under a second name. */
package widgets

import androidx.compose.ui.layout.Placeable

class SliderPlacement(
    private val track: Any?, private val trackX: Int, private val trackY: Int, private val thumb: Any?, private val thumbX: Int,
    private val thumbY: Any?,
) : (Placeable.PlacementScope) -> Unit {
    /** The value of an int box (Kotlin's Ref.IntRef or a box with a public int value). */
    private fun intValue(box: Any?): Int =
        if (box is kotlin.jvm.internal.Ref.IntRef) box.element else box!!.javaClass.getField("value").getInt(box)

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            (w0.Real.of(track) as Placeable).placeRelative(trackX, trackY)
            (w0.Real.of(thumb) as Placeable).placeRelative(thumbX, intValue(thumbY))
        }
    }
}
