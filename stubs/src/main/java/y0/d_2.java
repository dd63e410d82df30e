package y0;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/**
 * The runtime's ScatterSetWrapper under its minified name: a Set over a ScatterSet, a being that
 * scatter set as the code sees it.
 */
public final class d_2 extends AbstractSet<Object> implements w0.Real {
    public final Set<Object> set;
    public final j.n0_2 a;

    public d_2(Set<Object> set, j.n0_2 a) {
        this.set = set;
        this.a = a;
    }

    @Override
    public Object real() {
        return set;
    }

    @Override
    public Iterator<Object> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }

    @Override
    public boolean contains(Object element) {
        return set.contains(element);
    }
}
