package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** FocusChangedModifierKt under its minified name. */
public final class a_2 {
    private a_2() {
    }

    /** modifier.onFocusChanged(onFocusChanged): the callback gets the state as an n1.t_2. */
    public static i1.r_2 b(Modifier modifier, Function1 onFocusChanged) {
        return i1.r_2.of(FocusChangedModifierKt.onFocusChanged(i1.r_2.unwrap(modifier), (FocusState state) -> {
            onFocusChanged.invoke(new n1.t_2(state));
            return Unit.INSTANCE;
        }));
    }
}
