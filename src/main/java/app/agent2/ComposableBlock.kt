/*
 * Renders a markdown node as a block quote or a table cell, or renders it again as a restart
 * lambda, all through one invoke. The kind set by the constructor decides the branch, and only the
 * restart form uses changed.
 */
package app.agent2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.markdown.node.DataItem
import app.runtime.ComposerHelper
import app.text.AnnotatedBuilder
import s0.Host

/**
 * The markdown renderer's blocks over one node, by kind: 0 a block quote's content (its children
 * in a padded column), 1 a table cell's content (its text, padded). The two-argument form is
 * renderNode's restart lambda: it renders the node again with the flags it was called with.
 */
class ComposableBlock private constructor(
    private val node: DataItem,
    private val kind: Int,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    /**
     * The marker byte only tells this constructor apart from the restart one; changed starts at 0.
     */
    constructor(node: DataItem, kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : this(node, kind, 0)

    /**
     * Restart form: kind becomes RESTART, and the caller's changed flags are kept for the next
     * render.
     */
    constructor(node: DataItem, changed: Int) : this(node, RESTART, changed)

    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        val current = composer as Composer
        when (kind) {
            0 -> Host.run(current) {
                Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (child in MarkdownRendererKt.childrenOf(node)) {
                        // Each child is cast to DataItem and rendered through renderNode with
                        // flags 0, so nested blocks recurse through the same renderer.
                        MarkdownRendererKt.renderNode(child as DataItem, w0.r_2.of(currentComposer), 0)
                    }
                }
            }
            1 -> Host.run(current) {
                // The annotated text is built once per node and reused until a different node is
                // passed.
                val text = remember(node) {
                    AnnotatedBuilder().also { MarkdownRendererKt.appendNodeText(it, node) }.real.toAnnotatedString()
                }
                Text(text, Modifier.padding(8.dp))
            }
            // changed is passed with its lowest bit set to ComposerHelper.updateChangedFlags
            // before renderNode receives it.
            RESTART -> MarkdownRendererKt.renderNode(node, w0.r_2.of(current), ComposerHelper.updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }

    private companion object {
        /**
         * -1 cannot clash with the block kinds 0 and 1.
         */
        const val RESTART = -1
    }
}
