/*
 * A no-argument callback that writes fixed values into two state holders, first and then second,
 * with kind choosing the values. Every known kind returns Unit. An unknown kind throws
 * IllegalStateException when the callback is invoked, not when it is constructed.
 */
package app.agent2;

/**
 * Resets of two screen states that R8 merged into one class; kind picks which values they go
 * back to. 2 clears a counted selection and its kind filter, 3 the points records' model category
 * and record kind filters, 4 closes the store's payment records overlay (open flag, then the
 * record shown), 5 closes the address editor (creating flag, then the address edited), 6 closes
 * the overlay from the back gesture (the record shown, then the open flag).
 */
public final class ResetStateAction implements t6.a_2 {
    public final w0.z0_2 first;
    public final w0.z0_2 second;
    public final int kind;

    public ResetStateAction(w0.z0_2 first, w0.z0_2 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 2:
                first.setValue(null);
                second.setValue("");
                return f6.n_2.a;
            case 3:
                first.setValue("");
                second.setValue("");
                return f6.n_2.a;
            // Kinds 4 and 5 share one reset: first is a boolean flag set to false, and second is
            // the value it showed, cleared to null.
            case 4:
            case 5:
                first.setValue(Boolean.FALSE);
                second.setValue(null);
                return f6.n_2.a;
            case 6:
                // Kind 6 writes in the opposite order, so here first holds the value and second
                // the flag.
                first.setValue(null);
                second.setValue(Boolean.FALSE);
                return f6.n_2.a;
            default:
                throw new IllegalStateException("no reset of kind " + kind);
        }
    }
}
