package b7;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences.TransformingSequence (what map gives) under its minified name. */
public final class i_2 implements j_2, w0.Real {
    private final Sequence real;

    /** The minifier gave the constructor an int before the source and the transform. */
    public i_2(int merged, Sequence source, Function1 transform) {
        this.real = SequencesKt.map(source, transform);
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
