/*
 * Passes its four arguments straight to a0.e_2, so it behaves exactly as that class for the given
 * kind.
 */
package actions;

/** app.chat.SuspendAction under a second name (see a0.e_2); kind 9 clears the selected supply and reloads its detail. */
public final class SessionStateAction extends a0.e_2 {
    public SessionStateAction(Object api, org.json.JSONObject item, Object selected, int kind) {
        super(api, item, selected, kind);
    }
}
