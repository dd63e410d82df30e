package semantics;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** SemanticsPropertyReceiver under a second name the code gives it; every wrapped receiver is one. */
public interface Element extends p2.k_2 {
    /** set(key, value) */
    default void setProperty(Object key, String value) {
        d(key, value);
    }

    /** set(key, value), key and value as the code holds them */
    default void set(Object key, Object value) {
        set((SemanticsPropertyKey) w0.Real.of(key), w0.Real.of(value));
    }
}
