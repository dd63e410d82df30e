/*
 * Renders one JSON article object through Compose in one of three layouts chosen by kind, reading
 * each shown string from that object. Each layout passes the changed mask's low bit, and whether
 * its two low bits differ from 2, to composer.V, and calls composer.Y instead when that check
 * fails. The card layout emits a node padded by 16 holding a meta line, the title, an optional
 * summary and a fixed link label. The other two layouts emit only the "text" field.
 */
package app.agent2;

import java.util.ArrayList;

import org.json.JSONObject;

import app.support.ComposeRuntime;

public final class ArticleContent implements t6.Function2 {
    /**
     * Selects the layout: 0 builds the card, 1 shows "text" read with getString, and any other
     * value shows "text" through stringOrDefault with padding 16.
     */
    public final int kind;
    /**
     * The object every branch reads from, held by reference exactly as passed to the constructor.
     */
    public final JSONObject $article;

    public ArticleContent(JSONObject jSONObject, int i) {
        this.kind = i;
        this.$article = jSONObject;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        try {
            int i = this.kind;
            JSONObject jSONObject = this.$article;
            switch (i) {
                case 0:
                    w0.r_2 composer = (w0.r_2) composerObject;
                    // Example: a mask of 2 gives V the arguments 0 and false, while a mask of 3
                    // gives 1 and true.
                    int intValue = ((Number) changedObject).intValue();
                    if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                        float f = 16;
                        // The same value 16 is passed as both padding arguments of a_2.m, applied
                        // to the base modifier i1.o_2.a.
                        i1.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.m(i1.o_2.a, f, f);
                        u.t_2 measurePolicy = u.s_2.a(u.j_2.g(10), i1.c_2.p, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        w0.o1_2 localMap = composer.l();
                        i1.Modifier materializedModifier = i1.a_2.c(paddedModifier, composer);
                        h2.k_2.f.getClass();
                        h2.i_2 nodeFactory = h2.j_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        w0.b_2.y(measurePolicy, h2.j_2.f, composer);
                        w0.b_2.y(localMap, h2.j_2.e, composer);
                        h2.h_2 keyHashSetter = h2.j_2.g;
                        // The key hash goes through ComposeRuntime.updateCompositeKeyHash only
                        // when S is set or composer.Q() differs from the Long hash of composer.T
                        // taken above.
                        if (composer.S || !u6.Intrinsics.b(composer.Q(), hashCode)) {
                            ComposeRuntime.updateCompositeKeyHash(hashCode, composer, hashCode, keyHashSetter);
                        }
                        w0.b_2.y(materializedModifier, h2.j_2.d, composer);
                        // pinned flag, category and date, joined without the blank ones
                        Iterable parts = g6.k_2.z(new String[]{jSONObject.optBoolean("pinned") ? "置顶" : "", jSONObject.optString("category"), jSONObject.optString("publishedAt")});
                        ArrayList arrayList = new ArrayList();
                        // Parts are checked in the order pinned label, category, publishedAt, so
                        // the kept ones keep that order in the joined line.
                        for (Object part : parts) {
                            String str = (String) part;
                            u6.Intrinsics.c(str);
                            if (!c7.i_2.a0(str)) {
                                arrayList.add(part);
                            }
                        }
                        // Example: with pinned false and both strings filled in, the result is the
                        // category, then " · ", then publishedAt. A single kept part appears
                        // alone, with no separator.
                        String meta = g6.l_2.P(arrayList, " · ", null, null, null, 62);
                        w0.r2_2 textStylesLocal = s0.aa.a;
                        s2.l0_2 metaStyle = ((s0.z9) composer.j(textStylesLocal)).n;
                        w0.r2_2 colorsLocal = s0.y0_2.a;
                        s0.n9.b(meta, null, ((s0.x0_2) composer.j(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, metaStyle, composer, 0, 0, 131066);
                        String title = jSONObject.optString("title");
                        u6.Intrinsics.e("optString(...)", title);
                        s2.l0_2 titleStyle = ((s0.z9) composer.j(textStylesLocal)).h;
                        s0.n9.b(title, null, 0L, 0L, w2.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                        String summary = jSONObject.optString("summary");
                        u6.Intrinsics.c(summary);
                        // A summary for which a0 is true is turned into null, so no summary text
                        // is emitted for it.
                        if (c7.i_2.a0(summary)) {
                            summary = null;
                        }
                        if (summary == null) {
                            // Each branch calls e0 with its own key and then q(false), so the call
                            // sequence is the same shape whether or not the summary is emitted.
                            composer.e0(1588444368);
                            composer.q(false);
                        } else {
                            composer.e0(1588444369);
                            s2.l0_2 summaryStyle = ((s0.z9) composer.j(textStylesLocal)).k;
                            s0.n9.b(summary, null, ((s0.x0_2) composer.j(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, summaryStyle, composer, 0, 24960, 110586);
                            composer.q(false);
                        }
                        s2.l0_2 linkStyle = ((s0.z9) composer.j(textStylesLocal)).m;
                        s0.n9.b("阅读全文", null, ((s0.x0_2) composer.j(colorsLocal)).a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, linkStyle, composer, 6, 0, 131066);
                        // q(true) follows all four text calls and pairs with the node opened
                        // before them.
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return f6.Unit.a;
                case 1:
                    w0.r_2 composer2 = (w0.r_2) composerObject;
                    int intValue2 = ((Number) changedObject).intValue();
                    if (composer2.V(intValue2 & 1, (intValue2 & 3) != 2)) {
                        // getString throws when "text" is missing, and the catch below rethrows
                        // that as-is. The default branch instead uses stringOrDefault with "" as
                        // the fallback argument.
                        String string = jSONObject.getString("text");
                        u6.Intrinsics.e("getString(...)", string);
                        s0.n9.b(string, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    } else {
                        composer2.Y();
                    }
                    return f6.Unit.a;
                default:
                    w0.r_2 composer3 = (w0.r_2) composerObject;
                    int intValue3 = ((Number) changedObject).intValue();
                    if (composer3.V(intValue3 & 1, (intValue3 & 3) != 2)) {
                        String text = AgentScreensKt.stringOrDefault("text", "", jSONObject);
                        i1.Modifier textModifier = androidx.compose.foundation.layout.a_2.l(i1.o_2.a, 16);
                        s0.n9.b(text, textModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 48, 0, 262140);
                    } else {
                        composer3.Y();
                    }
                    return f6.Unit.a;
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves invoke unchanged, because
            // Function2.invoke declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original Throwable is thrown as-is. The
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
