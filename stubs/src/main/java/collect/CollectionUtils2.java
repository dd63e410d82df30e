package collect;

/** kotlin.collections.CollectionsKt__IterablesKt under another name. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** collectionSizeOrDefault(iterable, 10) */
    public static int size(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
