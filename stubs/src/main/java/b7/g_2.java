package b7;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

/**
 * A sequence class the minifier merged: the lines of a text (lineSequence, built from an int and
 * the text) and the elements of a sequence that are not blank (filterNot(isBlank), built from the
 * sequence).
 */
public final class g_2 implements j_2, w0.Real {
    private final Sequence real;

    public g_2(int merged, String text) {
        this.real = StringsKt.lineSequence(text);
    }

    public g_2(Sequence source) {
        this.real = SequencesKt.filterNot(source, element -> StringsKt.isBlank((CharSequence) element));
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public Iterator iterator() {
        return real.iterator();
    }
}
