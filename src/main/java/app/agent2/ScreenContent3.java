/*
 * Renders one of three composable bodies, chosen by the variant fixed in the constructor: a
 * key-list footer with loading, error, empty and load-more states; an auth header row with either
 * an edition menu or a title; and a recharge panel with preset amount chips, a typed amount field,
 * quote lines and a payment-app notice. Each constructor stores its arguments in the six shared
 * Object fields, and d casts them back using the layout of its variant. The fields are final and
 * are only read inside d. Every path through d returns f6.n_2.a.
 */
package app.agent2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

/**
 * Implements t6.e_2 through the two-argument d. Which body is drawn depends only on variant, never
 * on the runtime types of the stored fields.
 */
public final class ScreenContent3 implements t6.e_2 {
    /**
     * Holds 0, 1 or 2, depending on which constructor ran. Any value other than 0 and 1 takes the
     * default branch of d, whose casts only fit the variant-2 field layout.
     */
    public final int variant;
    /**
     * These slots are untyped because their meaning changes per variant. For example, source holds
     * RemoteData in variants 0 and 2 but MobileState in variant 1, and target holds an ApiClient
     * in variants 0 and 1 but the requested-amount state in variant 2.
     */
    public final Object source;
    public final Object extra;
    public final Object target;
    public final Object selection;
    public final Object handler;
    /**
     * The only typed field. Variant 0 captures it in both navigation actions, variant 1 uses it as
     * the menu-expanded flag, and variant 2 reads it as the currently typed amount.
     */
    public final w0.z0_2 state;

    /**
     * function1 may be null. In that case d never builds the edition menu and shows the edition
     * title instead.
     */
    public ScreenContent3(MobileState agentSession, t6.a_2 function0, AuthMode authMode, t6.c_2 function1, w0.z0_2 mutableState, ApiClient apiClient) {
        this.variant = 1;
        this.source = agentSession;
        this.extra = function0;
        this.selection = authMode;
        this.handler = function1;
        this.state = mutableState;
        this.target = apiClient;
    }

    /**
     * d only tests arrayList for emptiness and never reads its elements. str and map are captured
     * together with the ApiClient and the state in the navigation actions.
     */
    public ScreenContent3(RemoteData keyGroupInfo, ArrayList arrayList, ApiClient apiClient, String str, Map map, w0.z0_2 mutableState) {
        this.variant = 0;
        this.source = keyGroupInfo;
        this.extra = arrayList;
        this.target = apiClient;
        this.selection = str;
        this.handler = map;
        this.state = mutableState;
    }

    /**
     * Variant 2 reverses the usual layout: the session goes in extra, the RemoteData in source,
     * and the requested-amount state in target. The default case casts with this layout.
     */
    public ScreenContent3(MobileState agentSession, w0.z0_2 mutableState, w0.z0_2 mutableState2, RechargeQuote rechargeQuote, RemoteData keyGroupInfo, w0.z0_2 mutableState3) {
        this.variant = 2;
        this.extra = agentSession;
        this.state = mutableState;
        this.target = mutableState2;
        this.selection = rechargeQuote;
        this.source = keyGroupInfo;
        // d reads handler as a boolean state that controls the missing-payment-app notice at the
        // end of the panel.
        this.handler = mutableState3;
    }

