package u1;

import androidx.compose.ui.graphics.painter.Painter;

/** androidx.compose.ui.graphics.painter.Painter under its minified name, over a real one. */
public final class b_2 implements w0.Real {
    public final Painter painter;

    public b_2(Painter painter) {
        this.painter = painter;
    }

    @Override
    public Object real() {
        return painter;
    }
}
