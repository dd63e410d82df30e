package paint;

/** Outline.Rounded under a second name the code gives it: roundRect is its rounded rectangle. */
public final class RoundedOutline extends Outline {
    public final geometry.RoundRectangle roundRect;

    public RoundedOutline(androidx.compose.ui.graphics.Outline.Rounded outline) {
        super(outline);
        this.roundRect = new geometry.RoundRectangle(outline.getRoundRect());
    }
}
