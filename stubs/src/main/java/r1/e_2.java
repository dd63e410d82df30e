package r1;

import androidx.compose.ui.graphics.drawscope.DrawStyle;

/** androidx.compose.ui.graphics.drawscope.DrawStyle under its minified name, over a real one. */
public abstract class e_2 implements w0.Real, drawing.DrawStyle {
    public final DrawStyle style;

    protected e_2(DrawStyle style) {
        this.style = style;
    }

    @Override
    public Object real() {
        return style;
    }

    /** The style as the code sees it. */
    public static e_2 of(DrawStyle style) {
        return style instanceof androidx.compose.ui.graphics.drawscope.Stroke
                ? new h_2((androidx.compose.ui.graphics.drawscope.Stroke) style) : g_2.a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && style.equals(((e_2) other).style);
    }

    @Override
    public int hashCode() {
        return style.hashCode();
    }
}
