package p;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/** The context menu separator under its minified name: a is the entry that draws it (a divider). */
public final class b_2 {
    public static final Function3 a = (colors, composer, changed) -> {
        s0.o_2.h(null, 0f, 0L, (Composer) composer, 0, 7);
        return kotlin.Unit.INSTANCE;
    };

    private b_2() {
    }
}
