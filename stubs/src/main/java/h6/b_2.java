package h6;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.ListIterator;

import kotlin.collections.builders.SetBuilder;

/**
 * kotlin.collections.builders.SetBuilder (what buildSet fills) under its minified name: a set
 * that hands every call to the real builder it wraps; listIterator walks its elements in order.
 */
public class b_2 extends AbstractSet implements w0.Real {
    public final SetBuilder real;

    public b_2(SetBuilder real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public boolean add(Object element) {
        return real.add(element);
    }

    /**
     * contains and remove are not forwarded; AbstractCollection scans this iterator for them
     * instead of hashing.
     */
    @Override
    public Iterator iterator() {
        return real.iterator();
    }

    @Override
    public int size() {
        return real.size();
    }

    public ListIterator listIterator(int index) {
        return kotlin.collections.CollectionsKt.toList(real).listIterator(index);
    }
}
