package collections;

import java.util.List;

/** kotlin.collections.ArraysKt (and listOf) under another name. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** asList(array) */
    public static List asList(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    /** first(array) */
    public static Float first(float[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }

    /** last(array) */
    public static Float last(float[] array) {
        return kotlin.collections.ArraysKt.last(array);
    }

    /** listOf(vararg elements) */
    public static Object arrayOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
