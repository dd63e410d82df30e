package paint;

/** androidx.compose.ui.graphics.SolidColor (p1.k0_2) under a second name: value is its color. */
public class SolidColor extends p1.k0_2 {
    public final long value;

    public SolidColor(androidx.compose.ui.graphics.SolidColor solidColor) {
        super(solidColor);
        this.value = p1.Graphics.solidColorValue(solidColor);
    }
}
