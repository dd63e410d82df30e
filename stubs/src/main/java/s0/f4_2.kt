/** The material3 bottom sheet's hide-completion handler under its minified name: once hidden, the dismiss callback runs. */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

class f4_2(private val sheetState: u6_2, private val onHidden: t6.a_2, private val kind: Int) : t6.c_2 {
    override fun e(cause: Any?): Any? {
        if (!sheetState.real.isVisible) onHidden.a()
        return kotlin.Unit
    }
}
