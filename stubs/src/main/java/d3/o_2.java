package d3;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.style.TextForegroundStyle;

/**
 * A span's TextForegroundStyle under its minified name, over a real one: b() is its color, c()
 * its brush, a() its alpha. The real interface is internal to the text library and its color getter
 * has a mangled name, so the getter is found by that name. of() gives d3.n_2.a for the real
 * Unspecified, which the code tells apart by identity.
 */
public class o_2 implements w0.Real {
    private static final Method COLOR;

    static {
        try {
            COLOR = TextForegroundStyle.class.getMethod("getColor-0d7_KjU");
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    public final TextForegroundStyle style;

    public o_2(TextForegroundStyle style) {
        this.style = style;
    }

    /** The style as the code sees it (d3.n_2.a for TextForegroundStyle.Unspecified). */
    public static o_2 of(TextForegroundStyle style) {
        return style == TextForegroundStyle.Unspecified.INSTANCE ? n_2.a : new o_2(style);
    }

    @Override
    public Object real() {
        return style;
    }

    /** color */
    public long b() {
        try {
            return (Long) COLOR.invoke(style);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
    }

    /** brush */
    public p1.n_2 c() {
        Brush brush = style.getBrush();
        return brush == null ? null : new p1.n_2(brush);
    }

    /** alpha */
    public float a() {
        return style.getAlpha();
    }
}
