package arrays;

import java.util.List;

/** kotlin.collections' asList and listOf(element) under another name. */
public final class ArrayLists {
    private ArrayLists() {
    }

    public static List asList(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    public static List singletonList(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
