/*
 * Returns f6.n_2.a for kind 10, doing nothing else, and captures no state.
 */
package app.actions;

/**
 * No-argument callbacks without captures that R8 merged into one class; kind picks the body. 10
 * is the plain tap on a revealed API key's full text: a tap does nothing there (a long press
 * copies it), so that the key is not copied by a stray touch.
 */
public final class AgentListResolver implements t6.a_2 {
    public final int kind;

    public AgentListResolver(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 10:
                return f6.n_2.a;
            default:
                // Every other kind throws IllegalStateException instead of running a wrong body.
                throw new IllegalStateException("no callback of kind " + kind);
        }
    }
}
