/*
 * Six composable bodies share one state holder, stateValue, and kind selects which body c runs.
 * Each takes a scope receiver, a composer and an Integer flag. When composer.V returns true, the
 * body composes text or a field derived from the holder's current value; otherwise it calls
 * composer.Y. Kinds 0 to 3 read a String, and kind 3 accepts null; kinds 4 and higher read a
 * Boolean. The holder's value type must match the kind, or a cast fails.
 */
package app.agent2;

public final class OrderComposables implements t6.f_2 {
    public final int kind;
    public final w0.z0_2 stateValue;

    /**
     * kind must suit the value type in stateValue; a String cast on a Boolean, or the reverse,
     * throws ClassCastException.
     */
    public OrderComposables(w0.z0_2 stateValue, int kind) {
        this.kind = kind;
        this.stateValue = stateValue;
    }

    @Override
    public final Object c(Object receiver, Object composer, Object changed) {
        int intValue = (Integer) changed;
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) receiver;
                w0.r_2 composer1 = (w0.r_2) composer;
                u6.j_2.f("$this$item", itemScope);
                // (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear, e.g.
                // 16 gives false and 17 gives true.
                if (composer1.V(intValue & 1, (intValue & 17) != 16)) {
                    w0.z0_2 state = this.stateValue;
                    String value = (String) state.getValue();
                    // The d0.t_2(state, 5) callback is rebuilt only when composer.f(state) returns
                    // true or Q() returns w0.n_2.a; it is then stored with o0, so later passes
                    // reuse it.
                    boolean changedInstance = composer1.f(state);
                    Object rememberedValue = composer1.Q();
                    if (changedInstance || rememberedValue == w0.n_2.a) {
                        rememberedValue = new d0.t_2(state, 5);
                        composer1.o0(rememberedValue);
                    }
                    // The field shows the holder's current text, and edits go through the
                    // remembered callback built from the same holder.
                    s0.n5_2.a(value, (t6.c_2) rememberedValue, androidx.compose.foundation.layout.d_2.e(i1.o_2.a, 1.0f), false, null, NoticeListSingletons.searchLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer1, 1573248, 12582912, 8257464);
                } else {
                    composer1.Y();
                }
                return f6.n_2.a;
            }
            case 1: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) receiver;
                w0.r_2 composer1 = (w0.r_2) composer;
                u6.j_2.f("$this$item", itemScope);
                if (composer1.V(intValue & 1, (intValue & 17) != 16)) {
                    // an empty query means nothing is published yet; otherwise the search found no match
                    s0.n9.b(c7.i_2.a0((String) this.stateValue.getValue())
                            ? "\u6682\u65e0\u5df2\u53d1\u5e03\u7684\u516c\u544a&\u8d44\u8baf"
                            : "\u6ca1\u6709\u627e\u5230\u5339\u914d\u7684\u5185\u5bb9", null, ((s0.x0_2) composer1.j(s0.y0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 262138);
                } else {
                    composer1.Y();
                }
                return f6.n_2.a;
            }
            case 2: {
                u.u_2 u_2 = (u.u_2) receiver;
                w0.r_2 composer2 = (w0.r_2) composer;
                int i3 = intValue;
                u6.j_2.f("$this$MutationDialog", u_2);
                if (composer2.V(i3 & 1, (i3 & 17) != 16)) {
                    String str = (String) this.stateValue.getValue();
                    // The current string is given to b.n_2.C between two fixed pieces of text, and
                    // the result is displayed as one text.
                    s0.n9.b(b.n_2.C("\u5c06\u201c", str, "\u201d\u4fdd\u5b58\u4e3a\u65b0\u4fee\u8ba2\u3002\u79c1\u4eba\u6a21\u578b\u7684\u65b0\u4fee\u8ba2\u901a\u8fc7\u540e\u7acb\u5373\u751f\u6548\uff0c\u5f53\u524d\u4e0a\u67b6\u72b6\u6001\u4fdd\u6301\u4e0d\u53d8\u3002"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.Y();
                }
                return f6.n_2.a;
            }
            case 3: {
                OrderComposables orderComposables = this;
                Object obj2 = receiver;
                w0.r_2 composer3 = (w0.r_2) composer;
                int i4 = intValue;
                u.g1_2 g1_2 = (u.g1_2) obj2;
                u6.j_2.f("$this$Button", g1_2);
                if (composer3.V(i4 & 1, (i4 & 17) != 16)) {
                    String str2 = (String) orderComposables.stateValue.getValue();
                    // A null value selects the first label; any non-null string, even an empty
                    // one, selects the second.
                    s0.n9.b(str2 == null ? "\u4fdd\u5b58\u65b0\u4fee\u8ba2" : "\u91cd\u8bd5\u540c\u4e00\u4fee\u8ba2", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.Y();
                }
                return f6.n_2.a;
            }
            case 4: {
                u.g1_2 g1_22 = (u.g1_2) receiver;
                w0.r_2 composer1 = (w0.r_2) composer;
                int intValue2 = intValue;
                u6.j_2.f("$this$OutlinedButton", g1_22);
                if (composer1.V(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // true selects the first label and false the second; a null Boolean throws
                    // NullPointerException at booleanValue.
                    String label = ((Boolean) this.stateValue.getValue()).booleanValue() ? "\u5df2\u590d\u5236" : "\u590d\u5236\u5151\u6362\u7801";
                    s0.n9.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 262142);
                } else {
                    composer1.Y();
                }
                return f6.n_2.a;
            }
            // Covers kind 5 and any kind above it; true selects the first text and false the
            // second.
            default: {
                u.g1_2 g1_23 = (u.g1_2) receiver;
                w0.r_2 composer4 = (w0.r_2) composer;
                int i5 = intValue;
                u6.j_2.f("$this$OutlinedButton", g1_23);
                if (composer4.V(i5 & 1, (i5 & 17) != 16)) {
                    s0.n9.b(((Boolean) this.stateValue.getValue()).booleanValue() ? "\u6b63\u5728\u4fdd\u5b58\u2026" : "\u4fdd\u5b58\u9644\u4ef6", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.Y();
                }
                return f6.n_2.a;
            }
        }
    }
}
