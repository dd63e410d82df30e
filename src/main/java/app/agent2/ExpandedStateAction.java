/*
 * A click action that writes a fixed Boolean into the shared expanded state, chosen by kind.
 */
package app.agent2;

/** Opens (kind 3) or closes (kind 4) the option picker's sheet. */
public final class ExpandedStateAction implements t6.a_2 {
    public final w0.z0_2 expanded;
    public final int kind;

    public ExpandedStateAction(w0.z0_2 expanded, int kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 3:
                this.expanded.setValue(Boolean.TRUE);
                return f6.n_2.a;
            case 4:
                this.expanded.setValue(Boolean.FALSE);
                return f6.n_2.a;
            default:
                // Only kinds 3 and 4 exist; any other kind throws IllegalArgumentException when
                // clicked.
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
