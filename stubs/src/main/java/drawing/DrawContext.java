package drawing;

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;

/**
 * A CanvasDrawScope (r1.b_2) under a second name the code gives it: target is its DrawParams,
 * strokePaint the stroke paint the code caches on it.
 */
public class DrawContext extends r1.b_2 {
    public final DrawParams target;
    public paint.StrokePaint strokePaint;

    public DrawContext(CanvasDrawScope canvasScope) {
        super(canvasScope);
        this.target = new DrawParams(canvasScope.getDrawContext());
    }

    /** size */
    public long size() {
        return c();
    }
}
