/*
 * Acts as a two-argument callback that receives a Composer and an Integer. Kind 0 renders an info
 * banner for its String value, and any other kind shows the revision history of its JSONObject
 * value; both pass b_2.B(flags | 1).
 */
package app.agent2;

import w0.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;
import w0.b_2;

public final class ConfigWriter implements Function2 {

    public final int flags;

    public final int kind;

    public final Object value;

    public ConfigWriter(int i2, int i3, Object obj) {
        this.kind = i3;
        this.value = obj;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value must match the kind, a String for 0 and a JSONObject otherwise, or the cast
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                String str = (String) this.value;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SelectionComponents.InfoBanner(str, composer, b_2.B(this.flags | 1));
                break;
            default:
                JSONObject jSONObject = (JSONObject) this.value;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                PrivateModelRevisionEditor.showRevisionHistory(jSONObject, composer2, b_2.B(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
