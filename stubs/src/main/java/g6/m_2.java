package g6;

/** kotlin.collections.CollectionsKt__IterablesKt under its minified name. */
public final class m_2 {
    private m_2() {
    }

    /** collectionSizeOrDefault(iterable, 10) */
    public static int C(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
