package g6;

/** kotlin.collections.EmptyIterator under its minified name: a is the real EmptyIterator object. */
public final class p_2 {
    public static final java.util.Iterator a = kotlin.collections.CollectionsKt.emptyList().iterator();

    private p_2() {
    }
}
