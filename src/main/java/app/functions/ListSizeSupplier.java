/*
 * a reads the size of items on each call, so it follows later changes to the same list. Kind 1 is
 * the only kind handled; any other throws with its number.
 */
package app.functions;

import java.util.List;

/** Suppliers of a list's size that R8 merged into one class; kind 1 is the page count of a product's image pager. */
public final class ListSizeSupplier implements t6.a_2 {
    public final int kind;
    public final List items;

    public ListSizeSupplier(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 1:
                return items.size();
            default:
                throw new IllegalStateException("no supplier of kind " + kind);
        }
    }
}
