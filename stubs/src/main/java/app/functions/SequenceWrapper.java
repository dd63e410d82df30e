package app.functions;

import java.util.Iterator;

/** kotlin.sequences.ConstrainedOnceSequence (what constrainOnce gives) under another name. */
public final class SequenceWrapper implements Sequence, w0.Real {
    private final kotlin.sequences.Sequence real;

    public SequenceWrapper(kotlin.sequences.Sequence source) {
        this.real = kotlin.sequences.SequencesKt.constrainOnce(source);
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
