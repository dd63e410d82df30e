package app.text;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import java.lang.reflect.Field;

/** AnnotatedString.Builder under a second name, over a real one: text is the builder's own text buffer. */
public final class AnnotatedBuilder implements w0.Real {
    public final AnnotatedString.Builder real;
    /** The builder's text, which it keeps private; appends to it are appends to the builder. */
    public final StringBuilder text;

    public AnnotatedBuilder(AnnotatedString.Builder real) {
        this.real = real;
        this.text = textOf(real);
    }

    public AnnotatedBuilder() {
        this(new AnnotatedString.Builder());
    }

    private static StringBuilder textOf(AnnotatedString.Builder builder) {
        try {
            Field field = AnnotatedString.Builder.class.getDeclaredField("text");
            field.setAccessible(true);
            return (StringBuilder) field.get(builder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object real() {
        return real;
    }

    public int pushStyle(s2.d0_2 style) {
        return real.pushStyle((SpanStyle) style.real());
    }

    public void pop(int index) {
        real.pop(index);
    }

    public TextLayoutResult toAnnotatedString() {
        return new TextLayoutResult(real.toAnnotatedString());
    }
}
