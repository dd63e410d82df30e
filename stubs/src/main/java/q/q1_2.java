package q;

import androidx.compose.foundation.gestures.ScrollScope;

/** Compose's ScrollScope under its minified name: a(delta) is scrollBy(delta), the amount consumed. */
public interface q1_2 extends ScrollScope {
    default float a(float delta) {
        return scrollBy(delta);
    }
}
