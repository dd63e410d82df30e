package paint;

/** androidx.compose.ui.graphics.ColorFilter (p1.l_2) under a second name the code gives it. */
public class ColorFilter extends p1.l_2 {
    /** ColorFilter.tint(color, blendMode) */
    public ColorFilter(int blendMode, long color) {
        super(p1.Graphics.tint(color, blendMode));
    }
}
