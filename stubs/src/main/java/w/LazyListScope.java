package w;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Compose's LazyListScope under its second name in the minified package: every one the code sees is a g_2. */
public interface LazyListScope extends androidx.compose.foundation.lazy.LazyListScope {
    /** items(count, key, itemContent) with defaults: mask bit 2 key, 4 contentType (null) */
    static void p(LazyListScope scope, int count, Function1 key, Function4 itemContent, int mask) {
        g_2.p((g_2) scope, count, key, itemContent, mask);
    }

    /** item { content } */
    static void n(LazyListScope scope, Function3 content) {
        g_2.n((g_2) scope, content);
    }
}
