package z6;

import java.util.Iterator;

import kotlin.ranges.IntProgression;

/**
 * kotlin.ranges.IntProgression (an IntRange when its step is 1) under its minified name: wraps
 * the real progression; iterator() walks it with the minified iterator c_2.
 */
public class b_2 implements Iterable<Integer>, w0.Real {
    public final IntProgression real;

    public b_2(IntProgression real) {
        this.real = real;
    }

    @Override
    public IntProgression real() {
        return real;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new c_2(real.getFirst(), real.getLast(), real.getStep());
    }

    @Override
    public boolean equals(Object other) {
        // Only another b_2 can be equal here; the real IntProgression equals any equal
        // IntProgression.
        return other instanceof b_2 && real.equals(((b_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
