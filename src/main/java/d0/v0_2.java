/*
 * Turns a lazy list index into an item key: index 2 gives key(items.get(2)). An index past the end
 * of the list throws, whatever kind is.
 */
package d0;

import java.util.List;

/** Lazy list item keys, merged by R8 and chosen by kind (3 and 4 for two lists): the key of the item at the index. */
public final class v0_2 implements t6.c_2 {
    public final int kind;
    public final t6.c_2 key;
    public final List items;

    public v0_2(int kind, t6.c_2 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object e(Object index) {
        return key.e(items.get(((Number) index).intValue()));
    }
}
