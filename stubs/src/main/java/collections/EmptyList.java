package collections;

/** kotlin.collections.EmptyList under another name: INSTANCE is the real EmptyList object. */
public final class EmptyList {
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
