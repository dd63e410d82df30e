/*
 * Action whose kind picks what it does to one state: kinds 0 to 25 store a fixed value, 26 to 28
 * return the current value and fail when it is null, and any other kind flips a Boolean.
 */
package app.agent2;

public final class StateSetterAction implements t6.a_2 {
    /**
     * Decides the value type: the Boolean kinds and the toggle work on a Boolean, 13, 14 and 16
     * store strings, and 26 to 28 read an f2.w_2, so the state must hold that type.
     */
    public final int kind;
    public final w0.z0_2 state;

    public StateSetterAction(w0.z0_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            // 0, 1, 5, 7, 12, 17, 20, 22 and 23 set false; 3, 4, 6, 8, 11, 15, 18, 19 and 21 set
            // true; 2, 9, 10, 24 and 25 clear to null.
            case 0:
                this.state.setValue(Boolean.FALSE);
                return f6.n_2.a;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return f6.n_2.a;
            case 2:
                this.state.setValue(null);
                return f6.n_2.a;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return f6.n_2.a;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return f6.n_2.a;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return f6.n_2.a;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return f6.n_2.a;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return f6.n_2.a;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return f6.n_2.a;
            case 9:
                this.state.setValue(null);
                return f6.n_2.a;
            case 10:
                this.state.setValue(null);
                return f6.n_2.a;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return f6.n_2.a;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return f6.n_2.a;
            case 13:
                // 13 stores "store"; 14 and 16 store an empty string.
                this.state.setValue("store");
                return f6.n_2.a;
            case 14:
                this.state.setValue("");
                return f6.n_2.a;
            case 15:
                this.state.setValue(Boolean.TRUE);
                return f6.n_2.a;
            case 16:
                this.state.setValue("");
                return f6.n_2.a;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return f6.n_2.a;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return f6.n_2.a;
            case 19:
                this.state.setValue(Boolean.TRUE);
                return f6.n_2.a;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return f6.n_2.a;
            case 21:
                this.state.setValue(Boolean.TRUE);
                return f6.n_2.a;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return f6.n_2.a;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return f6.n_2.a;
            case 24:
                this.state.setValue(null);
                return f6.n_2.a;
            case 25:
                this.state.setValue(null);
                return f6.n_2.a;
            case 26: {
                // On null this runs t.a_2.d with the message and then throws e7.o_2, so callers
                // get a value only when one is set.
                f2.w_2 value = (f2.w_2) this.state.getValue();
                if (value == null) {
                    t.a_2.d("Required value was null.");
                    throw new e7.o_2(0);
                }
                return value;
            }
            case 27: {
                f2.w_2 value2 = (f2.w_2) this.state.getValue();
                if (value2 == null) {
                    t.a_2.d("Required value was null.");
                    throw new e7.o_2(0);
                }
                return value2;
            }
            case 28: {
                f2.w_2 value3 = (f2.w_2) this.state.getValue();
                if (value3 == null) {
                    t.a_2.d("Required value was null.");
                    throw new e7.o_2(0);
                }
                return value3;
            }
            default:
                // The state must hold a non-null Boolean: TRUE becomes FALSE and FALSE becomes
                // TRUE, while null fails on unboxing with NullPointerException.
                w0.z0_2 mutableState = this.state;
                Boolean bool = (Boolean) mutableState.getValue();
                mutableState.setValue(Boolean.valueOf(!bool.booleanValue()));
                return f6.n_2.a;
        }
    }
}
