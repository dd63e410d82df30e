package app.agent2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * The picker sheet's list area, kind 0: its children one below the other, the last one (the list)
 * taking the height the others leave. With a title the sheet is a full picker and the area takes
 * all the height it is given; without one it is as tall as its content. While the keyboard is up
 * (imeVisible) the list keeps at least a third of the area.
 */
class SheetMeasurePolicy(
    private val title: String?,
    private val onSelect: Any?,
    private val imeVisible: Boolean,
    private val kind: Int,
) : f2.p0 {
    override fun d(scope: f2.r0_2, measurables: List<*>, constraints: Long): Any =
        with(scope.scope) { measure(measurables.map { w0.Real.of(it) as Measurable }, e3.a_2(constraints).real() as Constraints) }

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        check(kind == 0) { "SheetMeasurePolicy kind $kind" }
        val loose = constraints.copy(minHeight = 0)
        val bounded = constraints.hasBoundedHeight
        val heads = measurables.dropLast(1).map { it.measure(loose) }
        val used = heads.sumOf { it.height }
        val room = if (bounded) (constraints.maxHeight - used).coerceAtLeast(if (imeVisible) constraints.maxHeight / 3 else 0) else Constraints.Infinity
        val last = measurables.lastOrNull()?.measure(
            loose.copy(maxHeight = if (bounded) room else Constraints.Infinity, minHeight = if (bounded && title != null && onSelect != null) room else 0),
        )
        val content = used + (last?.height ?: 0)
        val height = if (bounded && title != null) constraints.maxHeight else content.coerceIn(constraints.minHeight, if (bounded) constraints.maxHeight else content)
        val width = (heads.map { it.width } + listOfNotNull(last?.width)).maxOrNull()?.coerceIn(constraints.minWidth, constraints.maxWidth) ?: constraints.minWidth
        return layout(width, height) {
            var y = 0
            for (placeable in heads) {
                placeable.place(0, y)
                y += placeable.height
            }
            last?.place(0, y)
        }
    }
}
