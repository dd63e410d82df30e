/*
 * Presents a TransformingSequence as a read-only Iterable; every iterator() call builds a new
 * SequenceIterator over the same sequence.
 */
package app.functions;

import java.util.Iterator;

import markers.ReadOnlyMarker;
import shared.SequenceIterator;

public final class MappedIterable implements Iterable, ReadOnlyMarker {
    public final TransformingSequence sequence;

    public MappedIterable(TransformingSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Iterator iterator() {
        return new SequenceIterator(this.sequence);
    }
}
