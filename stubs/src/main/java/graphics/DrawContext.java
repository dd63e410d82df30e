package graphics;

/** androidx.compose.ui.graphics.drawscope.DrawContext (a3.m_2) under a second name the code gives it. */
public class DrawContext extends a3.m_2 {
    public final transforms.CanvasTransform transform;
    private final Runnable before;

    /** before runs ahead of every use (the owner pushing pending state into the real scope). */
    public DrawContext(androidx.compose.ui.graphics.drawscope.DrawContext drawContext, Runnable before) {
        super(drawContext);
        this.before = before;
        this.transform = new transforms.CanvasTransform(drawContext.getTransform(), this);
    }

    @Override
    public void sync() {
        before.run();
    }

    /** canvas */
    public paint.Canvas getCanvas() {
        sync();
        return new paint.Canvas(drawContext.getCanvas());
    }

    /** size */
    public long getSize() {
        return j();
    }

    /** size = value */
    public void setSize(long size) {
        k(size);
    }
}
