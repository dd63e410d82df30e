/** A material3 tooltip anchor's semantics action under its minified name (kind 0: show the tooltip; true, the action was handled). */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

class p7_2(private val state: r7_2, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        state.transition.targetState = true
        return true
    }
}
