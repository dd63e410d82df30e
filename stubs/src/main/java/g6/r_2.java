package g6;

/** kotlin.collections.EmptyMap under its minified name: a is the real EmptyMap object. */
public final class r_2 {
    public static final java.util.Map a = kotlin.collections.MapsKt.emptyMap();

    private r_2() {
    }
}
