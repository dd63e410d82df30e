package s2;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SpanStyle;

/** androidx.compose.ui.text.AnnotatedString.Range under its minified name: a is the item, b_4 start, c end. */
public final class e_2 implements w0.Real {
    public final AnnotatedString.Range real;
    /** item, as the code sees it */
    public final Object a;
    /** start */
    public final int b_4;
    /** end */
    public final int c;

    public e_2(AnnotatedString.Range real) {
        this.real = real;
        this.a = view(real.getItem());
        this.b_4 = real.getStart();
        this.c = real.getEnd();
    }

    /** Range(item, start, end) */
    public e_2(int start, int end, Object item) {
        this(new AnnotatedString.Range(w0.Real.of(item), start, end));
    }

    /** The minified holder for a real range item (span styles and links; other items as they are). */
    static Object view(Object item) {
        if (item instanceof SpanStyle) {
            return new d0_2((SpanStyle) item);
        }
        if (item instanceof LinkAnnotation.Url) {
            return new l_2((LinkAnnotation.Url) item);
        }
        if (item instanceof LinkAnnotation) {
            return new m_2((LinkAnnotation) item);
        }
        return item;
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && real.equals(((e_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
