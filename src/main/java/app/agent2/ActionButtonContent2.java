/*
 * Draws the text inside an outlined button or a tab, with kind choosing among four ways of showing
 * $label. Kinds 0 and 1 put one of two fixed prefixes before $label. Kind 2 swaps known decision
 * keys for display text. Any other kind draws $label unchanged inside a tab scope. Every branch
 * first passes its scope argument to u6.j_2.f, draws only when composer.V(...) returns true and
 * otherwise calls composer.Y(), and returns f6.n_2.a either way.
 */
package app.agent2;

public final class ActionButtonContent2 implements t6.f_2 {
    // Selects which of the four labelled contents is drawn.
    public final int kind;
    /**
     * Text the chosen kind draws: a suffix for kinds 0 and 1, a lookup key for kind 2, and the
     * literal text for the tab.
     */
    public final String $label;

    public ActionButtonContent2(int i, String str) {
        kind = i;
        $label = str;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                u.g1_2 buttonScope = (u.g1_2) obj;
                w0.r_2 composer = (w0.r_2) obj2;
                int intValue = (Integer) obj3;
                u6.j_2.f("$this$OutlinedButton", buttonScope);
                // V gets bit 0 of the flags, and whether bits 0 and 4 together differ from 16; for
                // example, flags 16 give (0, false), and flags 17 give (1, true).
                if (!composer.V(intValue & 1, (intValue & 17) != 16)) {
                    composer.Y();
                } else {
                    s0.n9.b("重试".concat(this.$label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return f6.n_2.a;
            case 1:
                u.g1_2 buttonScope2 = (u.g1_2) obj;
                w0.r_2 composer2 = (w0.r_2) obj2;
                int intValue2 = (Integer) obj3;
                u6.j_2.f("$this$OutlinedButton", buttonScope2);
                if (!composer2.V(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.Y();
                } else {
                    s0.n9.b("加载".concat(this.$label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                }
                return f6.n_2.a;
            case 2:
                u.g1_2 buttonScope3 = (u.g1_2) obj;
                w0.r_2 composer3 = (w0.r_2) obj2;
                int intValue3 = (Integer) obj3;
                u6.j_2.f("$this$OutlinedButton", buttonScope3);
                if (!composer3.V(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer3.Y();
                } else {
                    String str = this.$label;
                    // "accept", "allow" and "approved" share one label, and "deny", "decline" and
                    // "denied" share another. A key not listed here, matched case-sensitively, is
                    // drawn as it is.
                    switch (str) {
                        case "allow":
                            str = "允许";
                            break;
                        case "accept":
                            str = "允许";
                            break;
                        case "acceptForSession":
                            str = "允许本次会话";
                            break;
                        case "deny":
                            str = "拒绝";
                            break;
                        case "cancel":
                            str = "取消";
                            break;
                        case "decline":
                            str = "拒绝";
                            break;
                        case "approved":
                            str = "允许";
                            break;
                        case "denied":
                            str = "拒绝";
                            break;
                    }
                    s0.n9.b(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                }
                return f6.n_2.a;
            default:
                u.u_2 tabScope = (u.u_2) obj;
                w0.r_2 composer4 = (w0.r_2) obj2;
                int intValue4 = (Integer) obj3;
                u6.j_2.f("$this$Tab", tabScope);
                if (!composer4.V(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composer4.Y();
                } else {
                    // Unlike the button branches, this call passes 1 in place of the twelfth 0, a
                    // style read through composer4.j(s0.aa.a), and other trailing flag values.
                    s0.n9.b(this.$label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, ((s0.z9) composer4.j(s0.aa.a)).m, composer4, 0, 27648, 106494);
                }
                return f6.n_2.a;
        }
    }
}
