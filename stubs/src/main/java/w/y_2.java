package w;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/** Compose's LazyListStateKt under its minified name. */
public final class y_2 {
    private y_2() {
    }

    /** rememberLazyListState(initialFirstVisibleItemIndex) with its defaults mask (bit 1 index, 2 offset) */
    public static v_2 a(int initialFirstVisibleItemIndex, int mask, Composer composer) {
        return new v_2(LazyListStateKt.rememberLazyListState(initialFirstVisibleItemIndex, 0, composer, 0, mask | 2));
    }
}
