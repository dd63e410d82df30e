package z1;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Compose's ScrollKt and key-event type, merged by R8 under a minified name (with a payment SDK's
 * preference writer that R8 put here too).
 */
public final class c_2 {
    private c_2() {
    }

    /** rememberScrollState() */
    public static o.l1_2 p(Composer composer) {
        return new o.l1_2(ScrollKt.rememberScrollState(0, composer, 0, 1));
    }

    /**
     * verticalScroll(state) when vertical, else horizontalScroll(state): the callers pass true for
     * their columns and false for a row of tabs and a code block's wide lines.
     */
    public static i1.r_2 q(Modifier modifier, o.l1_2 state, boolean vertical) {
        Modifier real = i1.r_2.unwrap(modifier);
        return i1.r_2.of(vertical ? ScrollKt.verticalScroll(real, state.real, true, null, false)
                : ScrollKt.horizontalScroll(real, state.real, true, null, false));
    }

    /** The key event's type: 0 unknown, 1 key up, 2 key down. */
    public static int m(android.view.KeyEvent event) {
        return KeyEvents.type(event);
    }

    /** Writes each entry of values as a string into the named private preferences. */
    public static void f(Context context, String name, HashMap values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        for (Object entry : values.entrySet()) {
            editor.putString((String) ((Map.Entry) entry).getKey(), (String) ((Map.Entry) entry).getValue());
        }
        editor.commit();
    }
}
