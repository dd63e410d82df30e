package p;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The context menu column of foundation under its minified name: the menu's column, and a menu built by a builder. */
public final class g_2 {
    private g_2() {
    }

    /** ContextMenuColumn(colors, modifier, content). */
    public static void a(Object colors, Object modifier, Object content, Composer composer, int changed) {
        ContextMenuUi_androidKt.ContextMenuColumn((ContextMenuColors) w0.Real.of(colors), s0.Host.mod(modifier), (Function3) content,
                composer, changed, 0);
    }

    /** A menu: the builder fills a scope, whose entries the column shows. */
    public static void b(Object modifier, Object colors, Object builder, Composer composer, int changed, int defaults) {
        ContextMenuColors menuColors = (ContextMenuColors) w0.Real.of(colors);
        e_2 scope = new e_2(new ContextMenuScope());
        ((Function1) builder).invoke(scope);
        Function3 entries = (column, entriesComposer, entriesChanged) -> {
            scope.a(menuColors, (Composer) entriesComposer, 0);
            return kotlin.Unit.INSTANCE;
        };
        ContextMenuUi_androidKt.ContextMenuColumn(menuColors, s0.Host.mod(modifier), entries, composer, changed, 0);
    }
}
