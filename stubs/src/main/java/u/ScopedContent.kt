@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalDensity

/**
 * A content lambda handed to a real layout: the scope the real layout passes reaches the Java
 * content under its minified type (the Java casts it). Equal when the content is, so the real
 * layout still skips unchanged content.
 */
class ScopedContent(@JvmField val content: Function3<*, *, *, *>, private val kind: Int) :
    Function3<Any?, Composer, Int, Unit> {

    @OptIn(InternalComposeApi::class, ExperimentalLayoutApi::class)
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val view: Any? = when (kind) {
            ROW -> g1_2.of(scope as androidx.compose.foundation.layout.RowScope)
            COLUMN -> u_2.of(scope as ColumnScope)
            BOX -> r_2.of(scope as BoxScope)
            FLOW_ROW -> i0_2.of(scope as FlowRowScope)
            else -> androidx.compose.foundation.layout.c_2(
                composer.consume(LocalDensity), (scope as BoxWithConstraintsScope).constraints.value
            )
        }
        @Suppress("UNCHECKED_CAST")
        t6.Invoke.of3(content, view, composer, changed)
    }

    override fun equals(other: Any?): Boolean =
        other is ScopedContent && other.kind == kind && other.content == content

    override fun hashCode(): Int = content.hashCode() * 31 + kind

    companion object {
        const val ROW = 0
        const val COLUMN = 1
        const val BOX = 2
        const val FLOW_ROW = 3
        const val BOX_WITH_CONSTRAINTS = 4
    }
}
