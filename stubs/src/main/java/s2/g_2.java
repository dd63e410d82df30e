package s2;

import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** androidx.compose.ui.text.AnnotatedString under its minified name, over a real one: b is its text, c its span styles. */
public class g_2 implements w0.Real {
    public final AnnotatedString real;
    /** text */
    public final String b;
    /** spanStylesOrNull, each range wrapped */
    public final ArrayList c;

    public g_2(AnnotatedString real) {
        this.real = real;
        this.b = real.getText();
        List spans = real.getSpanStylesOrNull$ui_text_release();
        if (spans == null) {
            this.c = null;
        } else {
            this.c = new ArrayList(spans.size());
            for (Object range : spans) {
                this.c.add(new e_2((AnnotatedString.Range) range));
            }
        }
    }

    public g_2(String text) {
        this(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && real.equals(((g_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return b;
    }

    /**
     * mapAnnotations(transform): the same text with each span style and annotation range replaced
     * by what transform makes of it (ranges in and out as e_2); paragraph styles stay. The ranges
     * go through transform by their start, an annotation before the span styles that start with
     * it, so a link is seen just before the style of its own range.
     */
    public g_2 b(t6.c_2 transform) {
        List spans = real.getSpanStylesOrNull$ui_text_release();
        List annotations = real.getAnnotations$ui_text_release();
        ArrayList<AnnotatedString.Range> ordered = new ArrayList<>();
        if (annotations != null) {
            ordered.addAll(annotations);
        }
        int annotationCount = ordered.size();
        if (spans != null) {
            ordered.addAll(spans);
        }
        ArrayList<Integer> order = new ArrayList<>();
        for (int i = 0; i < ordered.size(); i++) {
            order.add(i);
        }
        order.sort((x, y) -> {
            int byStart = Integer.compare(ordered.get(x).getStart(), ordered.get(y).getStart());
            return byStart != 0 ? byStart : Boolean.compare(x >= annotationCount, y >= annotationCount);
        });
        ArrayList mappedSpans = new ArrayList();
        ArrayList mappedAnnotations = new ArrayList();
        for (int index : order) {
            AnnotatedString.Range mapped = ((e_2) transform.e(new e_2(ordered.get(index)))).real;
            if (mapped.getItem() instanceof androidx.compose.ui.text.SpanStyle) {
                mappedSpans.add(mapped);
            } else {
                mappedAnnotations.add(mapped);
            }
        }
        return new g_2(new AnnotatedString(b, mappedSpans, real.getParagraphStyles(), mappedAnnotations));
    }
}
