package util;

/** kotlin.collections.SetsKt's setOf under another name. */
public final class SetUtils {
    private SetUtils() {
    }

    public static Object setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
