package p;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The context menu scope of foundation under its minified name: a wrapper of a real scope; a is its list of entries. */
public final class e_2 implements w0.Real {
    public final ContextMenuScope real;
    public final List a;

    public e_2(ContextMenuScope real) {
        this.real = real;
        this.a = composables(real);
    }

    @Override
    public Object real() {
        return real;
    }

    /** Content(colors): the entries, in the menu's colors. */
    public void a(Object colors, Composer composer, int changed) {
        real.Content$foundation_release((ContextMenuColors) w0.Real.of(colors), composer, changed);
    }

    /** item(label, modifier, enabled, leadingIcon, onClick) in its default form (bit 1 modifier, bit 2 enabled). */
    public static void b(e_2 scope, Object label, Object leadingIcon, Object onClick, int defaults) {
        // The defaults bits are ignored, so modifier is always Modifier and enabled always true; a
        // Kotlin $default method would use the passed value wherever a bit is clear.
        scope.real.item((Function2) label, Modifier.Companion, true, (Function3) leadingIcon, (Function0) onClick);
    }

    /** The scope's own list of entries (a private field of the library's scope). */
    private static List composables(ContextMenuScope scope) {
        try {
            java.lang.reflect.Field field = ContextMenuScope.class.getDeclaredField("composables");
            field.setAccessible(true);
            return (List) field.get(scope);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
