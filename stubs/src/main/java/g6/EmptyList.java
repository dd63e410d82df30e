package g6;

/** kotlin.collections.EmptyList under a second name: a is the real EmptyList object. */
public final class EmptyList {
    public static final java.util.List a = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
