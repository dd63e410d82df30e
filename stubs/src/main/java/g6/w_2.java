package g6;

import java.util.Iterator;

/**
 * The block of kotlin.collections.windowedIterator under its minified name, as the minifier kept
 * it for chunked(2); h5.d_2.n hands its iterator to the real windowedIterator.
 */
public final class w_2 {
    public final Iterator iterator;

    /**
     * completion is ignored here, unlike a real coroutine block, which keeps it and resumes it
     * when done.
     */
    public w_2(Iterator iterator, kotlin.coroutines.Continuation completion) {
        this.iterator = iterator;
    }

    /** The windows: lists of two elements, the last one shorter when one is left over. */
    public Iterator windows() {
        return kotlin.collections.SlidingWindowKt.windowedIterator(iterator, 2, 2, true, false);
    }
}
