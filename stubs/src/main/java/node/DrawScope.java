package node;

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.LayoutNodeDrawScope;

/** The layout node's ContentDrawScope (h2.l0_2) under a second name the code gives it. */
public class DrawScope extends h2.l0_2 {
    /** Its CanvasDrawScope. */
    public final drawing.DrawContext drawContext;

    public DrawScope(ContentDrawScope contentScope) {
        super(contentScope);
        CanvasDrawScope canvasScope = ((LayoutNodeDrawScope) contentScope).getCanvasDrawScope();
        this.drawContext = new drawing.DrawContext(canvasScope);
    }

    /** drawContent() */
    public void beginDraw() {
        a();
    }

    /** dp.toPx() */
    public float toPx(float dp) {
        return u(dp);
    }
}
