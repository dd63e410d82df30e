package ranges;

import java.util.Iterator;

import kotlin.ranges.IntProgression;

/** IntRange under a second name; its iterator is an IndexIterator. */
public class IndexRange extends z6.b_2 {
    public IndexRange(IntProgression real) {
        super(real);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IndexIterator(real.getFirst(), real.getLast(), real.getStep());
    }
}
