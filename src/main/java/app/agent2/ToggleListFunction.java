/*
 * Adds or removes an item's id in a list held in MutableState, driven by a Boolean argument. true
 * applies g6.l_2.U and false applies g6.l_2.S, each to the current list and
 * AgentScreensKt.getId(item), and the result replaces the state. Both variants run identical code.
 */
package app.agent2;

import java.util.List;

import org.json.JSONObject;

import f6.Unit;
import t6.Function1;
import w0.MutableState;

public final class ToggleListFunction implements Function1 {

    public final JSONObject item;
    public final MutableState listState;
    public final int variant;

    public ToggleListFunction(JSONObject item, MutableState listState, int i) {
        this.variant = i;
        this.item = item;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        // Unboxing a null argument throws NullPointerException before the list is touched.
        boolean booleanValue = (Boolean) obj;
        MutableState mutableState = this.listState;
        JSONObject jSONObject = this.item;
        switch (i) {
            case 0:
                mutableState.setValue(booleanValue ? g6.l_2.U((List) mutableState.getValue(), AgentScreensKt.getId(jSONObject)) : g6.l_2.S((List) mutableState.getValue(), AgentScreensKt.getId(jSONObject)));
                break;
            default:
                mutableState.setValue(booleanValue ? g6.l_2.U((List) mutableState.getValue(), AgentScreensKt.getId(jSONObject)) : g6.l_2.S((List) mutableState.getValue(), AgentScreensKt.getId(jSONObject)));
                break;
        }
        return Unit.a;
    }
}
