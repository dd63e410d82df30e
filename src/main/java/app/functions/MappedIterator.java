/*
 * Maps a sequence lazily. Construction opens one iterator on the TransformingSequence's source,
 * hasNext defers to it, and each next applies the sequence's transformer to the next source
 * element. Removal always throws, so the view stays read-only.
 */
package app.functions;

import java.util.Iterator;

import lambdas.Function1;
import markers.ReadOnlyMarker;

public final class MappedIterator implements Iterator, ReadOnlyMarker {
    public final Iterator iterator;
    public final TransformingSequence sequence;

    public MappedIterator(TransformingSequence sequence) {
        this.sequence = sequence;
        // The source iterator is taken once here, so each MappedIterator walks the source a single
        // time.
        this.iterator = ((Sequence) sequence.source).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        // The transformer runs only when an element is pulled, and again on every pull; nothing is
        // cached.
        return ((Function1) this.sequence.transformer).invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
