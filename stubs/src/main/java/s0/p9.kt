/** A material3 slider thumb layout node under its minified name: u is the pressed flag its measurement reads. */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutModifierNode

abstract class p9 : Modifier.Node(), LayoutModifierNode {
    /** Whether the thumb is pressed. */
    @JvmField
    var u: Boolean = false
}
