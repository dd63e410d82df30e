package paint;

/** Outline.Rectangle under a second name the code gives it. */
public final class RectangleOutline extends Outline {
    public RectangleOutline(androidx.compose.ui.graphics.Outline.Rectangle outline) {
        super(outline);
    }
}
