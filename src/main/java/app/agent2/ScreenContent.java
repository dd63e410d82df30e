/*
 * Builds one of seventeen content pieces, or an anchor fraction, around a single w0.z0_2 state,
 * with variant fixing the branch. Variants 0 to 16 cast obj to w0.r_2 and obj2 to Integer flags,
 * pass flag bits to V, and call Y instead of building when V returns false. Most keep a callback
 * bound to the state (StateSetterAction, StateSetterCallback or ListUpdateAction), read with Q,
 * rebuilt on the w0.n_2.a marker or, in some variants, when f returns true, and stored with o0.
 * The default branch casts both arguments to e3.k_2 and writes computed fractions into the state.
 * Every branch returns f6.n_2.a.
 */
package app.agent2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.ui.platform.a_2;
import java.util.ArrayList;
import java.util.List;

public final class ScreenContent implements t6.e_2 {
    /**
     * Selects the branch of d: 0 to 16 pick a content case, and any other value, negative
     * included, reaches the default geometry branch.
     */
    public final int variant;
    /**
     * The one piece of shared state: read through getValue in variants 6 to 9 and 12 to 15, handed
     * to a callback constructor in most others, and set only by the default branch.
     */
    public final w0.z0_2 state;

    public ScreenContent(w0.z0_2 mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        boolean execute;
        switch (this.variant) {
            case 0:
                w0.r_2 composer = (w0.r_2) obj;
                // flags is the raw Integer from obj2; its low bit goes to V as the first argument
                // and its low two bits decide the second.
                int flags = (Integer) obj2;
                // The second argument to V is false only when flags & 3 equals 2: flags 2 or 6
                // give false, while 0, 1, 3 or 7 give true. The same test recurs in every content
                // variant.
                if (composer.V(flags & 1, (flags & 3) != 2 ? true : false)) {
                    w0.z0_2 mutableState = this.state;
                    boolean changed = composer.f(mutableState);
                    Object remembered = composer.Q();
                    w0.u0_2 empty = w0.n_2.a;
                    // The StateSetterAction is rebuilt when f returns true for this state, or when
                    // Q still yields the empty marker.
                    if (changed || remembered == empty) {
                        // Each variant passes its own number with the state: 10 here, then 7, 5,
                        // 6, 20, 21, 2, 5 and 25 in the other StateSetterAction branches, so
                        // variants 2 and 11 share 5.
                        remembered = new StateSetterAction(mutableState, 10);
                        composer.o0(remembered);
                    }
                    // Variants 0, 1, 2, 3, 5 and 16 call s0.o_2.s the same way, with the modifier
                    // from d_2.i(i1.o_2.a, 48, 0.0f, 2), differing in the slot content passed and
                    // in the integer 805306416 versus 805306422.
                    s0.o_2.s((t6.a_2) remembered, d_2.i(i1.o_2.a, 48, 0.0f, 2), false, null, null, null, AgentScreensKt.slotLambda14, composer, 805306416, 508);
                } else {
                    // Reached when V returns false; no callback is looked up or created on this
                    // path.
                    composer.Y();
                }
                return f6.n_2.a;
            case 1:
                w0.r_2 composer2 = (w0.r_2) obj;
                int flags2 = (Integer) obj2;
                if (composer2.V(flags2 & 1, (flags2 & 3) != 2 ? true : false)) {
                    w0.z0_2 mutableState2 = this.state;
                    boolean changed2 = composer2.f(mutableState2);
                    Object remembered2 = composer2.Q();
                    w0.u0_2 empty2 = w0.n_2.a;
                    if (changed2 || remembered2 == empty2) {
                        // Same as variant 0 except for the number 7 and slotLambda20.
                        remembered2 = new StateSetterAction(mutableState2, 7);
                        composer2.o0(remembered2);
                    }
                    s0.o_2.s((t6.a_2) remembered2, d_2.i(i1.o_2.a, 48, 0.0f, 2), false, null, null, null, AgentScreensKt.slotLambda20, composer2, 805306416, 508);
                } else {
                    composer2.Y();
                }
                return f6.n_2.a;
            case 2:
                w0.r_2 composer3 = (w0.r_2) obj;
                int flags3 = (Integer) obj2;
                if (composer3.V(flags3 & 1, (flags3 & 3) != 2 ? true : false)) {
                    w0.z0_2 mutableState3 = this.state;
                    // Unlike variants 0 and 1, f is never called on the state, so the stored
                    // object is replaced only when Q returns the empty marker.
                    Object remembered3 = composer3.Q();
                    w0.u0_2 empty3 = w0.n_2.a;
                    if (remembered3 == empty3) {
                        remembered3 = new StateSetterAction(mutableState3, 5);
                        composer3.o0(remembered3);
                    }
                    s0.o_2.s((t6.a_2) remembered3, d_2.i(i1.o_2.a, 48, 0.0f, 2), false, null, null, null, AgentScreensKt.slotLambda22, composer3, 805306422, 508);
                } else {
                    composer3.Y();
                }
                return f6.n_2.a;
            case 3:
                w0.r_2 composer4 = (w0.r_2) obj;
                int flags4 = (Integer) obj2;
                if (composer4.V(flags4 & 1, (flags4 & 3) != 2 ? true : false)) {
                    w0.z0_2 mutableState4 = this.state;
                    boolean changed3 = composer4.f(mutableState4);
                    Object remembered4 = composer4.Q();
                    w0.u0_2 empty4 = w0.n_2.a;
                    if (changed3 || remembered4 == empty4) {
                        // Variant 3 mirrors variant 0 with the number 6 and slotLambda12.
                        remembered4 = new StateSetterAction(mutableState4, 6);
                        composer4.o0(remembered4);
                    }
                    s0.o_2.s((t6.a_2) remembered4, d_2.i(i1.o_2.a, 48, 0.0f, 2), false, null, null, null, AgentScreensKt.slotLambda12, composer4, 805306416, 508);
                } else {
                    composer4.Y();
                }
                return f6.n_2.a;
            case 4:
                w0.r_2 composer5 = (w0.r_2) obj;
                int flags5 = (Integer) obj2;
                // Computes the same test as the other variants, flags & 3 not equal to 2, through
                // the shared execute local; variant 12 does the same.
                if ((flags5 & 3) != 2) {
                    execute = true;
                } else {
                    execute = false;
                }
                if (composer5.V(flags5 & 1, execute)) {
                    w0.z0_2 mutableState5 = this.state;
                    Object remembered5 = composer5.Q();
                    w0.u0_2 empty5 = w0.n_2.a;
                    // As in variant 2, only the empty marker causes a new StateSetterAction.
                    if (remembered5 == empty5) {
                        remembered5 = new StateSetterAction(mutableState5, 20);
                        composer5.o0(remembered5);
                    }
                    // Unlike the other s0.o_2.s calls given a slotLambda, the modifier here is
                    // null and the trailing integers are 805306374 and 510.
                    s0.o_2.s((t6.a_2) remembered5, null, false, null, null, null, AgentScreensKt.slotLambda30, composer5, 805306374, 510);
                } else {
                    composer5.Y();
                }
                return f6.n_2.a;
            case 5:
                w0.r_2 composer6 = (w0.r_2) obj;
                int flags6 = (Integer) obj2;
                if (composer6.V(flags6 & 1, (flags6 & 3) != 2 ? true : false)) {
                    w0.z0_2 mutableState6 = this.state;
                    Object remembered6 = composer6.Q();
                    w0.u0_2 empty6 = w0.n_2.a;
                    // As in variant 2, only the empty marker causes a new StateSetterAction.
                    if (remembered6 == empty6) {
                        // Number 21 with slotLambda43; apart from those, this matches variant 2.
                        remembered6 = new StateSetterAction(mutableState6, 21);
                        composer6.o0(remembered6);
                    }
                    s0.o_2.s((t6.a_2) remembered6, d_2.i(i1.o_2.a, 48, 0.0f, 2), false, null, null, null, AgentScreensKt.slotLambda43, composer6, 805306422, 508);
                } else {
                    composer6.Y();
                }
                return f6.n_2.a;
            case 6:
                w0.r_2 composer7 = (w0.r_2) obj;
                int flags7 = (Integer) obj2;
                if (composer7.V(flags7 & 1, (flags7 & 3) != 2 ? true : false)) {
                    w0.z0_2 mutableState7 = this.state;
                    // The current state string is looked up in PaymentHistory.statusLabels; when
                    // the lookup gives null, the label shown is 全部状态 (all statuses).
                    String statusLabel = (String) PaymentHistory.statusLabels.get((String) mutableState7.getValue());
                    if (statusLabel == null) {
                        statusLabel = "全部状态";
                    }
                    // The picker options are built by g6.l_2.T from h5.d_2.o of 全部状态 and the
                    // statusLabels values.
                    ArrayList options = g6.l_2.T(h5.d_2.o("全部状态"), (Iterable) PaymentHistory.statusLabels.values());
                    i1.r_2 modifier = d_2.s(i1.o_2.a, 154);
                    boolean changed4 = composer7.f(mutableState7);
                    Object remembered7 = composer7.Q();
                    w0.u0_2 empty7 = w0.n_2.a;
                    if (changed4 || remembered7 == empty7) {
                        // StateSetterCallback numbers differ per variant: 2 here, 3 in variant 7,
                        // 4 in variant 8 and 6 in variant 9.
                        remembered7 = new StateSetterCallback(mutableState7, 2);
                        composer7.o0(remembered7);
                    }
                    // The picker gets the label, the options, the tag payment-filter-status, the
                    // modifier from d_2.s(i1.o_2.a, 154) and the remembered callback cast to
                    // t6.c_2.
                    SelectionComponents.OptionPicker(statusLabel, options, "payment-filter-status", modifier, null, (t6.c_2) remembered7, composer7, 3456, 16);
                } else {
                    composer7.Y();
                }
                return f6.n_2.a;
            case 7:
                w0.r_2 composer8 = (w0.r_2) obj;
                int flags8 = (Integer) obj2;
                if (composer8.V(flags8 & 1, (flags8 & 3) != 2 ? true : false)) {
                    w0.z0_2 mutableState8 = this.state;
                    // A non-String state value makes this cast, and the same casts in variants 8
                    // and 9, throw ClassCastException.
                    String value = (String) mutableState8.getValue();
                    boolean changed5 = composer8.f(mutableState8);
                    Object remembered8 = composer8.Q();
                    w0.u0_2 empty8 = w0.n_2.a;
                    if (changed5 || remembered8 == empty8) {
                        remembered8 = new StateSetterCallback(mutableState8, 3);
                        composer8.o0(remembered8);
                    }
                    // Variants 7 and 9 make the same renderDateRangeField call with true, 48 and
                    // 0, differing only in the callback number, 3 here and 6 there.
                    AttachmentUi.renderDateRangeField(value, true, (t6.c_2) remembered8, composer8, 48, 0);
                } else {
                    composer8.Y();
                }
                return f6.n_2.a;
            case 8:
                w0.r_2 composer9 = (w0.r_2) obj;
                int flags9 = (Integer) obj2;
                // The test is written inverted relative to the other variants, with Y on the first
                // path, but the outcome per flags value is the same.
                if (!composer9.V(flags9 & 1, (flags9 & 3) != 2)) {
                    composer9.Y();
                } else {
                    w0.z0_2 mutableState9 = this.state;
                    String value2 = (String) mutableState9.getValue();
                    boolean changed6 = composer9.f(mutableState9);
                    Object remembered9 = composer9.Q();
                    w0.u0_2 empty9 = w0.n_2.a;
                    if (changed6 || remembered9 == empty9) {
                        remembered9 = new StateSetterCallback(mutableState9, 4);
                        composer9.o0(remembered9);
                    }
                    PaymentHistory.MethodFilter(value2, (t6.c_2) remembered9, composer9, 0);
                }
                return f6.n_2.a;
            case 9:
                w0.r_2 composer10 = (w0.r_2) obj;
                int flags10 = (Integer) obj2;
                if (composer10.V(flags10 & 1, (flags10 & 3) != 2 ? true : false)) {
                    w0.z0_2 mutableState10 = this.state;
                    String value3 = (String) mutableState10.getValue();
                    boolean changed7 = composer10.f(mutableState10);
                    Object remembered10 = composer10.Q();
                    w0.u0_2 empty10 = w0.n_2.a;
                    if (changed7 || remembered10 == empty10) {
                        remembered10 = new StateSetterCallback(mutableState10, 6);
                        composer10.o0(remembered10);
                    }
                    AttachmentUi.renderDateRangeField(value3, true, (t6.c_2) remembered10, composer10, 48, 0);
                } else {
                    composer10.Y();
                }
                return f6.n_2.a;
            case 10:
                w0.r_2 composer11 = (w0.r_2) obj;
                int flags11 = (Integer) obj2;
                if (composer11.V(flags11 & 1, (flags11 & 3) != 2 ? true : false)) {
                    w0.z0_2 mutableState11 = this.state;
                    boolean changed8 = composer11.f(mutableState11);
                    Object remembered11 = composer11.Q();
                    w0.u0_2 empty11 = w0.n_2.a;
                    if (changed8 || remembered11 == empty11) {
                        remembered11 = new StateSetterAction(mutableState11, 2);
                        composer11.o0(remembered11);
                    }
                    // Variants 10 and 11 pass a null modifier with 805306368 and 510, and differ
                    // in the StateSetterAction number (2 or 5) and in using
                    // AgentHistoryScreen.contentSlot75 or charContext.
                    s0.o_2.s((t6.a_2) remembered11, null, false, null, null, null, AgentHistoryScreen.contentSlot75, composer11, 805306368, 510);
                } else {
                    composer11.Y();
                }
                return f6.n_2.a;
            case 11:
                w0.r_2 composer12 = (w0.r_2) obj;
                int flags12 = (Integer) obj2;
                if (composer12.V(flags12 & 1, (flags12 & 3) != 2 ? true : false)) {
                    w0.z0_2 mutableState12 = this.state;
                    boolean changed9 = composer12.f(mutableState12);
                    Object remembered12 = composer12.Q();
                    w0.u0_2 empty12 = w0.n_2.a;
                    if (changed9 || remembered12 == empty12) {
                        remembered12 = new StateSetterAction(mutableState12, 5);
                        composer12.o0(remembered12);
                    }
                    s0.o_2.s((t6.a_2) remembered12, null, false, null, null, null, AgentHistoryScreen.charContext, composer12, 805306368, 510);
                } else {
                    composer12.Y();
                }
                return f6.n_2.a;
            case 12:
                w0.r_2 composer13 = (w0.r_2) obj;
                int flags13 = (Integer) obj2;
                if ((flags13 & 3) != 2) {
                    execute = true;
                } else {
                    execute = false;
                }
                if (composer13.V(flags13 & 1, execute)) {
                    w0.z0_2 mutableState13 = this.state;
                    // Iterates four fixed (key, title) pairs, points, membership, store and
                    // orders, with titles meaning points, membership, points store and store
                    // orders; each pass builds one s0.r8_2.a item and runs its own remember steps.
                    for (f6.g_2 pair : (List<f6.g_2>) g6.k_2.z(new f6.g_2[]{new f6.g_2("points", "积分"), new f6.g_2("membership", "会员"), new f6.g_2("store", "积分商城"), new f6.g_2("orders", "商城订单")})) {
                        String key = (String) pair.a;
                        String title = (String) pair.b;
                        // selected comes from u6.j_2.b on the current state value and this pass's
                        // key.
                        boolean selected = u6.j_2.b((String) mutableState13.getValue(), key);
                        // The non-short-circuit | makes f run on both the state and the key on
                        // every pass; with || the second call would be skipped whenever the first
                        // returned true.
                        boolean changed10 = composer13.f(mutableState13) | composer13.f(key);
                        Object remembered13 = composer13.Q();
                        w0.u0_2 empty13 = w0.n_2.a;
                        if (changed10 || remembered13 == empty13) {
                            // ListUpdateAction receives this pass's key and the state, with the
                            // number 2, so each item's callback is bound to its own key.
                            remembered13 = new ListUpdateAction(key, mutableState13, 2);
                            composer13.o0(remembered13);
                        }
                        // The test tag is membership- plus the key, e.g. membership-points for the
                        // first pair, and the title is wrapped in ActionButtonContent2(3, title)
                        // through e1.k_2.d with the fixed number 1389700662.
                        s0.r8_2.a(selected, (t6.a_2) remembered13, a_2.a(d_2.i(i1.o_2.a, 48, 0.0f, 2), "membership-" + key), false, 0L, 0L, e1.k_2.d(1389700662, new ActionButtonContent2(3, title), composer13), composer13, 12582912, 120);
                    }
                } else {
                    composer13.Y();
                }
                return f6.n_2.a;
            case 13:
                w0.r_2 composer14 = (w0.r_2) obj;
                int flags14 = (Integer) obj2;
                if (composer14.V(flags14 & 1, (flags14 & 3) != 2 ? true : false)) {
                    // Shows the state's length over 200: a value of hello gives 5/200. A null
                    // value makes length() throw NullPointerException.
                    s0.n9.b(((String) this.state.getValue()).length() + "/200", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.Y();
                }
                return f6.n_2.a;
            case 14:
                w0.r_2 composer15 = (w0.r_2) obj;
                int flags15 = (Integer) obj2;
                if (composer15.V(flags15 & 1, (flags15 & 3) != 2 ? true : false)) {
                    // Variants 14 and 15 are identical, both counting against 10000; 42 characters
                    // give 42/10000.
                    s0.n9.b(((String) this.state.getValue()).length() + "/10000", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.Y();
                }
                return f6.n_2.a;
            case 15:
                w0.r_2 composer16 = (w0.r_2) obj;
                int flags16 = (Integer) obj2;
                if (composer16.V(flags16 & 1, (flags16 & 3) != 2 ? true : false)) {
                    s0.n9.b(((String) this.state.getValue()).length() + "/10000", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.Y();
                }
                return f6.n_2.a;
            case 16:
                w0.r_2 composer17 = (w0.r_2) obj;
                int flags17 = (Integer) obj2;
                if (composer17.V(flags17 & 1, (flags17 & 3) != 2 ? true : false)) {
                    w0.z0_2 mutableState14 = this.state;
                    boolean changed11 = composer17.f(mutableState14);
                    Object remembered14 = composer17.Q();
                    w0.u0_2 empty14 = w0.n_2.a;
                    if (changed11 || remembered14 == empty14) {
                        // Variant 16 mirrors variant 0 with the number 25 and
                        // AgentHistoryScreen.contentSlot103 as the slot.
                        remembered14 = new StateSetterAction(mutableState14, 25);
                        composer17.o0(remembered14);
                    }
                    s0.o_2.s((t6.a_2) remembered14, d_2.i(i1.o_2.a, 48, 0.0f, 2), false, null, null, null, AgentHistoryScreen.contentSlot103, composer17, 805306416, 508);
                } else {
                    composer17.Y();
                }
                return f6.n_2.a;
            default:
                // Default branch: obj and obj2 are cast to e3.k_2 as bounds and anchor, and
                // anything else throws ClassCastException.
                e3.k_2 bounds = (e3.k_2) obj;
                e3.k_2 anchor = (e3.k_2) obj2;
                float ignored = s0.u3_2.a;
                int left = anchor.a;
                // Horizontal fraction: 0 when the anchor starts past the bounds, 1 when it ends before them.
                float fractionX = 1.0f;
                if (left < bounds.c) {
                    if (anchor.c > bounds.a) {
                        if (anchor.d() == 0) {
                            fractionX = 0.0f;
                        } else {
                            // The overlap midpoint is computed in int arithmetic, so /2 truncates
                            // before the float conversion. With bounds.a 0, bounds.c 100, anchor.a
                            // 50 and anchor.c 150: min is 100, max is 50, 150 / 2 is 75, minus
                            // left gives 25, and dividing by an anchor.d() of 100 gives 0.25.
                            fractionX = ((Math.min(bounds.c, anchor.c) + Math.max(bounds.a, left)) / 2) - left;
                            fractionX /= anchor.d();
                        }
                    }
                } else {
                    fractionX = 0.0f;
                }
                int top = anchor.b_4;
                int bottom = bounds.d;
                float fractionY = 0.0f;
                // The vertical fraction mirrors the horizontal one: it stays 0 when top is not
                // less than bounds.d, becomes 1 when anchor.d is at most bounds.b_4, and stays 0
                // when anchor.b() is 0.
                if (top < bottom) {
                    if (anchor.d <= bounds.b_4) {
                        fractionY = 1.0f;
                    } else if (anchor.b() != 0) {
                        // Same truncating midpoint: bounds.b_4 0, bounds.d 80, top 40 and anchor.d
                        // 120 give ((80 + 40) / 2) - 40 = 20, and an anchor.b() of 80 makes
                        // fractionY 0.25.
                        fractionY = (float) (((Math.min(bounds.d, anchor.d) + Math.max(bounds.b_4, top)) / 2) - top) / anchor.b();
                    }
                }
                // The only write to the state in this class: the two fractions go through
                // p1.f0_2.h into a new p1.l0_2 value.
                this.state.setValue(new p1.l0_2(p1.f0_2.h(fractionX, fractionY)));
                return f6.n_2.a;
        }
    }
}
