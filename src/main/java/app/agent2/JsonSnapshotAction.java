/*
 * Copies a JSON snapshot into two UI state holders when invoked, in one of two ways chosen by
 * mode.
 */
package app.agent2;

import org.json.JSONObject;

public final class JsonSnapshotAction implements t6.a_2 {
    public final int mode;
    public final JSONObject snapshot;
    public final w0.z0_2 textState;
    public final w0.z0_2 valueState;

    public JsonSnapshotAction(JSONObject snapshot, w0.z0_2 textState, w0.z0_2 valueState, int mode) {
        this.mode = mode;
        this.snapshot = snapshot;
        this.textState = textState;
        this.valueState = valueState;
    }

    @Override
    public final Object a() {
        try {
            switch (this.mode) {
                // Mode 0 puts the snapshot's id into textState and sets valueState to false.
                case 0:
                    this.textState.setValue(ApiUtils.idOf(this.snapshot));
                    this.valueState.setValue(Boolean.FALSE);
                    break;
                default:
                    this.textState.setValue(null);
                    // Parsing the string form yields a separate object, so later edits through
                    // valueState leave the snapshot itself unchanged.
                    JSONObject jSONObject = new JSONObject(this.snapshot.toString());
                    this.valueState.setValue(jSONObject);
                    break;
            }
            return f6.n_2.a;
        } catch (Throwable th) {
            // Any failure, parse errors included, passes through rethrow unwrapped.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
