package paint;

/** androidx.compose.ui.graphics.Path under a second name the code gives it, over a real one. */
public class Path implements w0.Real {
    public final androidx.compose.ui.graphics.Path path;

    public Path(androidx.compose.ui.graphics.Path path) {
        this.path = path;
    }

    @Override
    public Object real() {
        return path;
    }

    /** reset() */
    public void reset() {
        path.reset();
    }

    /** op(path1, path2, operation) */
    public void op(Path path1, Path path2, int operation) {
        // Unlike Compose's Path.op, which returns whether the operation succeeded, this returns
        // nothing, so a failed op goes unseen.
        p1.Graphics.op(path, path1.path, path2.path, operation);
    }

    /** bounds */
    public geometry.FloatRect getBounds() {
        return new geometry.FloatRect(path.getBounds());
    }

    /** path.addRoundRect(roundRect) */
    public static void addRoundRect(Path path, geometry.RoundRectangle roundRect) {
        path.path.addRoundRect(roundRect.roundRect, androidx.compose.ui.graphics.Path.Direction.CounterClockwise);
    }

    /** path.addRect(rect) */
    public static void addRect(Path path, geometry.FloatRect rect) {
        path.path.addRect(rect.real, androidx.compose.ui.graphics.Path.Direction.CounterClockwise);
    }
}
