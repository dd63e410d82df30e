/*
 * Renders one labelled section built from a JSON object. d() casts its first argument to the
 * composer and passes json, title and subtitle either to AgentScreensKt.DetailField or to
 * UsageScreens.showStatValue, chosen by mode.
 */
package app.agent2;

import org.json.JSONObject;

public final class SectionContent implements t6.e_2 {
    public final int mode;
    public final JSONObject json;
    public final String title;
    public final String subtitle;

    public SectionContent(JSONObject jSONObject, String str, String str2, int flags, int mode) {
        this.mode = mode;
        this.json = jSONObject;
        this.title = str;
        this.subtitle = str2;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        int mode = this.mode;
        w0.r_2 composer = (w0.r_2) obj;
        ((Integer) obj2).intValue();
        // Only mode 0 reaches DetailField; any other value, negative ones included, takes the
        // default branch. The two paths also pass different values through w0.b_2.B, 433 and 1.
        switch (mode) {
            case 0: {
                int updatedFlags = w0.b_2.B(433);
                AgentScreensKt.DetailField(this.json, this.title, this.subtitle, composer, updatedFlags);
                break;
            }
            default: {
                int updatedFlags = w0.b_2.B(1);
                UsageScreens.showStatValue(this.json, this.title, this.subtitle, composer, updatedFlags);
                break;
            }
        }
        return f6.n_2.a;
    }
}
