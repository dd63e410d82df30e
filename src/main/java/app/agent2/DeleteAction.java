/*
 * Sends one of two DELETE requests through ApiClient.sendRequestDefaults when a() runs, picked by
 * kind, with the target id read from entry by AgentScreensKt.getId. Any Throwable, including a
 * JSONException from building the body, is rethrown unchecked through sneakyThrow, so a() declares
 * none.
 */
package app.agent2;

import org.json.JSONObject;

import app.support.ComposeRuntime;

public final class DeleteAction implements t6.a_2 {
    public final int kind;
    public final ApiClient session;
    public final JSONObject entry;
    public final String payload;

    public DeleteAction(ApiClient session, JSONObject entry, String payload, int kind) { this.kind = kind; this.session = session; this.entry = entry; this.payload = payload; }

    @Override
    public final Object a() {
        try {
            switch (kind) {
                // Kind 0 parses payload as a whole JSON object body, so payload must be JSON
                // object text here; the other kind only wraps payload as the operationId value.
                case 0: ApiClient.sendRequestDefaults(session, "DELETE", ComposeRuntime.concat("/me/model-groups/", AgentScreensKt.getId(entry)), new JSONObject(payload), g6.k_2.z(new String[]{"groups", "keys", "authorized"}), "分组已删除", 32); return f6.n_2.a;
                default: ApiClient.sendRequestDefaults(session, "DELETE", ComposeRuntime.concat("/me/api-keys/", AgentScreensKt.getId(entry)), new JSONObject().put("operationId", payload), g6.k_2.z(new String[]{"keys", "authorized"}), "密钥已撤销", 32); return f6.n_2.a;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
