package collections;

/** kotlin.collections.CollectionsKt's listOf under another name. */
public final class ListOps {
    private ListOps() {
    }

    /** listOf(vararg elements) */
    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
