/*
 * Writes a single argument into three shared MutableState slots, with the variant choosing how it
 * is spread across them. Some variants always overwrite. Others write only when the new value
 * differs from the current primary or secondary value, so repeating the same choice does not wipe
 * the dependent fields. Every variant returns Unit.
 */
package app.agent2;

import org.json.JSONObject;

import f6.Unit;
import t6.Function1;
import u6.Intrinsics;
import w0.MutableState;

public final class FieldUpdateFunction implements Function1 {

    public final MutableState primary;
    public final MutableState secondary;
    public final MutableState tertiary;
    public final int variant;

    public FieldUpdateFunction(MutableState primary, MutableState secondary, MutableState tertiary, int i) {
        this.variant = i;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableState mutableState = this.tertiary;
        kotlin.Unit unit = Unit.a;
        MutableState mutableState2 = this.secondary;
        MutableState mutableState3 = this.primary;
        switch (this.variant) {
            case 0:
                JSONObject selected = (JSONObject) obj;
                // A null selection changes nothing. A non-null one is always stored in primary,
                // but secondary and tertiary are touched only when Intrinsics.b does not hold for
                // secondary and the new id. Reselecting the same item therefore keeps tertiary's
                // text.
                if (selected != null) {
                    mutableState3.setValue(selected);
                    if (!Intrinsics.b((String) mutableState2.getValue(), AgentScreensKt.getId(selected))) {
                        mutableState2.setValue(AgentScreensKt.getId(selected));
                        mutableState.setValue("");
                    }
                }
                return unit;
            case 1:
                String id = (String) obj;
                Intrinsics.f("id", id);
                // Case 1 clears primary, stores the id and selects "orders"; case 2 is its mirror,
                // storing the plan code, clearing secondary and selecting "points".
                mutableState3.setValue(null);
                mutableState2.setValue(id);
                mutableState.setValue("orders");
                return unit;
            case 2:
                String plan = (String) obj;
                Intrinsics.f("code", plan);
                mutableState3.setValue(plan);
                mutableState2.setValue(null);
                mutableState.setValue("points");
                return unit;
            case 3:
                String p0 = (String) obj;
                Intrinsics.f("it", p0);
                // Always overwrites primary and empties the other two, even when the value is
                // unchanged.
                mutableState3.setValue(p0);
                mutableState2.setValue("");
                mutableState.setValue("");
                return unit;
            case 4:
                String p03 = (String) obj;
                Intrinsics.f("it", p03);
                // Cases 4 and 5 reset secondary and tertiary only when primary really changes;
                // passing the current value is a no-op.
                if (!Intrinsics.b((String) mutableState3.getValue(), p03)) {
                    mutableState3.setValue(p03);
                    mutableState2.setValue("");
                    mutableState.setValue("");
                }
                return unit;
            case 5:
                String p04 = (String) obj;
                Intrinsics.f("it", p04);
                if (!Intrinsics.b((String) mutableState3.getValue(), p04)) {
                    mutableState3.setValue(p04);
                    mutableState2.setValue("");
                    mutableState.setValue("");
                }
                return unit;
            default:
                String v = (String) obj;
                Intrinsics.f("it", v);
                // Like case 3, the default always overwrites and resets both other slots.
                mutableState3.setValue(v);
                mutableState2.setValue("");
                mutableState.setValue("");
                return unit;
        }
    }
}
