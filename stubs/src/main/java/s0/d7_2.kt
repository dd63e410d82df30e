/** A material3 slider's semantics actions under their minified name (kind 1: set the progress of a slider state). */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

class d7_2(private val state: n7_2, private val kind: Int) : (Any?) -> Boolean {
    /** setProgress(target): the value, kept in range and moved to the nearest step, is set when it differs. */
    override fun invoke(target: Any?): Boolean {
        val slider = state.state
        val range = slider.valueRange
        var value = (target as Float).coerceIn(range.start, range.endInclusive)
        if (slider.steps > 0) {
            val step = (range.endInclusive - range.start) / (slider.steps + 1)
            value = range.start + Math.round((value - range.start) / step) * step
        }
        if (value == slider.value) return false
        slider.value = value
        slider.onValueChangeFinished?.invoke()
        return true
    }
}
