package vectors;

/** PLACEHOLDER (owned by wp3): androidx.compose.runtime.collection.MutableVector under a second name: content, size, add, removeAt. */
public class MutableVector {
    public Object[] content;
    public int size;

    public MutableVector(Object[] content) {
        throw new UnsupportedOperationException("placeholder");
    }

    public boolean add(Object element) {
        throw new UnsupportedOperationException("placeholder");
    }

    public Object removeAt(int index) {
        throw new UnsupportedOperationException("placeholder");
    }
}
