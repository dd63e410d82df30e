package collections;

/** kotlin.collections.CollectionsKt__IterablesKt under another name. */
public final class Iterables {
    private Iterables() {
    }

    /** collectionSizeOrDefault(iterable, 10) */
    public static int sizeOrDefault(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
