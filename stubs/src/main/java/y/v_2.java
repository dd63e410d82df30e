package y;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

/** The lazy layout item provider under its minified name: a() counts the items, b(i) gives a key, d(key) an index. */
public interface v_2 extends LazyLayoutItemProvider {
    default int a() {
        return getItemCount();
    }

    default Object b(int index) {
        return getKey(index);
    }

    default int d(Object key) {
        return getIndex(key);
    }
}
