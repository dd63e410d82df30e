/*
 * Zero-argument action that writes into a state holder. Kinds 0 and 1 both store g6.l_2.S applied
 * to the current list and the value, and any other kind stores the value string itself.
 */
package app.agent2;

import java.util.List;

import t6.a_2;

public final class ListUpdateAction implements a_2 {

    public final int kind;

    public final String value;

    public final w0.z0_2 state;

    public ListUpdateAction(String value, w0.z0_2 state, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object a() {
        // Kinds 0 and 1 run the same code and need the state to hold a List, or the cast fails.
        switch (this.kind) {
            case 0: {
                w0.z0_2 state = this.state;
                String value = this.value;
                state.setValue(g6.l_2.S((List) state.getValue(), value));
                break;
            }
            case 1: {
                w0.z0_2 state = this.state;
                String value = this.value;
                state.setValue(g6.l_2.S((List) state.getValue(), value));
                break;
            }
            default: {
                String value = this.value;
                this.state.setValue(value);
                break;
            }
        }
        return f6.n_2.a;
    }
}
