/*
 * Holds a saved sign-in session: the origin, the account id, a token, and optional JSON for the
 * profile, preferences, cookies and extras. toString prints fixed text, so none of these values
 * end up in string output.
 */
package app.agent2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SavedSession {
    public final String origin, accountId;
    public final RedactedText token;
    public final JSONObject profile, preferences;
    public final JSONArray cookies;
    public final JSONObject extras;

    /**
     * Short form for a session with only origin, account and token; the four JSON values stay
     * null.
     */
    public SavedSession(String origin, String accountId, RedactedText token) {
        this(origin, accountId, token, null, null, null, null);
    }

    /**
     * Only origin, accountId and token are passed to u6.j_2.f; the JSON arguments may be null.
     */
    public SavedSession(String origin, String accountId, RedactedText token, JSONObject profile, JSONObject preferences, JSONArray cookies, JSONObject extras) {
        u6.j_2.f("origin", origin);
        u6.j_2.f("accountId", accountId);
        u6.j_2.f("token", token);
        this.origin = origin;
        this.accountId = accountId;
        this.token = token;
        this.profile = profile;
        this.preferences = preferences;
        this.cookies = cookies;
        this.extras = extras;
    }

    @Override
    public final String toString() { return "SavedSession(credentials redacted)"; }
}
