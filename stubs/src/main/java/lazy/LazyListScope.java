package lazy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Compose's LazyListScope under its second name: every lazy-list scope the code sees is a w.g_2. */
public interface LazyListScope extends androidx.compose.foundation.lazy.LazyListScope {
    /** item { content } */
    static void item(LazyListScope scope, Function3 content) {
        w.g_2.n((w.g_2) scope, content);
    }

    /** items(count, key, contentType, itemContent) */
    void itemsIndexed(int count, Function1 key, Function1 contentType, Function4 itemContent);
}
