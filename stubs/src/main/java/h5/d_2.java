package h5;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt under its minified name, merged by the minifier with Compose's
 * Int.sp (m) and a slot for an icon the Java code builds once (c).
 */
public final class d_2 {
    /** The icon the Java code builds once and keeps here. */
    public static v1.e_2 c;

    private d_2() {
    }

    /** listOf(element) */
    public static List o(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements) */
    public static List p(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOfNotNull(vararg elements) */
    public static List q(Object[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    /** lastIndex */
    public static int k(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** throwIndexOverflow() */
    public static void A() {
        CollectionsKt.throwIndexOverflow();
    }

    /** Int.sp, packed. */
    public static long m(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** iterator { } over the chunking block. */
    public static Iterator n(g6.w_2 block) {
        return block.windows();
    }
}
