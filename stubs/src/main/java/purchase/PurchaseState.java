package purchase;

/** A node's state that its update callback fills: scroll state, fling handle, content, change callback and the registry's values. */
public final class PurchaseState {
    public Object scrollState;
    public Object flingHandle;
    public Object content;
    public Object onChange;
    public Object primary;
    public Object secondary;
    public Object provided;
}
