package collections;

/** kotlin.collections.EmptyMap under another name: EMPTY and INSTANCE are the real EmptyMap object. */
public final class DefaultValue {
    public static final java.util.Map EMPTY = kotlin.collections.MapsKt.emptyMap();
    public static final java.util.Map INSTANCE = EMPTY;

    private DefaultValue() {
    }
}
