package b7;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * kotlin.sequences.ConstrainedOnceSequence (what asSequence gives for an iterator) under its
 * minified name: wraps the real sequence, which may be iterated once.
 */
public final class a_2 implements j_2, w0.Real {
    private final Sequence real;

    public a_2(Sequence real) {
        this.real = real;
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
