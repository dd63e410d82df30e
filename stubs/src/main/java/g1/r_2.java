package g1;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.AbstractList;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * SnapshotStateList under its minified name: a list over a real SnapshotStateList (the real one
 * is final), so reads and writes go through the snapshot system. Its iterators are v_2.
 */
public final class r_2<T> extends AbstractList<T> implements snapshots.AttachmentList<T>, RandomAccess, w0.Real {
    public final SnapshotStateList<T> real;

    public r_2() {
        this.real = new SnapshotStateList<>();
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public T get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }

    @Override
    public boolean isEmpty() {
        return real.isEmpty();
    }

    @Override
    public boolean add(T element) {
        return real.add(element);
    }

    @Override
    public void add(int index, T element) {
        real.add(index, element);
    }

    @Override
    public T set(int index, T element) {
        return real.set(index, element);
    }

    @Override
    public T remove(int index) {
        return real.remove(index);
    }

    @Override
    public void clear() {
        real.clear();
    }

    /**
     * iterator() is not overridden, so a for-each loop uses AbstractList's index-based iterator
     * rather than v_2, while SnapshotStateList's own iterator is its StateListIterator.
     */
    @Override
    public v_2<T> listIterator() {
        return new v_2<>(real.listIterator());
    }

    @Override
    public v_2<T> listIterator(int index) {
        return new v_2<>(real.listIterator(index));
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
