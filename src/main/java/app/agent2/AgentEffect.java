/*
 * Holds a row and a changed-flags value for a later call with a composer. In kind 1 that call
 * shows the row's revision history through PrivateModelRevisionEditor, passing the stored flags
 * with bit 0 set through w0.b_2.B. Any other kind throws IllegalStateException.
 */
package app.agent2;

import org.json.JSONObject;

/** Restart of a private model's composable: kind 1 the revision history of row. */
public final class AgentEffect implements t6.e_2 {
    public final int changed;
    public final int kind;
    public final JSONObject row;

    public AgentEffect(int changed, int kind, JSONObject row) {
        this.changed = changed;
        this.kind = kind;
        this.row = row;
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {
        w0.r_2 composer = (w0.r_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 1:
                PrivateModelRevisionEditor.showRevisionHistory(this.row, composer, w0.b_2.B(this.changed | 1));
                return f6.n_2.a;
            default:
                throw new IllegalStateException("AgentEffect kind " + this.kind);
        }
    }
}
