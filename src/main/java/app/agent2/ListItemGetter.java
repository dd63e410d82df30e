/*
 * Callback that takes an index and reads that element of the list; every kind performs the same
 * read, discards the element and returns null.
 */
package app.agent2;

import java.util.List;

public final class ListItemGetter implements t6.c_2 {
    public final int kind;
    public final List items;

    public ListItemGetter(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // The argument must be a Number, or the cast throws ClassCastException; an
                    // index outside 0 to size-1 makes items.get throw IndexOutOfBoundsException.
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            case 1:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            case 2:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            default:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
        }
        return null;
    }
}
