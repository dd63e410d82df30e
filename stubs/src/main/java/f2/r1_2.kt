package f2

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.SubcomposeMeasureScope

/** androidx.compose.ui.layout.SubcomposeMeasureScope under its minified name, over a real one. */
open class r1_2(@JvmField val subcomposeScope: SubcomposeMeasureScope) : r0_2(subcomposeScope) {
    /** subcompose(slotId, content), the measurables as f2.o0_2 */
    @Suppress("UNCHECKED_CAST")
    fun w(slotId: Any?, content: Any): List<o0_2> =
        subcomposeScope.subcompose(slotId, content as @Composable () -> Unit).map { layout.Measurable(it) }
}
