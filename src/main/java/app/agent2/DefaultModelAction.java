/*
 * A click handler over two shared states of the key dialog; kind 0 is its only action.
 */
package app.agent2;

/**
 * The key dialog's group menu entry for choosing models directly (kind 0): the group choice is
 * cleared to "" (no group) and the menu closes.
 */
public final class DefaultModelAction implements t6.a_2 {
    public final w0.z0_2 group;
    public final w0.z0_2 expanded;
    public final int kind;

    public DefaultModelAction(w0.z0_2 group, w0.z0_2 expanded, int kind) {
        this.group = group;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                // "" is written rather than null, so the group state keeps holding a string.
                group.setValue("");
                expanded.setValue(Boolean.FALSE);
                return f6.n_2.a;
            default:
                // Other kinds are accepted at construction and throw IllegalStateException only
                // when clicked.
                throw new IllegalStateException("no default model action of kind " + kind);
        }
    }
}
