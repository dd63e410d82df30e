package y4;

import org.commonmark.node.AbstractVisitor;
import org.commonmark.node.Node;

/**
 * commonmark's AbstractVisitor under its minified name: each visit method (by node type) visits
 * the node's children unless a subclass overrides it; M(node) is visitChildren(node).
 */
public abstract class a_2 extends AbstractVisitor {
    /** visitChildren(node) */
    public void M(Object node) {
        visitChildren((Node) w0.Real.of(node));
    }

    /** visit(HtmlBlock) */
    public void A(m8.l_2 node) {
        M(node);
    }

    /** visit(HtmlInline) */
    public void B(m8.m_2 node) {
        M(node);
    }

    /** visit(Image) */
    public void C(m8.n_2 node) {
        M(node);
    }

    /** visit(Link) */
    public void E(m8.p_2 node) {
        M(node);
    }

    /** visit(line break) */
    public void I(m8.w_2 node) {
        M(node);
    }

    /** visit(Text) */
    public void K(m8.a0_2 node) {
        M(node);
    }

    /** visit(Code) */
    public void u(m8.d_2 node) {
        M(node);
    }

    /** visit(BlockQuote) */
    public void y(m8.j_2 node) {
        M(node);
    }
}