    /**
     * obj is cast to the composer and obj2 to an int mask. Each branch passes bit 0 and the test
     * "low two bits differ from 2" to V. When V returns false, the branch only calls Y and builds
     * none of its content.
     */
    @Override
    public final Object d(Object obj, Object obj2) {
        // Each variant renders a different composable body from the captured values.
        switch (this.variant) {
            case 0: {
                RemoteData keyGroupInfo = (RemoteData) this.source;
                // loading is read once because it decides two things: whether the spinner is
                // drawn, and whether the empty-list message is allowed.
                boolean loading = keyGroupInfo.loading;
                ArrayList arrayList = (ArrayList) this.extra;
                ApiClient apiClient = (ApiClient) this.target;
                String str = (String) this.selection;
                Map map = (Map) this.handler;
                w0.r_2 composerImpl = (w0.r_2) obj;
                int intValue = (Integer) obj2;
                // Example: with obj2 = 2 the low bits equal 2, so the second argument is false.
                // With obj2 = 3 it is true and bit 0 is 1.
                if (composerImpl.V(intValue & 1, (intValue & 3) != 2)) {
                    String error = keyGroupInfo.error;
                    // Both branches call e0 with distinct keys, and exactly one q(false) follows
                    // them. This keeps the e0 and q calls paired whether or not the spinner is
                    // drawn.
                    if (loading) {
                        composerImpl.e0(2070635079);
                        // The full-width spinner is drawn in addition to the error and footer
                        // below, not instead of them.
                        s0.w5_2.b(androidx.compose.foundation.layout.d_2.e(i1.o_2.a, 1.0F), 0L, 0L, 0, 0.0F, composerImpl, 6, 30);
                    } else {
                        composerImpl.e0(-237393749);
                    }
                    composerImpl.q(false);
                    w0.z0_2 mutableState = this.state;
                    w0.u0_2 empty = w0.n_2.a;
                    // With a null error, only an empty e0/q pair is emitted. Otherwise the error
                    // text is drawn in the theme colour field w, followed by a button whose
                    // callback is a mode-0 NavigateWithQueryAction.
                    if (error == null) {
                        composerImpl.e0(-234746815);
                        composerImpl.q(false);
                    } else {
                        composerImpl.e0(-234746814);
                        s0.n9.b(error, null, ((s0.x0_2) composerImpl.j(s0.y0_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                        // The action is rebuilt when apiClient, str, map or the state differ from
                        // the last pass, or when the value read from Q is still the empty sentinel
                        // w0.n_2.a. Otherwise the stored instance is reused.
                        boolean changedInstance = composerImpl.h(apiClient) | composerImpl.f(str) | composerImpl.h(map) | composerImpl.f(mutableState);
                        Object rememberedValue = composerImpl.Q();
                        if (changedInstance || rememberedValue == empty) {
                            // The final argument 0 separates this action from the mode-1 action
                            // built for the footer. Both capture the same four values.
                            rememberedValue = new NavigateWithQueryAction(apiClient, str, map, mutableState, 0);
                            composerImpl.o0(rememberedValue);
                        }
                        s0.o_2.s((t6.a_2) rememberedValue, null, false, null, null, null, AgentScreensKt.placeholderLambda, composerImpl, 805306368, 510);
                        composerImpl.q(false);
                    }
                    // The empty-list message needs all three conditions: not loading, no error,
                    // and an empty list. For example, loading=false with error="x" shows the error
                    // and skips this message.
                    if (!loading && error == null && arrayList.isEmpty()) {
                        composerImpl.e0(2070644267);
                        s0.n9.b("没有匹配的 API 密钥", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                    } else {
                        composerImpl.e0(-237393749);
                    }
                    composerImpl.q(false);
                    // This uses the same change test as the retry action but a separate Q read, so
                    // it occupies its own stored slot.
                    boolean changedInstance2 = composerImpl.h(apiClient) | composerImpl.f(str) | composerImpl.h(map) | composerImpl.f(mutableState);
                    Object rememberedValue2 = composerImpl.Q();
                    if (changedInstance2 || rememberedValue2 == empty) {
                        rememberedValue2 = new NavigateWithQueryAction(apiClient, str, map, mutableState, 1);
                        composerImpl.o0(rememberedValue2);
                    }
                    // The footer receives keyGroupInfo itself, with the mode-1 action as its
                    // callback. It is drawn even while loading or after an error.
                    AgentScreensKt.LoadMoreFooter(384, 2, keyGroupInfo, null, (t6.a_2) rememberedValue2, composerImpl, false);
                } else {
                    composerImpl.Y();
                }
                return f6.n_2.a;
            }
            case 1: {
                // agentSession supplies busy, which gates the top bar, menu button and menu
                // visibility. It also supplies hasAccount and the edition title.
                MobileState agentSession = (MobileState) this.source;
                t6.a_2 function0 = (t6.a_2) this.extra;
                AuthMode authMode = (AuthMode) this.selection;
                t6.c_2 function1 = (t6.c_2) this.handler;
                ApiClient apiClient = (ApiClient) this.target;
                w0.r_2 composerImpl = (w0.r_2) obj;
                int intValue = (Integer) obj2;
                if (composerImpl.V(intValue & 1, (intValue & 3) != 2)) {
                    // The outer column is built by the sequence repeated for every layout node
                    // here. Compute the policy, read the key hash and local map, and materialize
                    // the modifier. Then call k with the node constructor when S is true, or r0
                    // otherwise. Finally apply the policy, locals, key hash and modifier in that
                    // order.
                    u.t_2 columnPolicy = u.s_2.a(u.j_2.c, i1.c_2.p, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.T);
                    w0.o1_2 localMap = composerImpl.l();
                    i1.o_2 modifier = i1.o_2.a;
                    i1.r_2 materializedModifier = i1.a_2.c(modifier, composerImpl);
                    h2.k_2.f.getClass();
                    h2.i_2 nodeConstructor = h2.j_2.b;
                    composerImpl.h0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor);
                    } else {
                        composerImpl.r0();
                    }
                    h2.h_2 setMeasurePolicy = h2.j_2.f;
                    w0.b_2.y(columnPolicy, setMeasurePolicy, composerImpl);
                    h2.h_2 setLocalMap = h2.j_2.e;
                    w0.b_2.y(localMap, setLocalMap, composerImpl);
                    h2.h_2 setKeyHash = h2.j_2.g;
                    // The key hash is written only when S is true or the stored value differs, so
                    // a pass with an unchanged hash skips b.n_2.w.
                    if (composerImpl.S || !u6.j_2.b(composerImpl.Q(), keyHash)) {
                        b.n_2.w(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    h2.h_2 setModifier = h2.j_2.d;
                    w0.b_2.y(materializedModifier, setModifier, composerImpl);
                    // The header row modifier gets full width and the value 52, then padding
                    // values 0, 2, 12, 2 and the string auth-header.
                    i1.r_2 headerModifier = androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(modifier,
                            1.0F), 52, 0.0F, 2);
                    float noSpacing = 0;
                    float endPadding = 12;
                    float verticalPadding = 2;
                    i1.r_2 taggedHeader = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.o(headerModifier,
                            noSpacing, verticalPadding, endPadding, verticalPadding), "auth-header");
                    i1.i_2 centerVertically = i1.c_2.n;
                    u.f1_2 rowPolicy = u.e1_2.a(u.j_2.g(noSpacing), centerVertically, composerImpl, 54);
                    int rowKeyHash = Long.hashCode(composerImpl.T);
                    w0.o1_2 rowLocalMap = composerImpl.l();
                    i1.r_2 rowModifier = i1.a_2.c(taggedHeader, composerImpl);
                    composerImpl.h0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor);
                    } else {
                        composerImpl.r0();
                    }
                    w0.b_2.y(rowPolicy, setMeasurePolicy, composerImpl);
                    w0.b_2.y(rowLocalMap, setLocalMap, composerImpl);
                    if (composerImpl.S || !u6.j_2.b(composerImpl.Q(), rowKeyHash)) {
                        b.n_2.w(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                    }
                    w0.b_2.y(rowModifier, setModifier, composerImpl);
                    boolean busy = agentSession.busy;
                    boolean enabled = !busy;
                    // The last boolean is true for every mode except Login and Register. For
                    // example, Forgot gives true and Login gives false. enabled is simply the
                    // inverse of busy.
                    AgentHistoryScreen.showTopBar(enabled, function0, "auth", authMode != AuthMode.Login && authMode != AuthMode.Register, composerImpl, 3078);
                    // The weight is the constant 1.0, so the check passes and the clamp against
                    // Float.MAX_VALUE leaves it at 1.0. The weighted element sits between the top
                    // bar and the trailing menu or title.
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    u.d_2.d(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), composerImpl);
                    // The menu is shown only when the mode is not ChangePassword, function1 is
                    // non-null, and either there is no account or the mode is neither Forgot nor
                    // Reset. For example, Forgot with an account falls to the title branch, while
                    // Forgot without an account shows the menu if function1 is set.
                    if (authMode != AuthMode.ChangePassword
                            && (!agentSession.hasAccount() || !g6.k_2.z(new AuthMode[]{AuthMode.Forgot, AuthMode.Reset}).contains(authMode)) && function1 != null) {
                        composerImpl.e0(-1350322071);
                        f2.p0 boxPolicy = u.n_2.d(i1.c_2.a, false);
                        int boxKeyHash = Long.hashCode(composerImpl.T);
                        w0.o1_2 boxLocalMap = composerImpl.l();
                        i1.r_2 boxModifier = i1.a_2.c(modifier, composerImpl);
                        composerImpl.h0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeConstructor);
                        } else {
                            composerImpl.r0();
                        }
                        w0.b_2.y(boxPolicy, setMeasurePolicy, composerImpl);
                        w0.b_2.y(boxLocalMap, setLocalMap, composerImpl);
                        if (composerImpl.S || !u6.j_2.b(composerImpl.Q(), boxKeyHash)) {
                            b.n_2.w(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                        }
                        w0.b_2.y(boxModifier, setModifier, composerImpl);
                        i1.r_2 menuModifier = androidx.compose.ui.platform.a_2.a(modifier, "auth-edition-menu");
                        // Two d0.x_2 instances, with arguments 16 and 17, both capture expanded.
                        // They are created only when the slot holds the empty sentinel, with no
                        // change test, so later passes reuse the first instances.
                        Object rememberedValue3 = composerImpl.Q();
                        w0.z0_2 expanded = this.state;
                        w0.u0_2 empty = w0.n_2.a;
                        if (rememberedValue3 == empty) {
                            rememberedValue3 = new d0.x_2(expanded, 16);
                            composerImpl.o0(rememberedValue3);
                        }
                        s0.o_2.s((t6.a_2) rememberedValue3, menuModifier, enabled, null, null, null, e1.k_2.d(-240390303, new DialogButtonContent(agentSession, 0), composerImpl),
                                composerImpl, 805306422, 504);
                        // The menu shows only while expanded is true and the session is not busy.
                        // A busy session therefore hides it without changing expanded.
                        boolean menuVisible = (Boolean) expanded.getValue() && !busy;
                        Object rememberedValue4 = composerImpl.Q();
                        if (rememberedValue4 == empty) {
                            rememberedValue4 = new d0.x_2(expanded, 17);
                            composerImpl.o0(rememberedValue4);
                        }
                        // The menu body is a SessionPanelLambda that captures the session,
                        // apiClient, function1 and expanded, so it can act on the same state that
                        // opens the menu.
                        s0.n_2.a(menuVisible, (t6.a_2) rememberedValue4, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                                e1.k_2.d(-767552055, new SessionPanelLambda(0, agentSession, apiClient, function1, expanded), composerImpl), composerImpl, 48);
                        // q(true) matches the box node opened with h0, and q(false) matches this
                        // branch's e0, closing them in the reverse of their opening order.
                        composerImpl.q(true);
                        composerImpl.q(false);
                    } else {
                        composerImpl.e0(1090717930);
                        // The fallback shows the edition title at font size 12 with the same 12
                        // end padding used for the header.
                        String title = agentSession.edition.title;
                        long fontSize = h5.d_2.m(12);
                        s0.n9.b(title, androidx.compose.foundation.layout.a_2.p(modifier, 0.0F, 0.0F, endPadding, 0.0F, 11), 0L, fontSize,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24624, 0, 262124);
                        composerImpl.q(false);
                    }
                    // This q(true) matches the header row. The one after the coloured line matches
                    // the outer column.
                    composerImpl.q(true);
                    s0.o_2.h(null, 0.0F, p1.f0_2.d(4293192678L), composerImpl, 384, 3);
                    composerImpl.q(true);
                } else {
                    composerImpl.Y();
                }
                return f6.n_2.a;
            }
            default: {
                // The casts follow the constructor-2 layout: extra is the session, target the
                // requested amount, selection the quote, source the quote state, and handler the
                // payment-app flag.
                MobileState agentSession = (MobileState) this.extra;
                w0.z0_2 requestedAmount = (w0.z0_2) this.target;
                RechargeQuote rechargeQuote = (RechargeQuote) this.selection;
                RemoteData quoteState = (RemoteData) this.source;
                w0.q2_2 alipayMissing = (w0.z0_2) this.handler;
                w0.r_2 composerImpl = (w0.r_2) obj;
                int intValue = (Integer) obj2;
                if (composerImpl.V(intValue & 1, (intValue & 3) != 2)) {
                    // The outer column scrolls vertically and spaces its children by 8. The chip
                    // rows, text field and quote lines all go inside it.
                    o.l1_2 scrollState = z1.c_2.p(composerImpl);
                    i1.o_2 modifier = i1.o_2.a;
                    i1.r_2 scrollModifier = z1.c_2.q(modifier, scrollState, true);
                    float spacing = 8;
                    u.t_2 columnPolicy = u.s_2.a(u.j_2.g(spacing), i1.c_2.p, composerImpl, 6);
                    int keyHash = Long.hashCode(composerImpl.T);
                    w0.o1_2 localMap = composerImpl.l();
                    i1.r_2 materializedModifier = i1.a_2.c(scrollModifier, composerImpl);
                    h2.k_2.f.getClass();
                    h2.i_2 nodeConstructor = h2.j_2.b;
                    composerImpl.h0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor);
                    } else {
                        composerImpl.r0();
                    }
                    w0.b_2.y(columnPolicy, h2.j_2.f, composerImpl);
                    w0.b_2.y(localMap, h2.j_2.e, composerImpl);
                    h2.h_2 setKeyHash = h2.j_2.g;
                    if (composerImpl.S || !u6.j_2.b(composerImpl.Q(), keyHash)) {
                        b.n_2.w(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    w0.b_2.y(materializedModifier, h2.j_2.d, composerImpl);
                    composerImpl.e0(1645428277);
                    // Split the preset amounts into rows of two.
                    List presetAmounts = g6.k_2.z(new String[]{"1", "3", "5", "10", "20", "50"});
                    ArrayList rows;
                    // RandomAccess lists are indexed directly. Other lists go through a window
                    // iterator, and g6.p_2.a is used when the list has no elements.
                    if (presetAmounts instanceof RandomAccess) {
                        int size = presetAmounts.size();
                        int fullRows = size / 2;
                        int partialRow = size % 2 == 0 ? 0 : 1;
                        rows = new ArrayList<>(fullRows + partialRow);
                        // The start >= 0 test ends the loop if start += 2 overflows. rowSize
                        // becomes min(2, size - start): at start 4 of 6 it is 2, and at start 4 of
                        // 5 it is 1.
                        for (int start = 0; start >= 0 && start < size; start += 2) {
                            int rowSize = size - start;
                            if (2 <= rowSize) {
                                rowSize = 2;
                            }
                            ArrayList row = new ArrayList<>(rowSize);
                            for (int offset = 0; offset < rowSize; offset++) {
                                row.add(presetAmounts.get(offset + start));
                            }
                            rows.add(row);
                        }
                    } else {
                        rows = new ArrayList<>();
                        Iterator iterator = presetAmounts.iterator();
                        u6.j_2.f("iterator", iterator);
                        Iterator windowIterator;
                        if (!iterator.hasNext()) {
                            windowIterator = g6.p_2.a;
                        } else {
                            windowIterator = h5.d_2.n(new g6.w_2(iterator, null));
                        }
                        while (windowIterator.hasNext()) {
                            rows.add((List) windowIterator.next());
                        }
                    }
                    int rowCount = rows.size();
                    int rowIndex = 0;
                    w0.z0_2 amountState;
                    w0.u0_2 empty;
                    // amountState and empty are assigned at the top of every pass, including the
                    // pass that breaks, so the text field and quote checks after the loop can use
                    // them.
                    while (true) {
                        amountState = this.state;
                        empty = w0.n_2.a;
                        if (rowIndex >= rowCount) {
                            break;
                        }
                        Object rowItem = rows.get(rowIndex);
                        rowIndex++;
                        Iterable row = (List) rowItem;
                        i1.r_2 rowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                        u.f1_2 rowPolicy = u.e1_2.a(u.j_2.g(spacing), i1.c_2.m, composerImpl, 6);
                        int rowKeyHash = Long.hashCode(composerImpl.T);
                        w0.o1_2 rowLocalMap = composerImpl.l();
                        i1.r_2 rowMaterializedModifier = i1.a_2.c(rowModifier, composerImpl);
                        h2.k_2.f.getClass();
                        h2.i_2 rowNodeConstructor = h2.j_2.b;
                        composerImpl.h0();
                        if (composerImpl.S) {
                            composerImpl.k(rowNodeConstructor);
                        } else {
                            composerImpl.r0();
                        }
                        w0.b_2.y(rowPolicy, h2.j_2.f, composerImpl);
                        w0.b_2.y(rowLocalMap, h2.j_2.e, composerImpl);
                        h2.h_2 rowSetKeyHash = h2.j_2.g;
                        if (composerImpl.S || !u6.j_2.b(composerImpl.Q(), rowKeyHash)) {
                            b.n_2.w(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash);
                        }
                        w0.b_2.y(rowMaterializedModifier, h2.j_2.d, composerImpl);
                        composerImpl.e0(1908830602);
                        // A chip is selected when the typed amount equals its string; for example,
                        // a typed "10" selects only the 10 chip. Every chip is disabled while the
                        // session is busy.
                        for (String amount : (Iterable<String>) row) {
                            boolean selected = u6.j_2.b((String) amountState.getValue(), amount);
                            boolean enabled = !agentSession.busy;
                            if (!(1.0F > 0.0)) {
                                v.a_2.a("invalid weight; must be greater than zero");
                            }
                            i1.r_2 chipModifier = androidx.compose.foundation.layout.d_2.i(new LayoutWeightElement(1.0F,
                                    true), 48, 0.0F, 2);
                            // The a0.e_2 click action with argument 14 is rebuilt when the amount
                            // or either state changes. It captures the chip's amount, amountState
                            // and requestedAmount.
                            boolean changed = composerImpl.f(amountState) | composerImpl.f(amount) | composerImpl.f(requestedAmount);
                            Object rememberedValue5 = composerImpl.Q();
                            if (changed || rememberedValue5 == empty) {
                                rememberedValue5 = new a0.e_2(amount, amountState, requestedAmount, 14);
                                composerImpl.o0(rememberedValue5);
                            }
                            s0.u0_2.b(selected, (t6.a_2) rememberedValue5, e1.k_2.d(-978383680, new TextContent(11, amount), composerImpl), chipModifier, enabled, null,
                                    null, null, null, composerImpl, 384, 4064);
                        }
                        // q(false) matches the per-row e0, and q(true) matches the row node opened
                        // by h0.
                        composerImpl.q(false);
                        composerImpl.q(true);
                    }
                    // This matches the e0 issued just before the amounts were chunked.
                    composerImpl.q(false);
                    String str4 = (String) amountState.getValue();
                    d0.j1_2 keyboardOptions = new d0.j1_2(9, 0, 123);
                    boolean fieldEnabled = !agentSession.busy;
                    // The TextFieldUpdater with argument 9 captures both amount states and is
                    // rebuilt when either changes. The field is disabled while busy.
                    boolean changed = composerImpl.f(amountState) | composerImpl.f(requestedAmount);
                    Object rememberedValue6 = composerImpl.Q();
                    if (changed || rememberedValue6 == empty) {
                        rememberedValue6 = new TextFieldUpdater(amountState, requestedAmount, 9);
                        composerImpl.o0(rememberedValue6);
                    }
                    s0.n5_2.a(str4, (t6.c_2) rememberedValue6, null, fieldEnabled, null, AgentScreensKt.slotLambda71, null, null, null, null, false, null,
                            keyboardOptions, null, true, 0, 0, null, null, composerImpl, 1572864, 12779520, 8224692);
                    // With a quote, the payable amount and credited points are shown, plus base,
                    // bonus and expiry lines when a promotion exists. Without a quote, status
                    // lines depend on the requested and typed amounts.
                    if (rechargeQuote != null) {
                        composerImpl.e0(-530555188);
                        s0.n9.b("支付金额 ¥".concat(rechargeQuote.amount), null, 0L, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                        Promotion promotion = rechargeQuote.promotion;
                        if (promotion == null) {
                            composerImpl.e0(-530472202);
                        } else {
                            composerImpl.e0(-530472201);
                            s0.n9.b(b.n_2.n("充值本金积分 ", AgentHistoryScreen.formatAmount(promotion.basePoints)), null, 0L, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                            s0.n9.b(b.n_2.n("新账号赠送积分 ", AgentHistoryScreen.formatAmount(promotion.bonusPoints)), null, 0L,
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                            // The expiry is converted with toString, passed through the u6.j_2.e
                            // check with its label, and then formatted by formatTimestampLocal.
                            String expiresAt = promotion.expiresAt.toString();
                            u6.j_2.e("toString(...)", expiresAt);
                            s0.n9.b("活动截止 ".concat(AgentScreensKt.formatTimestampLocal(expiresAt)), null, 0L, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, ((s0.z9) composerImpl.j(s0.aa.a)).l, composerImpl, 0, 0, 131070);
                        }
                        composerImpl.q(false);
                        s0.n9.b(b.n_2.n("到账积分 ", AgentHistoryScreen.formatAmount(rechargeQuote.points)), null, 0L, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                        composerImpl.q(false);
                    } else {
                        // Status lines appear only when requestedAmount equals the typed amount,
                        // so once the typed value moves away from it none of these lines is shown.
                        // Loading wins over error, and error wins over a present value.
                        if (u6.j_2.b((String) requestedAmount.getValue(), (String) amountState.getValue())) {
                            composerImpl.e0(-530036589);
                            if (quoteState.loading) {
                                composerImpl.e0(1645471955);
                                s0.n9.b("正在获取报价…", null, 0L, 0L, null, null, 0L,
                                        null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                                composerImpl.q(false);
                            } else if (quoteState.error != null) {
                                composerImpl.e0(1645473943);
                                s0.n9.b("暂未获取报价，请重试。", null,
                                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                                composerImpl.q(false);
                            } else {
                                // Reaching here with a non-null quote value but a null
                                // rechargeQuote shows the validation message in the theme colour
                                // field w. A null value shows nothing.
                                if (quoteState.value != null) {
                                    composerImpl.e0(1645476098);
                                    s0.n9.b("报价校验失败，请重新获取。",
                                            null, ((s0.x0_2) composerImpl.j(s0.y0_2.a)).w, 0L, null, null, 0L, null, 0L, 0,
                                            false, 0, 0, null, composerImpl, 6, 0, 262138);
                                } else {
                                    composerImpl.e0(-535464162);
                                }
                                composerImpl.q(false);
                            }
                        } else {
                            composerImpl.e0(-535464162);
                        }
                        composerImpl.q(false);
                    }
                    // The notice depends only on the handler flag and is shown regardless of
                    // whether a quote exists.
                    if ((Boolean) alipayMissing.getValue()) {
                        composerImpl.e0(1645480386);
                        s0.n9.b("未检测到可用的支付宝 App，请安装后重试。",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                    } else {
                        composerImpl.e0(-535464162);
                    }
                    composerImpl.q(false);
                    // This final q(true) matches the outer scrolling column opened at the start of
                    // the branch.
                    composerImpl.q(true);
                } else {
                    composerImpl.Y();
                }
                return f6.n_2.a;
            }
        }
    }
}
