package g6;

/** kotlin.collections.EmptyList under its minified name: a is the real EmptyList object. */
public final class q_2 {
    public static final java.util.List a = kotlin.collections.CollectionsKt.emptyList();

    private q_2() {
    }
}
