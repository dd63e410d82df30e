package f2

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RulerScope

/** androidx.compose.ui.layout.MeasureScope under its minified name, over a real one. */
open class r0_2(@JvmField val scope: MeasureScope) : e3.c_2(scope) {
    /** layout(width, height, alignmentLines) { placementBlock(f2.b1_2) } */
    @Suppress("UNCHECKED_CAST")
    fun o0(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<Any?, Any?>): Any =
        scope.layout(width, height, alignmentLines as Map<AlignmentLine, Int>, place(placementBlock))

    /** layout(width, height, alignmentLines, rulers) { placementBlock(f2.b1_2) } */
    @Suppress("UNCHECKED_CAST")
    fun G(width: Int, height: Int, alignmentLines: Map<*, *>, rulers: Function1<Any?, Any?>?, placementBlock: Function1<Any?, Any?>): Any =
        scope.layout(width, height, alignmentLines as Map<AlignmentLine, Int>, rulers as (RulerScope.() -> Unit)?, place(placementBlock))

    /** The code's placement block, handed the real placement scope as an f2.b1_2. */
    protected fun place(placementBlock: Function1<Any?, Any?>): Placeable.PlacementScope.() -> Unit =
        { placementBlock.invoke(b1_2(this)) }
}
