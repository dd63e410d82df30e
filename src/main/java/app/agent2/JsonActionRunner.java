/*
 * Replays a composable that renders one JSONObject, chosen by kind, as a Lambda2 the composer
 * later invokes with a ComposerContext and changed flags. Several kinds share a target (0 and 1, 2
 * to 4, 5 and 6). Most branches ignore the incoming flags and pass changedFlags(1); only kind 7
 * reads them and renders the name label inline.
 */
package app.agent2;

import app.support.ComposeRuntime;
import composeruntime.ComposerContext;
import composeruntime.ComposerHelper;
import core.UnitValue;
import functions.Lambda2;
import org.json.JSONObject;
import widgets.TextLabel;

/**
 * Re-invokes a composable that renders a JSON object; kind selects which one.
 */
public final class JsonActionRunner implements Lambda2 {
    public final int kind;
    public final JSONObject payload;

    /**
     * The int extra is not stored; only payload and kind are kept.
     */
    public JsonActionRunner(JSONObject payload, int extra, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The single-argument form always selects kind 7, the inline name label.
     */
    public JsonActionRunner(JSONObject jSONObject) {
        this.kind = 7;
        this.payload = jSONObject;
    }

    @Override
    public final Object invoke(Object obj2, Object obj) {
        switch (this.kind) {
            case 0:
                ImageUsageRows.ImageUsage(this.payload, (ComposerContext) obj2, ComposerHelper.changedFlags(1));
                return UnitValue.INSTANCE;
            case 1:
                ImageUsageRows.ImageUsage(this.payload, (ComposerContext) obj2, ComposerHelper.changedFlags(1));
                return UnitValue.INSTANCE;
            case 2:
                ApiUtils.ModelHealthPanel(this.payload, (ComposerContext) obj2, ComposerHelper.changedFlags(1));
                return UnitValue.INSTANCE;
            case 3:
                ApiUtils.ModelHealthPanel(this.payload, (ComposerContext) obj2, ComposerHelper.changedFlags(1));
                return UnitValue.INSTANCE;
            case 4:
                ApiUtils.ModelHealthPanel(this.payload, (ComposerContext) obj2, ComposerHelper.changedFlags(1));
                return UnitValue.INSTANCE;
            case 5:
                AgentHistoryScreen.PaidPricingSection(this.payload, (ComposerContext) obj2, ComposerHelper.changedFlags(1));
                return UnitValue.INSTANCE;
            case 6:
                AgentHistoryScreen.PaidPricingSection(this.payload, (ComposerContext) obj2, ComposerHelper.changedFlags(1));
                return UnitValue.INSTANCE;
            case 7:
                ComposerContext composer = (ComposerContext) obj2;
                int intValue = (Integer) obj;
                // Example: changed flags 2 give bit 0 = 0 and (2 & 3) == 2, so the second argument
                // is false; flags 3 give 1 and true. When shouldExecute returns false the group is
                // skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The escaped string is the text shown when the payload lacks a name key. The
                    // other TextLabel arguments are zero, null or false, ending with the mask
                    // 262142.
                    JSONObject jSONObject = this.payload;
                    // Name, marked read-only when it is a system entry
                    TextLabel.show(ComposeRuntime.concat(ApiUtils.jsonString("name", "\u5f85\u83b7\u53d6", jSONObject),
                            jSONObject.optBoolean("system", false) ? "（系统，只读）" : ""),
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 8:
                JsonCards.card(this.payload, (ComposerContext) obj2, ComposerHelper.changedFlags(1));
                return UnitValue.INSTANCE;
            case 9:
                JsonCards.header(this.payload, (ComposerContext) obj2, ComposerHelper.changedFlags(1));
                return UnitValue.INSTANCE;
            // Reached for kind 10 and any other value, including negatives.
            default:
                JsonRows.row(this.payload, (ComposerContext) obj2, ComposerHelper.changedFlags(1));
                return UnitValue.INSTANCE;
        }
    }
}
