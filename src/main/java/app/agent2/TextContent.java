/*
 * A two-argument callback that draws its stored string in one of thirteen ways chosen by variant.
 * Most branches gate on $composer.V with bits taken from the int argument and call $composer.Y()
 * when that returns false. Variants 1 and 5 skip the gate and forward to other renderers with
 * w0.b_2.B(1). The remaining branches call s0.n9.b with the text, sometimes changed first:
 * trailing characters trimmed (4), a placeholder chosen (7), a fallback used for null (8), " USD"
 * appended (11), or an arrow added (9).
 */
package app.agent2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.support.ComposeRuntime;
import f6.Unit;
import t6.Function2;

public final class TextContent implements Function2 {
    public final int variant;
    public final String text;

    /**
     * The first int is ignored, so TextContent(9, 3, s) behaves exactly like TextContent(3, s).
     */
    public TextContent(int unused, int variant, String text) {
        this.variant = variant;
        this.text = text;
    }

    public TextContent(int variant, String text) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                w0.r_2 $composer = (w0.r_2) obj;
                int i = (Integer) obj2;
                // Worked values: i = 3 passes (1, true), i = 2 passes (0, false), and i = 6 also
                // passes (0, false) because 6 & 3 is 2.
                if ($composer.V(i & 1, (i & 3) != 2)) {
                    int padding = 16;
                    i1.r_2 modifier = androidx.compose.foundation.layout.a_2.l(i1.o_2.a, padding);
                    s0.n9.b(this.text, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 48, 0, 262140);
                    return Unit.INSTANCE;
                }
                $composer.Y();
                return Unit.INSTANCE;
            }
            case 1: {
                w0.r_2 $composer = (w0.r_2) obj;
                ((Number) obj2).intValue();
                // Unlike the other branches, no caller bits are used here: the mask always comes
                // from the constant 1.
                int mask1 = w0.b_2.B(1);
                AgentHistoryScreen.showTextBlock(this.text, $composer, mask1);
                // break, not return: cases 1 and 5 are the only ones that reach the final return
                // after the switch.
                break;
            }
            case 2: {
                w0.r_2 $composer = (w0.r_2) obj;
                int i = (Integer) obj2;
                if ($composer.V(i & 1, (i & 3) != 2)) {
                    s2.l0_2 textTheme = ((s0.z9) $composer.j(s0.aa.a)).k;
                    s0.n9.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textTheme, $composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
                $composer.Y();
                return Unit.INSTANCE;
            }
            case 3: {
                w0.r_2 $composer = (w0.r_2) obj;
                int i = (Integer) obj2;
                if ($composer.V(i & 1, (i & 3) != 2)) {
                    s0.n9.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                $composer.Y();
                return Unit.INSTANCE;
            }
            case 4: {
                w0.r_2 $composer = (w0.r_2) obj;
                int i = (Integer) obj2;
                if ($composer.V(i & 1, (i & 3) != 2)) {
                    String text = this.text;
                    // Drop trailing whitespace; an all-whitespace text becomes empty.
                    int index = text.length() - 1;
                    CharSequence trimmed = "";
                    // Scans from the end and stops at the first character for which h5.c_2.u
                    // returns false. With "ab  ", indexes 3 and 2 are passed over and index 1
                    // keeps subSequence(0, 2), "ab". An empty text never enters the loop and stays
                    // "".
                    while (index >= 0) {
                        if (!h5.c_2.u(text.charAt(index))) {
                            trimmed = text.subSequence(0, index + 1);
                            break;
                        }
                        index--;
                    }
                    String string = trimmed.toString();
                    i1.r_2 modifier = i1.o_2.a;
                    float w = 1.0f;
                    // Each modifier call wraps the previous result, so the order d_2.e, then
                    // z1.c_2.q, then padding 12 is kept as written.
                    modifier = androidx.compose.foundation.layout.d_2.e(modifier, w);
                    int dp = 12;
                    modifier = z1.c_2.q(modifier, z1.c_2.p($composer), false);
                    modifier = androidx.compose.foundation.layout.a_2.l(modifier, dp);
                    i1.r_2 final_modifier = modifier;
                    s0.n9.b(string, final_modifier, 0L, 0L, null, w2.p_2.c, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262012);
                    return Unit.INSTANCE;
                }
                $composer.Y();
                return Unit.INSTANCE;
            }
            case 5: {
                w0.r_2 $composer = (w0.r_2) obj;
                ((Number) obj2).intValue();
                int mask1 = w0.b_2.B(1);
                MarkdownRendererKt.renderLiteral(this.text, $composer, mask1);
                break;
            }
            case 6: {
                w0.r_2 $composer = (w0.r_2) obj;
                int i = (Integer) obj2;
                if ($composer.V(i & 1, (i & 3) != 2)) {
                    i1.r_2 modifier = i1.o_2.a;
                    i1.r_2 modifier2 = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 14);
                    s2.l0_2 textTheme = ((s0.z9) $composer.j(s0.aa.a)).k;
                    long color = SelectionComponents.colorBorder;
                    s0.n9.b(this.text, modifier2, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textTheme, $composer, 432, 0, 131064);
                    return Unit.INSTANCE;
                }
                $composer.Y();
                return Unit.INSTANCE;
            }
            case 7: {
                w0.r_2 $composer = (w0.r_2) obj;
                int i = (Integer) obj2;
                if ($composer.V(i & 1, (i & 3) != 2)) {
                    // The first string is used only when c7.i_2.S returns true for the text and
                    // "key" with false; every other text gets the second string.
                    String placeholder = c7.i_2.S(this.text, "key", false) ? "搜索 API 密钥名称" : "输入名称搜索";
                    s0.n9.b(placeholder, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                $composer.Y();
                return Unit.INSTANCE;
            }
            case 8: {
                w0.r_2 $composer = (w0.r_2) obj;
                int i = (Integer) obj2;
                if ($composer.V(i & 1, (i & 3) != 2)) {
                    String text = this.text;
                    // Only null falls back to the fixed message; an empty string is drawn as it
                    // is.
                    String message = text == null ? "清空名单可撤销全部共享。" : text;
                    s0.n9.b(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                $composer.Y();
                return Unit.INSTANCE;
            }
            case 9: {
                w0.r_2 $composer = (w0.r_2) obj;
                int i = (Integer) obj2;
                if ($composer.V(i & 1, (i & 3) != 2)) {
                    i1.r_2 modifier = i1.o_2.a;
                    modifier = androidx.compose.foundation.layout.d_2.i(modifier, 48, 0.0f, 2);
                    float spacing = 10;
                    int horizontal = 12;
                    modifier = androidx.compose.foundation.layout.a_2.m(modifier, horizontal, spacing);
                    i1.i_2 alignment_end = i1.c_2.n;
                    u.f1_2 columnPolicy = u.e1_2.a(u.j_2.g(spacing), alignment_end, $composer, 54);
                    // The key is Long.hashCode of $composer.T. It is compared against
                    // $composer.Q() below.
                    int composerKey = Long.hashCode($composer.T);
                    w0.o1_2 compositionLocals = $composer.l();
                    i1.r_2 composed = i1.a_2.c(modifier, $composer);
                    h2.k_2.f.getClass();
                    h2.i_2 applier = h2.j_2.b;
                    $composer.h0();
                    // When S is true, the applier is passed to k; otherwise r0 is called instead.
                    // Both paths go on to the same y calls.
                    if ($composer.S) {
                        $composer.k(applier);
                    } else {
                        $composer.r0();
                    }
                    w0.b_2.y(columnPolicy, h2.j_2.f, $composer);
                    w0.b_2.y(compositionLocals, h2.j_2.e, $composer);
                    h2.h_2 setCompositeKey = h2.j_2.g;
                    // The key update runs when S is true, or when Q() and composerKey are not
                    // equal according to u6.j_2.b.
                    if ($composer.S || !u6.j_2.b($composer.Q(), composerKey)) {
                        ComposeRuntime.updateCompositeKeyHash(composerKey, $composer, composerKey, setCompositeKey);
                    }
                    w0.b_2.y(composed, h2.j_2.d, $composer);
                    // With the weight fixed at 1.0f, v.a_2.a is never reached; a weight of zero or
                    // below would reach it.
                    if (!(1.0f > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The text takes LayoutWeightElement(1.0f, false), and the arrow after it uses
                    // the same color field s from the s0.y0_2.a lookup.
                    s0.n9.b(this.text, new LayoutWeightElement(1.0f, false), ((s0.x0_2) $composer.j(s0.y0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) $composer.j(s0.aa.a)).k, $composer, 0, 0, 131064);
                    s0.n9.b("→", null, ((s0.x0_2) $composer.j(s0.y0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262138);
                    // Both texts are drawn after the setup calls that follow h0() and before this
                    // q(true).
                    $composer.q(true);
                    return Unit.INSTANCE;
                }
                $composer.Y();
                return Unit.INSTANCE;
            }
            case 10: {
                w0.r_2 $composer = (w0.r_2) obj;
                int i = (Integer) obj2;
                if ($composer.V(i & 1, (i & 3) != 2)) {
                    s0.n9.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                $composer.Y();
                return Unit.INSTANCE;
            }
            case 11: {
                w0.r_2 $composer = (w0.r_2) obj;
                int i = (Integer) obj2;
                if ($composer.V(i & 1, (i & 3) != 2)) {
                    // For example, "12.5" becomes "12.5 USD"; the text is not checked or formatted
                    // first.
                    String l = ComposeRuntime.concat(this.text, " USD");
                    s0.n9.b(l, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                $composer.Y();
                return Unit.INSTANCE;
            }
            // Any variant above 11 behaves like variants 3 and 10.
            default: {
                w0.r_2 $composer = (w0.r_2) obj;
                int i = (Integer) obj2;
                if ($composer.V(i & 1, (i & 3) != 2)) {
                    s0.n9.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                $composer.Y();
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
