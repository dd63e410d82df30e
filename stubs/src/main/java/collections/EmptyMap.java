package collections;

/** kotlin.collections.EmptyMap under another name: INSTANCE is the real EmptyMap object. */
public final class EmptyMap {
    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {
    }
}
