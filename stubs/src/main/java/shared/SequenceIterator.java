package shared;

import java.util.Iterator;

/** The iterator of kotlin.sequences.TransformingSequence under another name. */
public final class SequenceIterator implements Iterator, markers.ReadOnlyMarker {
    private final Iterator real;

    public SequenceIterator(app.functions.TransformingSequence sequence) {
        this.real = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return real.hasNext();
    }

    @Override
    public Object next() {
        return real.next();
    }
}
