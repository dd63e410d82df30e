package f2;

import androidx.compose.ui.layout.Placeable;

/** androidx.compose.ui.layout.Placeable under its minified name: a is the width, b_4 the height. */
public class c1_2 implements w0.Real {
    public final Placeable placeable;
    public final int a;
    public final int b_4;

    public c1_2(Placeable placeable) {
        this.placeable = placeable;
        this.a = placeable.getWidth();
        this.b_4 = placeable.getHeight();
    }

    @Override
    public Object real() {
        return placeable;
    }
}
