package androidx.compose.ui.input.nestedscroll;

import androidx.compose.ui.Modifier;

/** NestedScrollModifierKt under its minified name. */
public final class a_2 {
    private a_2() {
    }

    /** modifier.nestedScroll(connection, dispatcher) */
    public static i1.r_2 a(Modifier modifier, NestedScrollConnection connection, NestedScrollDispatcher dispatcher) {
        return i1.r_2.of(NestedScrollModifierKt.nestedScroll(i1.r_2.unwrap(modifier), connection, dispatcher));
    }
}
