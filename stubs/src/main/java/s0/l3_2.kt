/** A material3 focus-indication draw node under its minified name: x says whether it shows, R0 redraws. */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

abstract class l3_2 : Modifier.Node(), DrawModifierNode {
    /** Whether the indication shows. */
    @JvmField
    var x: Boolean = false

    /** invalidateDraw */
    fun R0() = invalidateDraw()
}
