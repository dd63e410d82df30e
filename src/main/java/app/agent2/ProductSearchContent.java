/*
 * Renders a button whose click action and enabled state come from the values passed at
 * construction. The click action is a SuspendAction kept in the composer's remembered slot and
 * rebuilt only when the content object changes. The enabled state is worked out again on every run
 * from the item list, the id held in filterText, and the selection's loading and error fields.
 * Both are passed to s0.o_2.s, with slotLambda34 as the button's body.
 */
package app.agent2;

import java.util.List;
import java.util.Iterator;

import org.json.JSONObject;

import app.chat.SuspendAction;

public final class ProductSearchContent implements t6.e_2 {
    public final w0.z0_2 filterText;
    public final Object content;
    public final boolean enabled;
    public final JSONObject json;
    public final List items;
    public final RemoteData selection;
    public final w0.z0_2 regionState;

    public ProductSearchContent(final Object content, final boolean enabled, final JSONObject json, final List items, final RemoteData selection, final w0.z0_2 regionState, final w0.z0_2 filterText) {
        this.content = content;
        this.enabled = enabled;
        this.json = json;
        this.items = items;
        this.selection = selection;
        this.regionState = regionState;
        this.filterText = filterText;
    }

    @Override
    public final Object d(final Object composerObject, final Object changedObject) {
        final int changed = (Integer) changedObject;
        final w0.r_2 composer = (w0.r_2) composerObject;

        if (composer.V(changed & 1, (changed & 3) != 2)) {
            final Object function2 = this.content;
            boolean contentChanged = composer.f(function2);
            Object rememberedValue = composer.Q();
            // Recreate the click action when the content lambda changes
            if (contentChanged || rememberedValue == w0.n_2.a) {
                rememberedValue = new SuspendAction(function2, this.regionState, this.filterText, 4);
                composer.o0(rememberedValue);
            }
            t6.a_2 onClick = (t6.a_2) rememberedValue;
            boolean isEnabled = false;
            // Enabled only when the selected id is among the items and the data is loaded without error
            if (this.enabled) {
                if (this.json != null) {
                    boolean anyMatch;
                    Iterator iterator = this.items.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            Object element = iterator.next();
                            // An item matches when its id, read by AgentScreensKt.getId, equals
                            // filterText's current value under u6.j_2.b; for ids "a" and "b" with
                            // filterText "b", the second item matches and the scan stops there.
                            if (u6.j_2.b(AgentScreensKt.getId((JSONObject) element), (String) this.filterText.getValue())) {
                                anyMatch = true;
                                break;
                            }
                        } else {
                            // An empty list also lands here, so with no items the button stays
                            // disabled.
                            anyMatch = false;
                            break;
                        }
                    }
                    if (anyMatch) {
                        // Even with a match, a selection that is still loading or holds an error
                        // keeps isEnabled false.
                        if (!this.selection.loading && this.selection.error == null) {
                            isEnabled = true;
                        }
                    }
                }
            }
            s0.o_2.s(onClick, null, isEnabled, null, null, null, AgentScreensKt.slotLambda34, composer, 805306368, 506);
        } else {
            composer.Y();
        }
        return f6.n_2.a;
    }
}
