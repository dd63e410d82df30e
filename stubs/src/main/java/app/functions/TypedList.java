package app.functions;

import java.util.AbstractList;
import java.util.List;

/** A read-only list view the minifier built with an int tag before the list it shows. */
public final class TypedList extends AbstractList implements markers.ReadOnlyMarker {
    private final List list;

    public TypedList(int merged, Object list) {
        this.list = (List) list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
