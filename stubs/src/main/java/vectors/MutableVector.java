package vectors;

/**
 * Compose's MutableVector under a second name: a view of a real vector (the class is final).
 * content and size are read afresh after every call.
 */
public final class MutableVector implements w0.Real {
    public final androidx.compose.runtime.collection.MutableVector real;
    /**
     * Unlike the runtime's MutableVector, whose content and size are always current, these copies
     * change only through add and removeAt, so edits made through real leave them stale.
     */
    public Object[] content;
    public int size;

    /** mutableVectorOf() over the given (empty) array. */
    public MutableVector(Object[] content) {
        this(new androidx.compose.runtime.collection.MutableVector(content, 0));
    }

    public MutableVector(androidx.compose.runtime.collection.MutableVector real) {
        this.real = real;
        pull();
    }

    @Override
    public Object real() {
        return real;
    }

    private void pull() {
        content = real.getContent();
        size = real.getSize();
    }

    public boolean add(Object element) {
        boolean added = real.add(element);
        pull();
        return added;
    }

    public Object removeAt(int index) {
        Object removed = real.removeAt(index);
        pull();
        return removed;
    }
}
