package app.iterables;

import java.util.Collection;
import java.util.List;

/** kotlin.collections' toList and addAll under another name. */
public final class IterableUtils {
    private IterableUtils() {
    }

    /** toList(elements), of an array or an iterable. */
    public static List toList(Object elements) {
        if (elements instanceof Object[]) {
            return kotlin.collections.ArraysKt.toList((Object[]) elements);
        }
        return kotlin.collections.CollectionsKt.toList((Iterable) elements);
    }

    /** addAll(destination, elements) */
    public static void addAll(Iterable elements, Collection destination) {
        kotlin.collections.CollectionsKt.addAll(destination, elements);
    }
}
