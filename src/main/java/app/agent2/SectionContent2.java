/*
 * Draws one list section for a composer, with kind picking the content. Kinds 0, 1 and 2 delegate
 * to SelectionComponents.BrandHeader, SelectionComponents.TitleSubtitleHeader and
 * AgentScreensKt.InfoRow with id and title. Any other kind lays out a row in place, holding an
 * icon looked up from id, a weighted column with title and subtitle, and a trailing arrow glyph.
 * number does double duty: it seeds the changed flags for the delegating kinds and supplies the
 * subtitle count in the inline row.
 */
package app.agent2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.support.ComposeRuntime;

public final class SectionContent2 implements t6.e_2 {
    public final int kind;
    public final String id;
    public final String title;
    public final int number;

    /**
     * The constructor takes number first and kind second, unlike the field order, so callers must
     * pass them in that position.
     */
    public SectionContent2(int number, int kind, String id, String title) { this.kind = kind; this.id = id; this.title = title; this.number = number; }

    @Override
    public final Object d(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                w0.r_2 composer = (w0.r_2) composerArg;
                // Kinds 0 to 2 ignore changedArg and compute their flags from number with bit 0
                // forced on before w0.b_2.B, so number 4 gives an input of 5.
                int changed = w0.b_2.B(this.number | 1);
                SelectionComponents.BrandHeader(this.id, this.title, composer, changed);
                break;
            }
            case 1: {
                w0.r_2 composer = (w0.r_2) composerArg;
                int changed = w0.b_2.B(this.number | 1);
                SelectionComponents.TitleSubtitleHeader(this.id, this.title, composer, changed);
                break;
            }
            case 2: {
                w0.r_2 composer = (w0.r_2) composerArg;
                int changed = w0.b_2.B(this.number | 1);
                AgentScreensKt.InfoRow(this.id, this.title, composer, changed);
                break;
            }
            default: {
                w0.r_2 composer = (w0.r_2) composerArg;
                int changed = (Integer) changedArg;
                // The inline row is drawn only when composer.V accepts bit 0 of changed together
                // with the check that the low two bits are not exactly 2; otherwise composer.Y()
                // runs.
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    i1.o_2 base = i1.o_2.a;
                    i1.r_2 rowModifier = androidx.compose.foundation.layout.a_2.m(base, 16, 18);
                    i1.i_2 centerVertically = i1.c_2.n;
                    u.f1_2 rowPolicy = u.e1_2.a(u.j_2.g(14), centerVertically, composer, 54);
                    // The key is a hash of composer.T, and applyKeyHash runs below only when
                    // composer.S is set or composer.Q() no longer matches it.
                    int rowKey = Long.hashCode(composer.T);
                    w0.o1_2 rowLocals = composer.l();
                    i1.r_2 rowMaterialized = i1.a_2.c(rowModifier, composer);
                    h2.i_2 factory = h2.j_2.b;
                    // Either composer.k with factory or composer.r0 runs, depending on composer.S,
                    // before the measure policy, locals, key and modifier are written in that
                    // order. The column below repeats the same sequence.
                    composer.h0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.r0();
                    }
                    h2.h_2 setMeasurePolicy = h2.j_2.f;
                    w0.b_2.y(rowPolicy, setMeasurePolicy, composer);
                    h2.h_2 setLocals = h2.j_2.e;
                    w0.b_2.y(rowLocals, setLocals, composer);
                    h2.h_2 setKeyHash = h2.j_2.g;
                    if (composer.S || !u6.j_2.b(composer.Q(), rowKey)) {
                        ComposeRuntime.applyKeyHash(rowKey, composer, rowKey, setKeyHash);
                    }
                    h2.h_2 setModifier = h2.j_2.d;
                    w0.b_2.y(rowMaterialized, setModifier, composer);
                    String id = this.id;
                    // The icon resource comes from AgentScreensKt.iconFor(id) and gets 36 through
                    // d_2.o on the plain modifier.
                    y7.g_2.a(a.a_2.m(AgentScreensKt.iconFor(id), 0, composer), null, androidx.compose.foundation.layout.d_2.o(base, 36),
                            null, null, 0.0F, composer, 432, 120);
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Weight 1.0 with fill true lets the text column take all the width the icon
                    // and arrow leave in the row.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    u.t_2 columnPolicy = u.s_2.a(u.j_2.g(5), i1.c_2.p, composer, 6);
                    int columnKey = Long.hashCode(composer.T);
                    w0.o1_2 columnLocals = composer.l();
                    i1.r_2 columnMaterialized = i1.a_2.c(weight, composer);
                    composer.h0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.r0();
                    }
                    w0.b_2.y(columnPolicy, setMeasurePolicy, composer);
                    w0.b_2.y(columnLocals, setLocals, composer);
                    if (composer.S || !u6.j_2.b(composer.Q(), columnKey)) {
                        ComposeRuntime.applyKeyHash(columnKey, composer, columnKey, setKeyHash);
                    }
                    w0.b_2.y(columnMaterialized, setModifier, composer);
                    w0.r2_2 typography = s0.aa.a;
                    s2.l0_2 titleStyle = ((s0.z9) composer.j(typography)).h;
                    // The title uses the typography's h style with w2.k_2.h, while the subtitle
                    // below uses the l style and the s value of the colors.
                    s0.n9.b(this.title, null, 0L, 0L, w2.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0,
                            131006);
                    // Only the id "alrevik" gets a fixed subtitle, and it ignores number. Every
                    // other id builds its subtitle from number.
                    String subtitle = id.equals("alrevik") ? "此设备直接对话 · 无需连接电脑" : w0.g1_2.a(this.number, "已配置在 ", " 台客户端");
                    s2.l0_2 smallStyle = ((s0.z9) composer.j(typography)).l;
                    w0.r2_2 colors = s0.y0_2.a;
                    s0.n9.b(subtitle, null, ((s0.x0_2) composer.j(colors)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0,
                            0, 131066);
                    composer.q(true);
                    s2.l0_2 arrowStyle = ((s0.z9) composer.j(typography)).f;
                    s0.n9.b("›", null, ((s0.x0_2) composer.j(colors)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            arrowStyle, composer, 6, 0, 131066);
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
        }
        // Kinds 0 to 2 break out of the switch and reach this return; the inline kind returns
        // inside its own branch.
        return f6.n_2.a;
    }
}
