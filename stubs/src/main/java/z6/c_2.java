package z6;

import java.util.NoSuchElementException;

/**
 * kotlin.ranges.IntProgressionIterator under its minified name: c is hasNext, read as a field.
 * It steps from first to last exactly as the real iterator does.
 */
public class c_2 extends kotlin.collections.IntIterator {
    public boolean c;
    private final int step;
    private final int finalElement;
    private int next;

    public c_2(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.c = step > 0 ? first <= last : first >= last;
        this.next = c ? first : finalElement;
    }

    @Override
    public boolean hasNext() {
        return c;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!c) {
                throw new NoSuchElementException();
            }
            c = false;
        } else {
            next += step;
        }
        return value;
    }
}
