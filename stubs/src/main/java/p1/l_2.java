package p1;

import androidx.compose.ui.graphics.ColorFilter;

/** androidx.compose.ui.graphics.ColorFilter under its minified name, over a real one. */
public class l_2 implements w0.Real {
    public final ColorFilter colorFilter;

    public l_2(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public Object real() {
        return colorFilter;
    }
}
