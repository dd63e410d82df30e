/** A border's content-drawing callback under a second name (kind 5: draw the content alone). */
package motion

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class RequestBuilder(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) = (scope as ContentDrawScope).drawContent()
}
