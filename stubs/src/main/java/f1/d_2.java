package f1;

import androidx.compose.runtime.Composer;

/** SaveableStateHolder under its minified name: a(key, content) is SaveableStateProvider. */
public interface d_2 extends androidx.compose.runtime.saveable.SaveableStateHolder {
    void a(Object key, e1.e_2 content, Composer composer, int changed);
}
