/*
 * Decides with a boolean whether a stored result can be used. It returns false when disabled; it
 * returns true when an override is set or no check is required; otherwise it returns whatever
 * `ApiRequestUtils.isReusableResult` says for the data, the current value, the key and the present
 * time.
 */
package app.agent2;

import java.time.Instant;

import org.json.JSONObject;

public final class ExpiryChecker implements t6.a_2 {
    public final boolean enabled;
    public final boolean checkRequired;
    public final JSONObject data;
    public final String key;
    public final w0.z0_2 overrideState;
    public final w0.z0_2 valueState;

    public ExpiryChecker(boolean z, boolean z2, JSONObject jSONObject, String str, w0.z0_2 mutableState, w0.z0_2 mutableState2) {
        this.enabled = z;
        this.checkRequired = z2;
        this.data = jSONObject;
        this.key = str;
        this.overrideState = mutableState;
        this.valueState = mutableState2;
    }

    @Override
    public final Object a() {
        Instant now;
        boolean z = false;
        if (!this.enabled) {
            return Boolean.FALSE;
        }
        // For example, a non-null override returns true without the time check, and so does
        // `checkRequired` being false.
        if (((String) this.overrideState.getValue()) == null && this.checkRequired) {
            String str = (String) this.valueState.getValue();
            now = Instant.now();
            if (!ApiRequestUtils.isReusableResult(this.data, str, this.key, now)) {
                return z;
            }
        }
        z = true;
        return z;
    }
}
