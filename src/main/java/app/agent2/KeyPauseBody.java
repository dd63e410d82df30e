/*
 * Builds the confirmation sentence for pausing or resuming one API key. The sentence goes to
 * s0.n9.b when composer.V returns true; otherwise composer.Y is called. The pause flag and the key
 * row are fixed at construction. Only kind 0 is handled; any other kind throws.
 */
package app.agent2;

import org.json.JSONObject;

/** Kind 0: the pause / resume dialog's text for a key; pause tells which of the two it asks. */
public final class KeyPauseBody implements t6.f_2 {
    public final int kind;
    public final boolean pause;
    public final JSONObject key;

    public KeyPauseBody(boolean pause, JSONObject key, int kind) {
        this.kind = kind;
        this.pause = pause;
        this.key = key;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                u.u_2 scope = (u.u_2) scopeArg;
                w0.r_2 composer = (w0.r_2) composerArg;
                int changed = (Integer) changedArg;
                u6.j_2.f("$this$MutationDialog", scope);
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // A key row without a usable name shows 待获取 inside the quotes, so the sentence
                    // never has an empty name.
                    String name = AgentScreensKt.stringField("name", "待获取", this.key);
                    String text = this.pause
                            ? "暂停“" + name + "”后，使用该密钥的调用会被拒绝；可随时恢复。"
                            : "恢复“" + name + "”后，该密钥可以继续调用已授权的模型。";
                    s0.n9.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            default:
                throw new IllegalStateException("KeyPauseBody kind " + this.kind);
        }
    }
}
