/*
 * Two commonmark visitors. TextCollector flattens a node tree into a single line of text.
 * DocumentCleaner rewrites a parsed article in place before it is shown. The cleaner visits the
 * children of a link or image before deciding about the node itself, so raw HTML nested inside is
 * already removed when the wrapper is unwrapped.
 */
package app.agent2

import org.commonmark.node.AbstractVisitor
import org.commonmark.node.Code
import org.commonmark.node.HardLineBreak
import org.commonmark.node.HtmlBlock
import org.commonmark.node.HtmlInline
import org.commonmark.node.Image
import org.commonmark.node.Link
import org.commonmark.node.Node
import org.commonmark.node.SoftLineBreak
import org.commonmark.node.Text

/** Collects the plain text of the nodes it visits into out (line breaks as spaces). */
class TextCollector(private val out: StringBuilder) : AbstractVisitor() {
    override fun visit(text: Text) {
        out.append(text.literal)
    }

    override fun visit(code: Code) {
        out.append(code.literal)
    }

    override fun visit(softLineBreak: SoftLineBreak) {
        // Both kinds of line break become one space, so the collected text stays on a single line.
        out.append(' ')
    }

    override fun visit(hardLineBreak: HardLineBreak) {
        out.append(' ')
    }
}

/**
 * Makes an article safe to show: raw HTML is dropped, and a link or image whose address is not a
 * public https URL loses its address (a link keeps its text, an image its description).
 */
class DocumentCleaner : AbstractVisitor() {
    /** Cleans node and everything under it. */
    fun visit(node: Node) {
        node.accept(this)
    }

    override fun visit(htmlBlock: HtmlBlock) {
        htmlBlock.unlink()
    }

    override fun visit(htmlInline: HtmlInline) {
        htmlInline.unlink()
    }

    override fun visit(link: Link) {
        // The children are cleaned first, while the link still holds them.
        visitChildren(link)
        if (!isPublicHttpsUrl(link.destination)) unwrap(link)
    }

    override fun visit(image: Image) {
        visitChildren(image)
        if (!isPublicHttpsUrl(image.destination)) unwrap(image)
    }

    /** Puts node's children in its place. */
    private fun unwrap(node: Node) {
        var child = node.firstChild
        while (child != null) {
            // next must be read before insertBefore moves child out from under node, because
            // moving it changes child.next.
            val next = child.next
            node.insertBefore(child)
            child = next
        }
        // The node is unlinked only once it is empty, so none of its children are lost with it.
        node.unlink()
    }
}
