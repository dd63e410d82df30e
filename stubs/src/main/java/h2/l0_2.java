package h2;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.LayoutNodeDrawScope;

/**
 * The layout node's ContentDrawScope (LayoutNodeDrawScope) under its minified name, over a real
 * one: a is its CanvasDrawScope, a() is drawContent().
 */
public class l0_2 extends r1.d_2 {
    public final ContentDrawScope contentScope;
    public final r1.b_2 a;

    public l0_2(ContentDrawScope contentScope) {
        super(contentScope);
        this.contentScope = contentScope;
        this.a = new r1.b_2(contentScope instanceof LayoutNodeDrawScope
                ? ((LayoutNodeDrawScope) contentScope).getCanvasDrawScope() : contentScope);
    }

    /** drawContent() */
    public void a() {
        contentScope.drawContent();
    }

    /** layoutDirection */
    public e3.m_2 getLayoutDirection() {
        return e3.m_2.of(contentScope.getLayoutDirection());
    }
}
