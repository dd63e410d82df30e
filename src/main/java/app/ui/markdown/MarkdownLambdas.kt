/*
 * Two function objects for RenderText. The content lambda composes the parsed document's top-level
 * blocks in a spaced column. The restart lambda calls RenderText again with the text, modifier and
 * flags it saved. The content lambda reads document.value every time it runs, so each run shows
 * whatever document the state holds then.
 */
package app.ui.markdown

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.agent2.MarkdownRendererKt
import app.markdown.node.DataItem
import app.runtime.ComposerHelper
import s0.Host

/**
 * RenderText's content, by kind (3): the parsed document in document, its blocks one under the
 * other in modifier; nothing while the text is still being parsed.
 */
class MarkdownContentLambda(
    private val kind: Int,
    private val modifier: Any?,
    private val document: MutableState<*>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Any kind other than 3 throws IllegalArgumentException before composing.
        require(kind == 3) { "kind $kind" }
        Host.run(composer as Composer) {
            // document must hold a DataItem or null; with null the column is still composed, only
            // empty, so its modifier still takes effect.
            val root = document.value as DataItem?
            Column(Host.mod(modifier), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (root != null) {
                    for (block in MarkdownRendererKt.childrenOf(root)) {
                        MarkdownRendererKt.renderNode(block as DataItem, w0.r_2.of(currentComposer), 0)
                    }
                }
            }
        }
        return Unit
    }
}

/** RenderText's restart lambda: the same text and modifier with the flags it was called with. */
class MarkdownRestartLambda(
    private val text: String,
    private val modifier: Any?,
    private val changed: Int,
    private val defaults: Int,
) : (Any?, Any?) -> Any? {
    /**
     * The changedFlags argument is not read; the flags come from the values saved at construction.
     */
    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        MarkdownRendererKt.RenderText(
            text, modifier as app.ui.Modifier?, w0.r_2.of(composer as Composer),
            ComposerHelper.updateChangedFlags(changed or 1), defaults,
        )
        return Unit
    }
}
