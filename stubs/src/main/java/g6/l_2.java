package g6;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * kotlin.collections.CollectionsKt under its minified name. Where the minified call puts an index
 * or count first, the order is the minified one.
 */
public final class l_2 {
    private l_2() {
    }

    /** contains(iterable, element) */
    public static boolean F(Object iterable, Object element) {
        return CollectionsKt.contains((Iterable) iterable, element);
    }

    /** distinct(iterable) */
    public static List G(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** first(list) */
    public static Object K(List list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull(list) */
    public static Object L(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull(list, index) */
    public static Object M(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * joinToString(iterable, separator, prefix, postfix, limit, truncated, transform) with the
     * default mask of the minified call (limit and truncated are always their defaults).
     */
    public static String P(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        // Limit and truncated are always -1 and "...", and mask bits 8 and 16 are not read. The
        // real joinToString$default takes both as arguments and uses them when those bits are
        // clear.
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", (Function1) transform);
    }

    /** lastOrNull(list) */
    public static Object R(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** minus(iterable, element) */
    public static List S(Iterable iterable, Object element) {
        return CollectionsKt.minus(iterable, element);
    }

    /** plus(collection, elements) */
    public static ArrayList T(Object collection, Object elements) {
        return (ArrayList) CollectionsKt.plus((Iterable) collection, (Iterable) elements);
    }

    /** plus(collection, element) */
    public static List U(Object collection, Object element) {
        return collection instanceof java.util.Collection
                ? CollectionsKt.plus((java.util.Collection) collection, element)
                : CollectionsKt.plus((Iterable) collection, element);
    }

    /** single or null of a list: singleOrNull(list) */
    public static Object W(List list) {
        return CollectionsKt.singleOrNull(list);
    }

    /** sortedWith(iterable, comparator) */
    public static List Y(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take(iterable, count) */
    public static List Z(int count, Iterable iterable) {
        return CollectionsKt.take(iterable, count);
    }

    /** toList(iterable) */
    public static List c0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toSet(iterable) */
    public static Set f0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
