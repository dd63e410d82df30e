package g6;

/** kotlin.collections.EmptySet under its minified name: a is the real EmptySet object. */
public final class s_2 {
    public static final java.util.Set a = kotlin.collections.SetsKt.emptySet();

    private s_2() {
    }
}
