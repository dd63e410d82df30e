/*
 * Wraps one composable call so it can be run again with stored arguments. `d` ignores its second
 * argument, casts the first to the composer type `w0.r_2`, and forwards the stored fields together
 * with adjusted change flags. Kinds 0 and 1 go to `StoreScreens.showImageGallery`, and any other
 * kind goes to `SelectionComponents.ContentSection`. The first constructor fixes kind at 2; the
 * second takes kind from its last argument.
 */
package app.agent2;

import org.json.JSONObject;

public final class AgentComposeAction implements t6.e_2 {
    public final int kind;
    public final Object target;
    public final Object content;
    public final boolean enabled;
    public final t6.a_2 action;
    public final int changed;
    public final int defaults;

    public AgentComposeAction(int i, int i2, e1.e_2 composableLambda, i1.r_2 modifier, t6.a_2 function0, boolean z) {
        this.kind = 2;
        this.target = modifier;
        this.enabled = z;
        this.action = function0;
        this.content = composableLambda;
        this.changed = i;
        this.defaults = i2;
    }

    public AgentComposeAction(JSONObject jSONObject, String str, boolean z, t6.a_2 function0, int i, int i2, int i3) {
        this.kind = i3;
        this.target = jSONObject;
        this.content = str;
        this.enabled = z;
        this.action = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        int i = this.changed;
        // Bit 0 of the stored changed value is set before `w0.b_2.B` maps it, so for example 4
        // becomes 5; `defaults` is passed on unchanged.
        int iUpdateChangedFlags = w0.b_2.B(i | 1);
        switch (this.kind) {
            case 0:
                StoreScreens.showImageGallery((JSONObject) this.target, (String) this.content, this.enabled, this.action, (w0.r_2) obj, iUpdateChangedFlags, this.defaults);
                break;
            case 1:
                StoreScreens.showImageGallery((JSONObject) this.target, (String) this.content, this.enabled, this.action, (w0.r_2) obj, iUpdateChangedFlags, this.defaults);
                break;
            // This branch casts `target` to `i1.r_2` and `content` to `e1.e_2`, so it only fits
            // objects built by the first constructor; the slot types depend on which constructor
            // set `kind`.
            default:
                SelectionComponents.ContentSection((i1.r_2) this.target, this.enabled, this.action, (e1.e_2) this.content, (w0.r_2) obj, iUpdateChangedFlags, this.defaults);
                break;
        }
        return f6.n_2.a;
    }
}
