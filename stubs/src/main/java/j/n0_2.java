package j;

import androidx.collection.MutableScatterSet;
import java.util.function.Supplier;

/**
 * MutableScatterSet under its minified name: a view of a real one (the class is final). a is its
 * metadata and b its elements, read afresh after every call; a(e) adds, k(e) is plusAssign. A
 * live view (live()) follows a set its owner replaces over time.
 */
public final class n0_2 implements w0.Real {
    private final Supplier<MutableScatterSet> source;
    /** metadata */
    public long[] a;
    /** elements */
    public Object[] b;

    /** mutableScatterSetOf() */
    public n0_2() {
        this(androidx.collection.ScatterSetKt.mutableScatterSetOf());
    }

    public n0_2(MutableScatterSet real) {
        this(() -> real);
    }

    private n0_2(Supplier<MutableScatterSet> source) {
        this.source = source;
        pull();
    }

    /** A view of whatever set source gives at each call. */
    public static n0_2 live(Supplier<MutableScatterSet> source) {
        return new n0_2(source);
    }

    @Override
    public Object real() {
        return source.get();
    }

    /**
     * a and b refresh only here, after construction, a or k; unlike the real set's fields, changes
     * made elsewhere stay unseen till then.
     */
    private void pull() {
        MutableScatterSet real = source.get();
        a = real.metadata;
        b = real.elements;
    }

    /** add(element) */
    public boolean a(Object element) {
        boolean added = source.get().add(w0.Real.of(element));
        pull();
        return added;
    }

    /** plusAssign(element) */
    public void k(Object element) {
        source.get().plusAssign(w0.Real.of(element));
        pull();
    }
}
