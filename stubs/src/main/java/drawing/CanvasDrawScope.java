package drawing;

/**
 * androidx.compose.ui.graphics.drawscope.CanvasDrawScope under a second name the code gives it:
 * a new real one, its DrawContext and its DrawParams (whose fields the code sets before drawing).
 */
public class CanvasDrawScope extends DrawScope {
    public final androidx.compose.ui.graphics.drawscope.CanvasDrawScope canvasScope;
    public final graphics.DrawContext drawContext;
    public final DrawParams drawParams;

    public CanvasDrawScope() {
        this(new androidx.compose.ui.graphics.drawscope.CanvasDrawScope());
    }

    private CanvasDrawScope(androidx.compose.ui.graphics.drawscope.CanvasDrawScope canvasScope) {
        super(canvasScope);
        this.canvasScope = canvasScope;
        this.drawParams = new DrawParams(canvasScope.getDrawContext());
        this.drawContext = new graphics.DrawContext(canvasScope.getDrawContext(), this::sync);
    }

    @Override
    public void sync() {
        drawParams.push();
    }

    @Override
    public graphics.DrawContext getDrawContext() {
        return drawContext;
    }
}
