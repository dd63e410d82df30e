package cache;

import androidx.compose.ui.text.caches.LruCache;

/** The text library's LruCache under a second name the code gives it (it is one). */
public class SizedCache extends LruCache<Object, Object> {
    public SizedCache(int maxSize) {
        super(maxSize);
    }
}
