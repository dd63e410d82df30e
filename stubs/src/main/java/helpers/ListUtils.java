package helpers;

/** kotlin.collections.CollectionsKt's listOfNotNull under another name. */
public final class ListUtils {
    private ListUtils() {
    }

    /** listOfNotNull(vararg elements) */
    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOfNotNull(elements);
    }
}
