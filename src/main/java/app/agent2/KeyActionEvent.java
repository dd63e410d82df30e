/*
 * Static entry points that hand the key row unchanged to AgentScreensKt.getId and
 * AgentScreensKt.getVersion.
 */
package app.agent2;

import org.json.JSONObject;

/** The key row fields a key action sends: its id and its version. */
public abstract class KeyActionEvent {
    public static final String getId(JSONObject key) {
        return AgentScreensKt.getId(key);
    }

    public static final Long getVersion(JSONObject key) {
        return AgentScreensKt.getVersion(key);
    }
}
