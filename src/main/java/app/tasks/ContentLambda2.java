/*
 * Holds every argument of a TextSupport.text call so the call can later be repeated through
 * Function2.invoke with a new Composer. The integer second argument of invoke is checked but not
 * used.
 */
package app.tasks;

import java.util.Map;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final s2.g_2 style;

    public final i1.r_2 visualMode;

    public final s2.l0_2 theme;

    public final Function1 onAction;

    public final int maxLines;

    public final boolean singleLine;

    public final int keyboardType;

    public final int composer;

    public final Map values;

    public final int changed;

    public final int forceChanged;

    /**
     * Stores the arguments unchanged. changed and forceChanged are adjusted only at invoke time.
     */
    public ContentLambda2(s2.g_2 style, i1.r_2 visualMode, s2.l0_2 theme, Function1 onAction, int maxLines, boolean singleLine, int keyboardType, int composer, Map values, int changed, int forceChanged) {
        this.style = style;
        this.visualMode = visualMode;
        this.theme = theme;
        this.onAction = onAction;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.keyboardType = keyboardType;
        this.composer = composer;
        this.values = values;
        this.changed = changed;
        this.forceChanged = forceChanged;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer $composer = (Composer)object;
        ((Number)object2).intValue();
        // changed gets its low bit set before B is applied, while forceChanged is passed through B
        // as stored. Both go last, after the fresh composer.
        int $changed = w0.b_2.B(this.changed | 1);
        TextSupport.text(this.style, this.visualMode, this.theme, this.onAction, this.maxLines, this.singleLine, this.keyboardType, this.composer, this.values, $composer, $changed, w0.b_2.B(this.forceChanged));
        return Unit.INSTANCE;
    }
}
