/** Library lambdas R8 merged under one minified name (kind 18: the rulers of a layout that defines none). */
package m

import androidx.compose.ui.layout.RulerScope

class p1_2(private val kind: Int) : (RulerScope) -> Unit {
    /** A layout that defines no rulers provides none to its children. */
    override fun invoke(scope: RulerScope) = Unit
}
