package f2

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * androidx.compose.ui.layout.MeasurePolicy under its minified name: d(scope, measurables,
 * constraints) is measure. A policy the code writes implements d and is measured by the real UI
 * through measure, which hands it the scope and measurables as f2.r0_2 / f2.o0_2 (made as their
 * second names layout.MeasureContext / layout.Measurable, so either cast holds).
 */
interface p0 : MeasurePolicy {
    fun d(scope: r0_2, measurables: List<*>, constraints: Long): Any

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        d(layout.MeasureContext(this), measurables.map { layout.Measurable(it) }, e3.a_2(constraints as Any).a) as MeasureResult

    /** A real measure policy as the code sees it (under every second name the code gives one). */
    class Wrapped(@JvmField val policy: MeasurePolicy) : p0, layout.RowPolicy, layout.ColumnLayout,
        measure.LayoutPolicy, app.layout.RowLayout, app.layout.ColumnLayout, w0.Real {
        override fun real(): Any = policy

        override fun d(scope: r0_2, measurables: List<*>, constraints: Long): Any =
            with(policy) {
                scope.scope.measure(measurables.map { w0.Real.of(it) as Measurable }, e3.a_2(constraints).real() as Constraints)
            }

        override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
            with(policy) { measure(measurables, constraints) }

        override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
            with(policy) { minIntrinsicWidth(measurables, height) }

        override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
            with(policy) { minIntrinsicHeight(measurables, width) }

        override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
            with(policy) { maxIntrinsicWidth(measurables, height) }

        override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
            with(policy) { maxIntrinsicHeight(measurables, width) }

        override fun equals(other: Any?): Boolean = other is MeasurePolicy && policy == w0.Real.of(other)

        override fun hashCode(): Int = policy.hashCode()
    }

    companion object {
        /** The policy as the code sees it: itself when it is one, else wrapped. */
        @JvmStatic
        fun of(policy: MeasurePolicy): p0 = policy as? p0 ?: Wrapped(policy)
    }
}
