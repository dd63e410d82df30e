/*
 * Turns a commonmark tree into a parallel tree of views that the renderer walks through item and
 * next. of builds the view of a node with viewOf, then recurses into each child and chains the
 * children's views in order. The first child's view goes on item, and each later one on the
 * previous one's next. Each call builds fresh views that share nothing with an earlier call, and
 * real hands back the wrapped node.
 */
package app.markdown.node;

import org.commonmark.ext.gfm.tables.TableBlock;
import org.commonmark.ext.gfm.tables.TableCell;
import org.commonmark.node.BlockQuote;
import org.commonmark.node.BulletList;
import org.commonmark.node.Code;
import org.commonmark.node.Emphasis;
import org.commonmark.node.FencedCodeBlock;
import org.commonmark.node.HardLineBreak;
import org.commonmark.node.Heading;
import org.commonmark.node.HtmlBlock;
import org.commonmark.node.HtmlInline;
import org.commonmark.node.IndentedCodeBlock;
import org.commonmark.node.LinkReferenceDefinition;
import org.commonmark.node.Node;
import org.commonmark.node.OrderedList;
import org.commonmark.node.Paragraph;
import org.commonmark.node.SoftLineBreak;
import org.commonmark.node.StrongEmphasis;
import org.commonmark.node.Text;
import org.commonmark.node.ThematicBreak;

import app.markdown.tables.ListNode;
import app.markdown.tables.TaskItemNode;

/**
 * commonmark's Node under the name the markdown renderer gives it: a view of the real node, item
 * its first child and next its next sibling (views too, null at the end). A node type the renderer
 * has no name for (document, list item, link, image, table section and row) is a plain DataItem:
 * only its children count.
 */
public class DataItem implements w0.Real {
    public final Node node;

    /** The first child, or null. */
    public DataItem item;

    /** The next sibling, or null. */
    public DataItem next;

    public DataItem(Node node) {
        this.node = node;
    }

    @Override
    public Object real() {
        return node;
    }

    /**
     * The view of node and its whole subtree, each node under the name of its type. Raw HTML is
     * kept only as a node that shows nothing.
     */
    public static DataItem of(Node node) {
        DataItem view = viewOf(node);
        // last is the most recent child view linked, so children keep commonmark's order. For
        // example, a paragraph with text a, then emphasis around b, becomes a TableNode whose item
        // is LiteralNode a, whose next is a BulletNode whose item is LiteralNode b. A node with no
        // children keeps item null.
        DataItem last = null;
        for (Node child = node.getFirstChild(); child != null; child = child.getNext()) {
            DataItem childView = of(child);
            if (last == null) {
                view.item = childView;
            } else {
                last.next = childView;
            }
            last = childView;
        }
        return view;
    }

    /**
     * Only Heading and the literal-bearing types copy data at construction; every other view keeps
     * just the node.
     */
    private static DataItem viewOf(Node node) {
        if (node instanceof Heading) return new HeadingNode((Heading) node);
        if (node instanceof Paragraph) return new TableNode(node);
        if (node instanceof FencedCodeBlock) return new CodeNode(node, ((FencedCodeBlock) node).getLiteral());
        if (node instanceof IndentedCodeBlock) return new InlineCodeNode(node, ((IndentedCodeBlock) node).getLiteral());
        if (node instanceof BulletList) return new CheckboxNode(node);
        if (node instanceof OrderedList) return new SpacerNode((OrderedList) node);
        if (node instanceof BlockQuote) return new BlockquoteNode(node);
        if (node instanceof ThematicBreak) return new ThematicBreakNode(node);
        if (node instanceof TableBlock) return new ListNode(node);
        if (node instanceof TableCell) return new TaskItemNode((TableCell) node);
        // These get views that show nothing, yet of still walks their children like any other
        // node's.
        if (node instanceof HtmlBlock || node instanceof LinkReferenceDefinition) return new EmptyNode(node);
        if (node instanceof HtmlInline) return new HiddenNode(node);
        if (node instanceof Text) return new LiteralNode(node, ((Text) node).getLiteral());
        if (node instanceof Code) return new BoldNode(node, ((Code) node).getLiteral());
        if (node instanceof StrongEmphasis) return new EmphasisNode(node);
        if (node instanceof Emphasis) return new BulletNode(node);
        if (node instanceof SoftLineBreak) return new SpaceNode(node);
        if (node instanceof HardLineBreak) return new LineBreakNode(node);
        return new DataItem(node);
    }
}
