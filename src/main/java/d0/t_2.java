/*
 * A one-argument callback that writes into a single piece of screen state, picked by kind. Every
 * branch except 8 writes and returns the same shared value, while 8 only compares.
 */
package d0;

import org.json.JSONObject;

/**
 * Setters of screen state, merged by R8 and chosen by kind. Kind 7 records whether a field is
 * focused, 8 tells whether a model option is the selected one and 9 selects it (by its "id"); every
 * other kind stores the value it is given (15 and 17 the back action of the articles reader and of a
 * ticket's detail, or null).
 */
public final class t_2 implements fn.Function1 {
    public final w0.z0_2 state;
    public final int kind;

    public t_2(w0.z0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object e(Object value) {
        switch (kind) {
            case 7:
                state.setValue(((androidx.compose.ui.focus.FocusState) w0.Real.of(value)).isFocused());
                return f6.n_2.a;
            case 8:
                // Compares the option's id with the current value without writing, so kind 8 works
                // as a predicate. An option with no id yields the empty string from optString.
                return u6.j_2.b(((JSONObject) value).optString("id"), state.getValue());
            case 9:
                state.setValue(((JSONObject) value).optString("id"));
                return f6.n_2.a;
            default:
                state.setValue(value);
                return f6.n_2.a;
        }
    }
}
