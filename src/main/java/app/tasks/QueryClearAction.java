/*
 * Sets the held Boolean state to true for kind 18. Any other kind throws IllegalArgumentException,
 * where the sibling actions throw IllegalStateException.
 */
package app.tasks;

/** Sets a screen flag; kind 18 asks for the sign-out confirmation. */
public final class QueryClearAction implements t6.a_2 {
    public final w0.z0_2 state;
    public final int kind;

    public QueryClearAction(w0.z0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 18:
                this.state.setValue(Boolean.TRUE);
                return f6.n_2.a;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
