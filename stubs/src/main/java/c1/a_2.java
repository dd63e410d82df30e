package c1;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.Links;

/** The runtime's persistent ordered set Links under its minified name: a previous, b next. */
public final class a_2 implements w0.Real {
    public final Object a;
    public final Object b;

    public a_2(Object previous, Object next) {
        this.a = previous;
        this.b = next;
    }

    public a_2(Links links) {
        this(links.getPrevious(), links.getNext());
    }

    @Override
    public Object real() {
        return new Links(a, b);
    }
}
