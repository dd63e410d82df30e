package collections;

import java.util.ArrayList;

/** kotlin.collections.CollectionsKt's plus under another name. */
public final class Lists {
    private Lists() {
    }

    /** plus(iterable, elements) */
    public static ArrayList plus(Iterable iterable, Iterable elements) {
        return (ArrayList) kotlin.collections.CollectionsKt.plus(iterable, elements);
    }
}
