/*
 * One Function2 carries the arguments of one of two composables and re-invokes it, chosen by kind.
 * The first constructor sets kind 0 and leads to ApiUtils.buildField with two strings, a modifier,
 * an enabled flag and a Function1; the second sets kind 1 and leads to
 * AgentHistoryScreen.ClickableSurface with a Function0, a modifier, an enabled flag, ButtonColors
 * and a Function3.
 */
package app.agent2;

import kotlin.Function;
import app.core.Unit;
import app.graphics.ButtonColors;
import app.runtime.Composer;
import app.runtime.ComposerHelper;
import t6.Function0;
import t6.Function1;
import t6.Function2;
import t6.Function3;
import app.ui.Modifier;

public final class RenderTextLambda implements Function2 {
    public final int kind;
    /**
     * title, label and content are typed loosely so that both kinds can share these fields; invoke
     * casts them back according to kind.
     */
    public final Object title;
    public final Object label;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function content;
    public final int flags;
    public final int changed;

    public RenderTextLambda(String str, String str2, Modifier modifier, boolean z, Function1 function1, int i, int i2) {
        this.kind = 0;
        this.title = str;
        this.label = str2;
        this.modifier = modifier;
        this.enabled = z;
        this.content = function1;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.instance;
        switch (this.kind) {
            case 0:
                String str = (String) this.title;
                String str2 = (String) this.label;
                Function1 function1 = (Function1) this.content;
                // The first argument is the composer; the second is not read.
                Composer composer = (Composer) obj;
                // In both branches bit 1 is added to the stored flags before updateChangedFlags,
                // and the changed value is passed on as stored.
                int iUpdateChangedFlags = ComposerHelper.updateChangedFlags(this.flags | 1);
                ApiUtils.buildField(str, str2, this.modifier, this.enabled, function1, composer, iUpdateChangedFlags, this.changed);
                return unit;
            default:
                Function0 function0 = (Function0) this.title;
                ButtonColors buttonColorsColors = (ButtonColors) this.label;
                Function3 function3 = (Function3) this.content;
                Composer composer2 = (Composer) obj;
                int iUpdateChangedFlags2 = ComposerHelper.updateChangedFlags(this.flags | 1);
                AgentHistoryScreen.ClickableSurface(function0, this.modifier, this.enabled, buttonColorsColors, function3, composer2, iUpdateChangedFlags2, this.changed);
                return unit;
        }
    }

    public RenderTextLambda(Function0 function0, Modifier modifier, boolean z, ButtonColors buttonColors, Function3 function3, int i, int i2) {
        this.kind = 1;
        this.title = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.label = buttonColors;
        this.content = function3;
        this.flags = i;
        this.changed = i2;
    }
}
