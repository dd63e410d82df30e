/*
 * Renders one of two settings panels for a composer, chosen by kind, which only the constructors
 * set: the three-argument form gives kind 0 and the two-argument form gives kind 1. Kind 0 draws a
 * heading, a column of six label and value rows, a hint line and a primary button. Kind 1 draws a
 * row with the account email and a button, then the edition label. Both read session for busy and
 * edition, and both hand onClick to their button unchanged.
 */
package app.agent2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;

import org.json.JSONObject;

import app.support.ComposeRuntime;

public final class SettingsContent implements t6.f_2 {
    public final int kind;
    public final MobileState session;
    public final t6.a_2 onClick;

    /**
     * Kind 1 is the default branch of c, so any kind other than 0 draws the account panel.
     */
    public SettingsContent(MobileState session, t6.a_2 onClick) { kind = 1; this.session = session; this.onClick = onClick; }

    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                w0.r_2 composer = (w0.r_2) composerArg;
                int changed = (Integer) changedArg;
                // Kind 0 draws only when composer.V accepts bit 0 of changed and the bits under
                // mask 0x11 are not exactly 16; otherwise composer.Y() runs.
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    s2.l0_2 titleStyle = ((s0.z9) composer.j(s0.aa.a)).f;
                    s0.n9.b("\u5e94\u7528\u8bbe\u7f6e", null, 0L, 0L, w2.k_2.h, null, 0L, null, 0L, 0, false, 0, 0,
                            titleStyle, composer, 1572870, 0, 131006);
                    // Every layout node in this method is set up in the same order: measure
                    // policy, then locals, then the key hash when needed, then the modifier.
                    u.t_2 columnPolicy = u.s_2.a(u.j_2.c, i1.c_2.p, composer, 0);
                    int columnKey = Long.hashCode(composer.T);
                    w0.o1_2 columnLocals = composer.l();
                    i1.o_2 base = i1.o_2.a;
                    i1.r_2 columnModifier = i1.a_2.c(base, composer);
                    h2.i_2 factory = h2.j_2.b;
                    composer.h0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.r0();
                    }
                    w0.b_2.y(columnPolicy, h2.j_2.f, composer);
                    w0.b_2.y(columnLocals, h2.j_2.e, composer);
                    h2.h_2 setKeyHash = h2.j_2.g;
                    if (composer.S || !u6.j_2.b(composer.Q(), columnKey)) {
                        ComposeRuntime.applyKeyHash(columnKey, composer, columnKey, setKeyHash);
                    }
                    w0.b_2.y(columnModifier, h2.j_2.d, composer);
                    // This e0 call before the loop is paired with the q(false) after it, so every
                    // row the loop emits falls between the two.
                    composer.e0(338059865);
                    f6.g_2 languageRow = new f6.g_2("Language", "\u7b80\u4f53\u4e2d\u6587");
                    MobileState session = this.session;
                    // Only Edition.Domestic selects the first edition string; every other edition
                    // gets the second.
                    String edition = session.edition == Edition.Domestic ? "\u4e2d\u56fd\u5927\u9646\u7248" : "\u56fd\u9645\u7248";
                    // The six pairs are fixed literals except the edition value, so the rows
                    // appear in exactly this order on every pass.
                    Iterator iterator = g6.k_2.z(new f6.g_2[]{languageRow, new f6.g_2("\u7248\u672c", edition),
                            new f6.g_2("\u624b\u673a Noa Agent \u4f1a\u8bdd",
                            "\u672c\u673a\u52a0\u5bc6\u4fdd\u5b58 7 \u5929"),
                            new f6.g_2("\u4e91\u540c\u6b65", "\u672a\u542f\u7528"),
                            new f6.g_2("\u663e\u793a\u65f6\u533a", "\u8ddf\u968f\u624b\u673a"),
                            new f6.g_2("\u5ba2\u6237\u7aef\u7248\u672c", "0.4.7")}).iterator();
                    // One labelled row with a divider per setting.
                    while (iterator.hasNext()) {
                        f6.g_2 row = (f6.g_2) iterator.next();
                        String label = (String) row.a;
                        String value = (String) row.b;
                        // Every row gets the same modifier chain on base: d_2.e with 1.0F, then
                        // d_2.i with 48, then a_2.n with 18.
                        i1.r_2 rowModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(base,
                                1.0F), 48, 0.0F, 2), 0.0F, 18, 1);
                        i1.i_2 centerVertically = i1.c_2.n;
                        // Each row computes its own key from composer.T and rewrites it through
                        // applyKeyHash only when composer.S is set or composer.Q() differs.
                        u.f1_2 rowPolicy = u.e1_2.a(u.j_2.g(16), centerVertically, composer, 54);
                        int rowKey = Long.hashCode(composer.T);
                        w0.o1_2 rowLocals = composer.l();
                        i1.r_2 rowMaterialized = i1.a_2.c(rowModifier, composer);
                        h2.i_2 rowFactory = h2.j_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.k(rowFactory);
                        } else {
                            composer.r0();
                        }
                        w0.b_2.y(rowPolicy, h2.j_2.f, composer);
                        w0.b_2.y(rowLocals, h2.j_2.e, composer);
                        h2.h_2 rowSetKeyHash = h2.j_2.g;
                        if (composer.S || !u6.j_2.b(composer.Q(), rowKey)) {
                            ComposeRuntime.applyKeyHash(rowKey, composer, rowKey, rowSetKeyHash);
                        }
                        w0.b_2.y(rowMaterialized, h2.j_2.d, composer);
                        if (!(1.0F > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Label and value split the row's free width by weights 1.0 and 1.4, both
                        // with fill true. For 240 units left after spacing, the label gets 100 and
                        // the value gets 140.
                        s0.n9.b(label, new LayoutWeightElement(1.0F, true),
                                0L, 0L, w2.k_2.d, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262076);
                        if (!(1.4F > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        s0.n9.b(value, new LayoutWeightElement(1.4F, true),
                                0L, 0L, null, null, 0L, new d3.k_2(6), 0L, 0, false, 0, 0, null, composer, 0, 0, 261116);
                        composer.q(true);
                        s0.o_2.h(null, 0.0F, 0L, composer, 0, 7);
                    }
                    composer.q(false);
                    composer.q(true);
                    SelectionComponents.HintText("\u672c\u673a\u4f7f\u7528 Android Keystore \u52a0\u5bc6\u4f1a\u8bdd\u5185\u5bb9\uff0c\u6309\u8d26\u6237\u548c\u670d\u52a1\u5165\u53e3\u9694\u79bb\u3002",
                            composer, 6);
                    // enabled is false whenever session.busy is true, and the account panel
                    // derives its button state the same way.
                    boolean enabled = !session.busy;
                    c0.d_2 shape = c0.e_2.a(8);
                    i1.r_2 buttonModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(base,
                            1.0F), 48, 0.0F, 2), "settings-password");
                    e1.e_2 content = AgentScreensKt.settingsPasswordLabel;
                    // The shape comes from c0.e_2.a(8) and the label from
                    // AgentScreensKt.settingsPasswordLabel.
                    NumberFormatUtil.PrimaryButton(this.onClick, buttonModifier, enabled, shape, content, composer, 24624, 0);
                    // This e0 is followed directly by q(false), with nothing drawn between them.
                    composer.e0(-1353404333);
                    composer.q(false);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            // Kind 1 draws a column holding a row of email and button, then the edition label
            // under that row.
            default: {
                w0.r_2 composer = (w0.r_2) composerArg;
                int changed = (Integer) changedArg;
                // This is the same gate as kind 0: composer.V must accept bit 0, and the 0x11 bits
                // must not be exactly 16.
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    u.t_2 columnPolicy = u.s_2.a(u.j_2.g(6), i1.c_2.p, composer, 6);
                    int columnKey = Long.hashCode(composer.T);
                    w0.o1_2 columnLocals = composer.l();
                    i1.o_2 base = i1.o_2.a;
                    i1.r_2 columnModifier = i1.a_2.c(base, composer);
                    h2.i_2 factory = h2.j_2.b;
                    composer.h0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.r0();
                    }
                    h2.h_2 setMeasurePolicy = h2.j_2.f;
                    w0.b_2.y(columnPolicy, setMeasurePolicy, composer);
                    h2.h_2 setLocals = h2.j_2.e;
                    w0.b_2.y(columnLocals, setLocals, composer);
                    h2.h_2 setKeyHash = h2.j_2.g;
                    if (composer.S || !u6.j_2.b(composer.Q(), columnKey)) {
                        ComposeRuntime.applyKeyHash(columnKey, composer, columnKey, setKeyHash);
                    }
                    h2.h_2 setModifier = h2.j_2.d;
                    w0.b_2.y(columnModifier, setModifier, composer);
                    i1.r_2 rowModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0F);
                    i1.i_2 centerVertically = i1.c_2.n;
                    u.f1_2 rowPolicy = u.e1_2.a(u.j_2.g(8), centerVertically, composer, 54);
                    int rowKey = Long.hashCode(composer.T);
                    w0.o1_2 rowLocals = composer.l();
                    i1.r_2 rowMaterialized = i1.a_2.c(rowModifier, composer);
                    composer.h0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.r0();
                    }
                    w0.b_2.y(rowPolicy, setMeasurePolicy, composer);
                    w0.b_2.y(rowLocals, setLocals, composer);
                    if (composer.S || !u6.j_2.b(composer.Q(), rowKey)) {
                        ComposeRuntime.applyKeyHash(rowKey, composer, rowKey, setKeyHash);
                    }
                    w0.b_2.y(rowMaterialized, setModifier, composer);
                    MobileState session = this.session;
                    // The shown email is never null: with no account it becomes the empty string,
                    // and with an account readString receives a fallback string alongside the
                    // email key.
                    JSONObject account = session.account;
                    String email;
                    if (account != null) {
                        email = AgentScreensKt.readString("email", "\u5f85\u83b7\u53d6", account);
                    } else {
                        email = null;
                    }
                    if (email == null) {
                        email = "";
                    }
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1.0 with fill true gives the email all the row width the button
                    // leaves.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    w0.r2_2 typography = s0.aa.a;
                    s0.n9.b(email, weight, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(typography)).h, composer,
                            0, 0, 131068);
                    boolean enabled = !session.busy;
                    // d_2.i receives 48, and a_2.a gives the modifier the string account-password.
                    i1.r_2 buttonModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.i(base, 48,
                            0.0F, 2), "account-password");
                    e1.e_2 content = AgentScreensKt.accountPasswordLabel;
                    // This button uses s0.o_2.s with AgentScreensKt.accountPasswordLabel instead
                    // of the PrimaryButton of kind 0, but it keeps the same onClick and busy rule.
                    s0.o_2.s(this.onClick, buttonModifier, enabled, null, null, null, content, composer, 805306416, 504);
                    composer.q(true);
                    // The label comes from session.edition, the same value that kind 0 maps to its
                    // own two strings.
                    String editionLabel = session.edition.label;
                    s2.l0_2 smallStyle = ((s0.z9) composer.j(typography)).l;
                    s0.n9.b(editionLabel, null, ((s0.x0_2) composer.j(s0.y0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            smallStyle, composer, 0, 0, 131066);
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
        }
    }

    /**
     * Selects kind 0, the full settings panel.
     */
    public SettingsContent(MobileState session, t6.a_2 onClick, t6.c_2 callback) { kind = 0; this.session = session; this.onClick = onClick; }
}
