/** A material3 date picker's display-mode change under its minified name (kind 0: set the state's mode). */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.material3.DisplayMode

class c2_2(private val state: t2_2, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(mode: Any?) {
        state.state.displayMode = when (mode) {
            is DisplayMode -> mode
            1 -> DisplayMode.Input
            else -> DisplayMode.Picker
        }
    }
}
