package j;

import androidx.collection.MutableObjectList;

/**
 * MutableObjectList under its minified name: a view of a real one (the class is final). a is its
 * content array and b_4 its size, read afresh after every call; a(e) adds, i(e) removes.
 */
public final class i0_2 implements w0.Real {
    public final MutableObjectList real;
    /** content */
    public Object[] a;
    /** size */
    public int b_4;

    public i0_2(int initialCapacity) {
        this(new MutableObjectList(initialCapacity));
    }

    public i0_2(MutableObjectList real) {
        this.real = real;
        pull();
    }

    @Override
    public Object real() {
        return real;
    }

    /**
     * Only a() and i() refresh these fields, so changes made straight on real can leave them
     * stale; MutableObjectList's own content and _size never lag.
     */
    private void pull() {
        a = real.content;
        b_4 = real._size;
    }

    /** add(element) */
    public boolean a(Object element) {
        boolean added = real.add(element);
        pull();
        return added;
    }

    /** remove(element) */
    public boolean i(Object element) {
        boolean removed = real.remove(element);
        pull();
        return removed;
    }
}
