/*
 * Draws one of three small composable bodies from captured values. Branch 0 shows a surface whose
 * modifier is built with "bottom-nav", but only when no overlay is open and active is false.
 * Branch 1 calls ModelScreens.ModelSheetScaffold with the model and two callbacks. The default
 * branch shows a title above one of two dates, chosen by active. The Object fields are cast per
 * branch, so a constructor and its branch must agree on types.
 */
package app.agent2;

import java.time.LocalDate;

import org.json.JSONObject;

// branchIndex selects which composable body this lambda runs.
public final class ChatSectionLambda implements t6.e_2 {
    public final int branchIndex;
    public final Object content;
    public final boolean active;
    public final Object chatText;
    public final Object amount;

    /**
     * The caller picks the branch. Case 0 expects the open overlay (any object) or null plus two w0.z0_2
     * holders. The default case expects a String title plus two holders of LocalDate.
     */
    public ChatSectionLambda(Object content, boolean active, w0.z0_2 chatText, w0.z0_2 amount, int branchIndex) {
        this.branchIndex = branchIndex;
        this.content = content;
        this.active = active;
        this.chatText = chatText;
        this.amount = amount;
    }

    @Override
    public final Object d(Object composerArg, Object changed) {
        switch (this.branchIndex) {
            case 0: {
                Object overlay = this.content;
                w0.z0_2 chatText = (w0.z0_2) this.chatText;
                w0.z0_2 amount = (w0.z0_2) this.amount;
                w0.r_2 composer = (w0.r_2) composerArg;
                int intValue = (Integer) changed;
                // A changed value of 2 makes (intValue & 3) != 2 false, so the body is skipped
                // through Y, while 1 or 3 lets it draw.
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    // A non-null overlay or active set to true takes the empty e0 path. Both paths
                    // share the q(false) below.
                    if (overlay == null && !active) {
                        composer.e0(1943915706);
                        long color = p1.r_2.c;
                        // The surface content is a ComposeLambda with tag 4 over the chatText and
                        // amount holders, and the surface is colored with p1.r_2.c.
                        s0.y4_2.a(androidx.compose.ui.platform.a_2.a(i1.o_2.a, "bottom-nav"), color, 0L, 0.0F, null,
                                e1.k_2.d(986640860, new lambdas.ComposeLambda(4, chatText, amount), composer), composer, 196662);
                    } else {
                        composer.e0(1934292004);
                    }
                    composer.q(false);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 1: {
                JSONObject model = (JSONObject) this.content;
                t6.a_2 chatText = (t6.a_2) this.chatText;
                t6.a_2 amount = (t6.a_2) this.amount;
                w0.r_2 composer = (w0.r_2) composerArg;
                ((Integer) changed).getClass();
                // This branch does not use changed and always passes w0.b_2.B(1) as the flags.
                int flags = w0.b_2.B(1);
                ModelScreens.ModelSheetScaffold(model, active, chatText, amount, composer, flags);
                return f6.n_2.a;
            }
            default: {
                String title = (String) this.content;
                w0.q2_2 chatText = (w0.z0_2) this.chatText;
                w0.q2_2 amount = (w0.z0_2) this.amount;
                w0.r_2 composer = (w0.r_2) composerArg;
                int intValue = (Integer) changed;
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    i1.r_2 padded = androidx.compose.foundation.layout.a_2.n(i1.o_2.a, 0.0F, 8, 1);
                    u.t_2 measurePolicy = u.s_2.a(u.j_2.c, i1.c_2.p, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    w0.o1_2 localMap = composer.l();
                    i1.r_2 materialized = i1.a_2.c(padded, composer);
                    h2.k_2.f.getClass();
                    h2.i_2 factory = h2.j_2.b;
                    composer.h0();
                    if (composer.S)
                        composer.k(factory);
                    else
                        composer.r0();
                    w0.b_2.y(measurePolicy, h2.j_2.f, composer);
                    w0.b_2.y(localMap, h2.j_2.e, composer);
                    h2.h_2 setHash = h2.j_2.g;
                    if (composer.S || !u6.j_2.b(composer.Q(), hashCode))
                        b.n_2.w(hashCode, composer, hashCode, setHash);
                    w0.b_2.y(materialized, h2.j_2.d, composer);
                    w0.r2_2 styleLocal = s0.aa.a;
                    s0.n9.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((s0.z9) composer.j(styleLocal)).n, composer, 0, 0, 0x1FFFE);
                    // active chooses which holder's LocalDate is shown: true reads chatText and
                    // false reads amount. LocalDate.toString gives the ISO-8601 year, month and
                    // day joined by dashes.
                    String str = (active ? (LocalDate) chatText.getValue() : (LocalDate) amount.getValue()).toString();
                    u6.j_2.e("toString(...)", str);
                    s0.n9.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((s0.z9) composer.j(styleLocal)).k, composer, 0, 0, 0x1FFFE);
                    // q(true) follows the two text calls and pairs with the earlier h0 call.
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
        }
    }

    /**
     * Fixes the branch at 1, for a JSONObject model and two t6.a_2 callbacks that branch 1 casts
     * back.
     */
    public ChatSectionLambda(JSONObject content, boolean active, t6.a_2 chatText, t6.a_2 amount, int branchIndex) {
        this.branchIndex = 1;
        this.content = content;
        this.active = active;
        this.chatText = chatText;
        this.amount = amount;
    }
}
