package arrays;

/** kotlin.collections.SetsKt's setOf under another name. */
public final class ArraySets {
    private ArraySets() {
    }

    public static java.util.Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
