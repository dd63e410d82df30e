/*
 * Holds three different composable bodies selected by `kind`, each constructor fixing its own
 * kind. Kind 0 forwards a JSON object, a flag and a callback to `ApiUtils.renderContent`. Kind 1
 * builds a column whose header row holds a top bar, a weighted gap and an edition label, followed
 * by an `s0.o_2.h` call. Kind 2 renders an `s0.o_2.s` element that is disabled while the shared
 * `MobileState` is busy. `primary` and `secondary` are shared slots whose types depend on `kind`.
 */
package app.agent2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import org.json.JSONObject;

public final class AgentComposeContent implements t6.e_2 {
    public final int kind;
    public final Object primary;
    public final boolean enabled;
    public final Object secondary;

    public AgentComposeContent(boolean z, t6.a_2 function0, Edition edition) {
        this.kind = 1;
        this.enabled = z;
        this.primary = function0;
        this.secondary = edition;
    }

    /**
     * The trailing int is not stored, so kind 0 always passes the constant `B(1)` flags.
     */
    public AgentComposeContent(JSONObject jSONObject, boolean z, t6.e_2 function2, int i) {
        this.kind = 0;
        this.primary = jSONObject;
        this.enabled = z;
        this.secondary = function2;
    }

    public AgentComposeContent(t6.a_2 function0, MobileState mobileState, boolean z) {
        this.kind = 2;
        this.primary = function0;
        this.secondary = mobileState;
        this.enabled = z;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int updateChangedFlags = w0.b_2.B(1);
                ApiUtils.renderContent((JSONObject) this.primary, this.enabled, (t6.e_2) this.secondary, (w0.r_2) obj, updateChangedFlags);
                return f6.n_2.a;
            case 1:
                t6.a_2 function0 = (t6.a_2) this.primary;
                Edition edition = (Edition) this.secondary;
                w0.r_2 composer = (w0.r_2) obj;
                int intValue2 = (Integer) obj2;
                // The body runs only when `composer.V` accepts the low flag bits; otherwise
                // `composer.Y` is called instead. For flags 2, `V` gets 0 and false.
                if (composer.V(intValue2 & 1, (intValue2 & 3) != 2)) {
                    u.t_2 columnPolicy = u.s_2.a(u.j_2.c, i1.c_2.p, composer, 0);
                    // This hash of `composer.T` is compared below with `composer.Q()` to decide
                    // whether it must be written again.
                    int i = Long.hashCode(composer.T);
                    w0.o1_2 localMap = composer.l();
                    i1.o_2 modifierCompanion = i1.o_2.a;
                    i1.r_2 modifierMaterialize = i1.a_2.c(modifierCompanion, composer);
                    h2.i_2 nodeFactory = h2.j_2.b;
                    // Every `h0` here is paired with a later `q(true)`. When `composer.S` is set a
                    // node is created from `nodeFactory`; otherwise `r0` is called.
                    composer.h0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    h2.h_2 policyKey = h2.j_2.f;
                    // The policy, the locals and the materialized modifier are each written under
                    // their own `h2.j_2` key. The hash goes through `b.n_2.w` only when `S` is set
                    // or the stored value differs.
                    w0.b_2.y(columnPolicy, policyKey, composer);
                    h2.h_2 localsKey = h2.j_2.e;
                    w0.b_2.y(localMap, localsKey, composer);
                    h2.h_2 hashKey = h2.j_2.g;
                    if (composer.S || !u6.j_2.b(composer.Q(), i)) {
                        b.n_2.w(i, composer, i, hashKey);
                    }
                    h2.h_2 modifierKey = h2.j_2.d;
                    w0.b_2.y(modifierMaterialize, modifierKey, composer);
                    // The header takes fraction 1.0 of the width through `d_2.e`, and `d_2.i`
                    // applies 52 as its size argument.
                    i1.r_2 headerSize = androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F), 52, 0.0F, 2);
                    float horizontalPadding = 12;
                    float verticalPadding = 2;
                    // Padding is 0 at the start, 2 above and below, and 12 at the end. The result
                    // is labelled "business-header".
                    i1.r_2 headerModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.o(headerSize, 0, verticalPadding, horizontalPadding, verticalPadding), "business-header");
                    i1.i_2 verticalAlignment = i1.c_2.n;
                    // The row repeats the column's node setup with its own hash `i2` and a second
                    // locals map.
                    u.f1_2 rowPolicy = u.e1_2.a(u.j_2.a, verticalAlignment, composer, 48);
                    int i2 = Long.hashCode(composer.T);
                    w0.o1_2 localMap2 = composer.l();
                    i1.r_2 modifierMaterialize2 = i1.a_2.c(headerModifier, composer);
                    composer.h0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    w0.b_2.y(rowPolicy, policyKey, composer);
                    w0.b_2.y(localMap2, localsKey, composer);
                    if (composer.S || !u6.j_2.b(composer.Q(), i2)) {
                        b.n_2.w(i2, composer, i2, hashKey);
                    }
                    w0.b_2.y(modifierMaterialize2, modifierKey, composer);
                    // `enabled` is passed in both boolean positions, together with the fixed
                    // "business" string.
                    AgentHistoryScreen.showTopBar(this.enabled, function0, "business", this.enabled, composer, 3078);
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The weight is 1.0 and fill is true, so this element takes the row's spare
                    // space between the top bar and the edition label.
                    u.d_2.d(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer);
                    // `Edition.Domestic` selects the mainland-edition text; any other edition
                    // shows the international text, padded 12 on both sides.
                    s0.n9.b(edition == Edition.Domestic ? "中国大陆版" : "国际版", androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.n(modifierCompanion, horizontalPadding, 0.0F, 2), "business-edition"), 0L, h5.d_2.m(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262124);
                    // Closes the row; the second `q(true)` after `s0.o_2.h` closes the column.
                    composer.q(true);
                    // The value passed is field `B` of the object `composer.j` returns for
                    // `s0.y0_2.a`.
                    s0.o_2.h(null, 0.0F, ((s0.x0_2) composer.j(s0.y0_2.a)).B, composer, 0, 3);
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            default:
                t6.a_2 function02 = (t6.a_2) this.primary;
                MobileState mobileState = (MobileState) this.secondary;
                w0.r_2 composer2 = (w0.r_2) obj;
                int intValue3 = (Integer) obj2;
                if (composer2.V(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Enabled only when `mobileState.busy` is false and `enabled` is true, so for
                    // example a busy state disables it whatever the flag. The content is a
                    // `DialogButtonContent` for the same state under a fixed key.
                    s0.o_2.s(function02, null, !mobileState.busy && this.enabled, null, null, null, e1.k_2.d(-1984993300, new DialogButtonContent(mobileState, 1), composer2), composer2, 805306368, 506);
                } else {
                    composer2.Y();
                }
                return f6.n_2.a;
        }
    }
}
