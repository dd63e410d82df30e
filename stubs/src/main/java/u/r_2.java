package u;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Compose's BoxScope under its minified name; of() shows a real box scope under it. */
public interface r_2 extends BoxScope {
    /** align(modifier, alignment) */
    default i1.r_2 a(Modifier modifier, Alignment alignment) {
        return i1.r_2.of(align(modifier, alignment));
    }

    static r_2 of(BoxScope scope) {
        return scope instanceof r_2 ? (r_2) scope : new androidx.compose.foundation.layout.b_2(scope);
    }
}
