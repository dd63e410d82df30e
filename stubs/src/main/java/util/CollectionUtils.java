package util;

/** kotlin.collections.CollectionsKt's listOf(element) under another name. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static java.util.List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
