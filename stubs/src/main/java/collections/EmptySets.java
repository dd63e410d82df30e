package collections;

/** kotlin.collections.EmptySet under another name: INSTANCE is the real EmptySet object. */
public final class EmptySets {
    public static final java.util.Set INSTANCE = kotlin.collections.SetsKt.emptySet();

    private EmptySets() {
    }
}
