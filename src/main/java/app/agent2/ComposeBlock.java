/*
 * Nineteen branches (kinds 0–17 and a default) share the single d entry point, chosen by kind.
 * Kind 0 treats its arguments as a decision string and an answers map and starts an approval
 * response through RemoteSessionController. Every other branch treats them as a ComposerImpl and
 * an int flags value. Those branches run their body only when composer.V accepts the flags, and
 * otherwise call Y. Objects kept between runs are read with Q, rebuilt only when a change check is
 * true or Q returns w0.n_2.a, and stored back with o0.
 */
package app.agent2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.support.ComposeRuntime;
import app.support.MethodReference;
import f6.Unit;
import g0.TextContextMenuData;
import i1.Modifier;
import t6.Function0;
import t6.Function1;
import t6.Function2;
import t6.Function3;
import w0.ComposerImpl;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

// Each kind selects one composable body; owner and extra are the values it captured.
public final class ComposeBlock implements Function2 {
    /**
     * Selects the branch in d. Values outside 0–17 run the default branch.
     */
    public final int kind;
    /**
     * owner and extra have types that depend on kind and are cast inside each branch, so pairing a
     * kind with values of other types fails with ClassCastException.
     */
    public final Object owner;
    public final Object extra;

    public ComposeBlock(int i, Object owner, Object extra) {
        this.kind = i;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * Returns Unit in every branch. The result carries no data; only the calls made on the
     * composer or controller matter.
     */
    @Override
    public final Object d(Object obj, Object obj2) {
        int i = this.kind;
        kotlin.Unit unit = Unit.a;
        switch (i) {
            // Both arguments are passed to u6.Intrinsics.f before use. owner must be a
            // RemoteSessionController and extra a JSONObject describing the approval.
            case 0:
                String decision = (String) obj;
                Map answers = (Map) obj2;
                u6.Intrinsics.f("decision", decision);
                u6.Intrinsics.f("answers", answers);
                RemoteSessionController chatController = (RemoteSessionController) this.owner;
                // The approval id is read from the "id" key of extra through JsonHelper.optString
                // and is itself checked with Intrinsics.f before being sent.
                String id = JsonHelper.optString("id", "", (JSONObject) this.extra);
                chatController.getClass();
                u6.Intrinsics.f("approval", id);
                // The response runs inside RespondApprovalCoroutine via runAction, and d returns
                // Unit straight away without waiting on it.
                chatController.runAction(new RespondApprovalCoroutine(chatController, decision, id, answers, null));
                return unit;
            case 1:
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Number) obj2).intValue();
                // Flags example: 2 gives V(0, false) and 3 gives V(1, true). Every composer branch
                // below splits the flags into bit 0 and the low-two-bits test the same way.
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    // changed and the w0.n_2.a check together decide whether the stored state is
                    // rebuilt. Otherwise the value from Q is reused, so only a change reported for
                    // owner forces a new state.
                    boolean changed = composer.f((k0.e_2) this.owner);
                    k0.e_2 menuDataSource = (k0.e_2) this.owner;
                    Object menuDataState = composer.Q();
                    if (changed || menuDataState == w0.n_2.a) {
                        // The rebuilt state wraps a MethodReference bound to the owner's data()
                        // method and is stored back with o0, so later runs reuse it.
                        menuDataState = w0.b_2.o(new MethodReference(0, menuDataSource, k0.e_2.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 0, 10));
                        composer.o0(menuDataState);
                    }
                    // The current TextContextMenuData is taken from the state's getValue and
                    // passed together with extra to i0.o_2.a.
                    i0.o_2.a((k0.b_2) this.extra, (TextContextMenuData) ((w0.q2_2) menuDataState).getValue(), composer, 0);
                } else {
                    // When V rejects the flags, the whole body and its caching are skipped, and
                    // only Y is called.
                    composer.Y();
                }
                return unit;
            // Draws the owner content first. It then builds a pair of handles for the selection
            // held by the o0.t0_2 in extra.
            case 2:
                ComposerImpl composer2 = (ComposerImpl) obj;
                int intValue2 = ((Number) obj2).intValue();
                o0.t0_2 selectionState = (o0.t0_2) this.extra;
                if (composer2.V(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ((e1.e_2) this.owner).d(composer2, 0);
                    o0.x_2 current;
                    // Handles are skipped in four cases: h() is false, the i flag is false, g() is
                    // null, or the selection ends a and b compare equal under Intrinsics.b.
                    if (!selectionState.h() || !((Boolean) selectionState.i.getValue()).booleanValue() || (current = selectionState.g()) == null || u6.Intrinsics.b(current.a, current.b)) {
                        // Each e0 is matched by a q(false) on the same path. The skip path opens
                        // and closes one group, the null path two, and the full path three, so
                        // editing one side without the other breaks the pairing.
                        composer2.e0(2013602667);
                        composer2.q(false);
                    } else {
                        composer2.e0(-1736225307);
                        o0.x_2 selection = selectionState.g();
                        // g() is read a second time here, so a null at this point is handled apart
                        // from the check above.
                        if (selection == null) {
                            composer2.e0(2011629175);
                            composer2.q(false);
                        } else {
                            composer2.e0(2011629176);
                            composer2.e0(-1736222526);
                            // The loop runs twice, first with TRUE and then with FALSE. Each pass
                            // builds one handle, using selection.a for TRUE and selection.b for
                            // FALSE.
                            Iterator it = g6.k_2.z(new Boolean[]{Boolean.TRUE, Boolean.FALSE}).iterator();
                            while (it.hasNext()) {
                                boolean booleanValue = ((Boolean) it.next()).booleanValue();
                                // The observer, dismiss block and pointer handler are each rebuilt
                                // only when their check (g on booleanValue, or h on the observer)
                                // is true or Q returns w0.n_2.a, so each pass keeps its own stored
                                // objects.
                                boolean observerChanged = composer2.g(booleanValue);
                                Object observerValue = composer2.Q();
                                w0.u0_2 empty = w0.n_2.a;
                                if (observerChanged || observerValue == empty) {
                                    observerValue = new o0.j1_2(booleanValue, selectionState);
                                    composer2.o0(observerValue);
                                }
                                d0.w1_2 dragObserver = (d0.w1_2) observerValue;
                                boolean dismissChanged = composer2.g(booleanValue);
                                Object dismissValue = composer2.Q();
                                if (dismissChanged || dismissValue == empty) {
                                    // o0.d0_2 is built with 0 for the TRUE handle and 1 for the
                                    // FALSE handle.
                                    dismissValue = booleanValue ? new o0.d0_2(selectionState, 0) : new o0.d0_2(selectionState, 1);
                                    composer2.o0(dismissValue);
                                }
                                Function0 dismissBlock = (Function0) dismissValue;
                                d3.j_2 direction = booleanValue ? selection.a.a : selection.b.a;
                                // lineHeight stays 0 when the latest selection, its selectable or
                                // the layout result is null. Otherwise d0.g1_2.u computes it from
                                // the layout result and the b_4 offset of that end.
                                float lineHeight = 0.0F;
                                // TRUE reads end a of the latest selection and FALSE reads end b;
                                // the two branches are otherwise identical.
                                if (booleanValue) {
                                    o0.x_2 latest = selectionState.g();
                                    if (latest != null) {
                                        o0.w_2 start = latest.a;
                                        o0.n_2 selectable = selectionState.d(start);
                                        if (selectable != null) {
                                            int offset = start.b_4;
                                            s2.i0_2 layoutResult = (s2.i0_2) selectable.c.invoke();
                                            if (layoutResult != null) {
                                                lineHeight = d0.g1_2.u(layoutResult, offset);
                                            }
                                        }
                                    }
                                } else {
                                    o0.x_2 latest = selectionState.g();
                                    if (latest != null) {
                                        o0.w_2 end = latest.b;
                                        o0.n_2 selectable = selectionState.d(end);
                                        if (selectable != null) {
                                            int offset = end.b_4;
                                            s2.i0_2 layoutResult = (s2.i0_2) selectable.c.invoke();
                                            if (layoutResult != null) {
                                                lineHeight = d0.g1_2.u(layoutResult, offset);
                                            }
                                        }
                                    }
                                }
                                // The dismiss block is wrapped in o0.g0_2 and passed as the first
                                // argument of o0.v0_2.d.
                                o0.g0_2 onRefreshCalledBlock = new o0.g0_2(dismissBlock);
                                boolean c = selection.c;
                                // Because h checks the observer, a new observer from this pass
                                // also yields a new o0.e0_2 handler.
                                boolean handlerChanged = composer2.h(dragObserver);
                                Object handlerValue = composer2.Q();
                                if (handlerChanged || handlerValue == empty) {
                                    handlerValue = new o0.e0_2(dragObserver, 0);
                                    composer2.o0(handlerValue);
                                }
                                PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
                                // Each handle gets its booleanValue, the direction from its
                                // selection end, selection.c, lineHeight, and a modifier built by
                                // b2.l0_2.b from the observer and handler.
                                o0.v0_2.d(onRefreshCalledBlock, booleanValue, direction, c, 0L, lineHeight, b2.l0_2.b(i1.o_2.a, dragObserver, handler), composer2, 0);
                            }
                            composer2.q(false);
                            composer2.q(false);
                        }
                        composer2.q(false);
                    }
                } else {
                    composer2.Y();
                }
                return unit;
            // Emits one node measured by u.e1_2.a with u.j_2.d and i1.c_2.n and padded by owner.
            // The node is filled by the Function3 in extra, which receives u.h1_2.a.
            case 3:
                ComposerImpl composer3 = (ComposerImpl) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.V(intValue3 & 1, (intValue3 & 3) != 2)) {
                    u.x0_2 padding = (u.x0_2) this.owner;
                    // The base modifier is first given s0.u_2.c and s0.u_2.d through
                    // androidx.compose.foundation.layout.d_2.a, then padded by owner.
                    Modifier modifierK = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.a(i1.o_2.a, s0.u_2.c, s0.u_2.d), padding);
                    Function3 content = (Function3) this.extra;
                    u.f1_2 measurePolicy = u.e1_2.a(u.j_2.d, i1.c_2.n, composer3, 54);
                    // i2 is the hash of composer3.T. applyKeyHash runs only when S is true or the
                    // value from Q differs from i2.
                    int i2 = Long.hashCode(composer3.T);
                    w0.o1_2 compositionLocalMapL = composer3.l();
                    Modifier modifierC = i1.a_2.c(modifierK, composer3);
                    h2.k_2.f.getClass();
                    h2.i_2 composeNodeSetter = h2.j_2.b;
                    // The emission order is h0, then k with the node setter when S is true or r0
                    // otherwise, then y for measure policy, locals, key hash and modifier, then
                    // the content, then q(true). Case 10 repeats this order, and cases 12 and 13
                    // end with ComposeRuntime.emitContent instead.
                    composer3.h0();
                    if (composer3.S) {
                        composer3.k(composeNodeSetter);
                    } else {
                        composer3.r0();
                    }
                    w0.b_2.y(measurePolicy, h2.j_2.f, composer3);
                    w0.b_2.y(compositionLocalMapL, h2.j_2.e, composer3);
                    h2.h_2 composerKey = h2.j_2.g;
                    if (composer3.S || !u6.Intrinsics.b(composer3.Q(), Integer.valueOf(i2))) {
                        ComposeRuntime.applyKeyHash(i2, composer3, i2, composerKey);
                    }
                    w0.b_2.y(modifierC, h2.j_2.d, composer3);
                    // The Function3 is called with u.h1_2.a as its receiver and flag 6.
                    content.c(u.h1_2.a, composer3, 6);
                    composer3.q(true);
                } else {
                    composer3.Y();
                }
                return unit;
            // owner is the string shown as text, and extra is a second string that only feeds the
            // semantics lambda.
            case 4:
                String text = (String) this.extra;
                ComposerImpl composer4 = (ComposerImpl) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composer4.V(intValue4 & 1, (intValue4 & 3) != 2)) {
                    String label = (String) this.owner;
                    // The non-short-circuit | makes both f calls run on every pass. The lambda is
                    // rebuilt when either call returns true.
                    boolean changed = composer4.f(label) | composer4.f(text);
                    String labelCopy = (String) this.owner;
                    Object semantics = composer4.Q();
                    if (changed || semantics == w0.n_2.a) {
                        // SemanticsLambda kind 2 receives both the label and the text.
                        semantics = new SemanticsLambda(2, labelCopy, text);
                        composer4.o0(semantics);
                    }
                    // Only the label goes to s0.n9.b, together with a modifier from p2.m_2.a
                    // carrying the stored lambda; the remaining arguments are fixed values.
                    s0.n9.b(label, p2.m_2.a(i1.o_2.a, false, (Function1) semantics), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262140);
                } else {
                    composer4.Y();
                }
                return unit;
            // owner is read for its current a() value, and extra is passed through unchanged to
            // s0.s2_2.f.
            case 5:
                ComposerImpl composer5 = (ComposerImpl) obj;
                int intValue5 = ((Number) obj2).intValue();
                s0.t2_2 tabState = (s0.t2_2) this.owner;
                if (composer5.V(intValue5 & 1, (intValue5 & 3) != 2)) {
                    Modifier modifierK2 = androidx.compose.foundation.layout.a_2.k(i1.o_2.a, s0.s2_2.d);
                    int iA = tabState.a();
                    // The onChange lambda s0.c2_2 is rebuilt only when f reports a change in
                    // tabState or Q returns w0.n_2.a.
                    boolean changed = composer5.f(tabState);
                    Object onChange = composer5.Q();
                    if (changed || onChange == w0.n_2.a) {
                        onChange = new s0.c2_2(tabState, 0);
                        composer5.o0(onChange);
                    }
                    s0.s2_2.f(modifierK2, iA, (Function1) onChange, (s0.n1_2) this.extra, composer5, 6);
                } else {
                    composer5.Y();
                }
                return unit;
            // owner and extra go straight to s0.j3_2.b, and nothing is stored between runs.
            case 6:
                ComposerImpl composer6 = (ComposerImpl) obj;
                int intValue6 = ((Number) obj2).intValue();
                if (composer6.V(intValue6 & 1, (intValue6 & 3) != 2)) {
                    s0.j3_2.b((v1.e_2) this.owner, (String) this.extra, null, 0L, composer6, 0, 12);
                } else {
                    composer6.Y();
                }
                return unit;
            // Works like case 4 but with a single string. The semantics lambda is CacheUpdateTask
            // kind 17, and field f of extra is passed as the third argument of s0.n9.b.
            case 7:
                String text2 = (String) this.owner;
                ComposerImpl composer7 = (ComposerImpl) obj;
                int intValue7 = ((Number) obj2).intValue();
                if (composer7.V(intValue7 & 1, (intValue7 & 3) != 2)) {
                    boolean changed = composer7.f(text2);
                    Object semantics = composer7.Q();
                    if (changed || semantics == w0.n_2.a) {
                        semantics = new CacheUpdateTask(17, text2);
                        composer7.o0(semantics);
                    }
                    s0.n9.b(text2, p2.m_2.a(i1.o_2.a, false, (Function1) semantics), ((s0.n1_2) this.extra).f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262136);
                } else {
                    composer7.Y();
                }
                return unit;
            // Passes field j of owner and the content in extra to s0.n9.a, with nothing stored
            // between runs.
            case 8:
                ComposerImpl composer8 = (ComposerImpl) obj;
                int intValue8 = ((Number) obj2).intValue();
                if (composer8.V(intValue8 & 1, (intValue8 & 3) != 2)) {
                    s0.n9.a(((s0.z9) this.owner).j, (e1.e_2) this.extra, composer8, 0);
                } else {
                    composer8.Y();
                }
                return unit;
            // Tags a modifier with "indicator". Its graphics layer block, AnimatedImageLifecycle
            // kind 1, is rebuilt only when f reports a change in the state.
            case 9:
                ComposerImpl composer9 = (ComposerImpl) obj;
                int intValue9 = ((Number) obj2).intValue();
                w0.q2_2 state = (w0.q2_2) this.owner;
                if (composer9.V(intValue9 & 1, (intValue9 & 3) != 2)) {
                    Modifier modifierC2 = androidx.compose.ui.layout.a_2.c(i1.o_2.a, "indicator");
                    boolean changed = composer9.f(state);
                    Object layerBlock = composer9.Q();
                    if (changed || layerBlock == w0.n_2.a) {
                        layerBlock = new AnimatedImageLifecycle(state, 1);
                        composer9.o0(layerBlock);
                    }
                    // Field c of extra and the result of s0.o6_2.b for v0.v_2.c go to
                    // androidx.compose.foundation.a_2.a, and the finished modifier is passed to
                    // u.n_2.a.
                    u.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.ui.graphics.a_2.a(modifierC2, (Function1) layerBlock), ((s0.s4_2) this.extra).c, s0.o6_2.b(v0.v_2.c, composer9)), composer9, 0);
                } else {
                    composer9.Y();
                }
                return unit;
            // Uses the same node emission as case 3, but with measure policy u.n_2.d(i1.c_2.a,
            // false), no extra modifier, and content called with the s0.g6_2 scope from extra.
            case 10:
                ComposerImpl composer10 = (ComposerImpl) obj;
                int intValue10 = ((Number) obj2).intValue();
                if (composer10.V(intValue10 & 1, (intValue10 & 3) != 2)) {
                    e1.e_2 content = (e1.e_2) this.owner;
                    s0.g6_2 contentScope = (s0.g6_2) this.extra;
                    f2.p0 measurePolicy = u.n_2.d(i1.c_2.a, false);
                    int i3 = Long.hashCode(composer10.T);
                    w0.o1_2 compositionLocalMapL2 = composer10.l();
                    Modifier modifierC3 = i1.a_2.c(i1.o_2.a, composer10);
                    h2.k_2.f.getClass();
                    h2.i_2 composeNodeSetter2 = h2.j_2.b;
                    composer10.h0();
                    if (composer10.S) {
                        composer10.k(composeNodeSetter2);
                    } else {
                        composer10.r0();
                    }
                    w0.b_2.y(measurePolicy, h2.j_2.f, composer10);
                    w0.b_2.y(compositionLocalMapL2, h2.j_2.e, composer10);
                    h2.h_2 composerKey2 = h2.j_2.g;
                    if (composer10.S || !u6.Intrinsics.b(composer10.Q(), Integer.valueOf(i3))) {
                        ComposeRuntime.applyKeyHash(i3, composer10, i3, composerKey2);
                    }
                    w0.b_2.y(modifierC3, h2.j_2.d, composer10);
                    content.c(contentScope, composer10, 6);
                    composer10.q(true);
                } else {
                    composer10.Y();
                }
                return unit;
            // Calls the Function3 in owner with extra as its receiver and flag 6. Case 14 does the
            // same with a t0.y0_2 receiver.
            case 11:
                ComposerImpl composer11 = (ComposerImpl) obj;
                int intValue11 = ((Number) obj2).intValue();
                if (composer11.V(intValue11 & 1, (intValue11 & 3) != 2)) {
                    ((Function3) this.owner).c((s0.x8) this.extra, composer11, 6);
                } else {
                    composer11.Y();
                }
                return unit;
            // Wraps the content from extra in a node whose modifier carries a layout callback
            // built from owner.
            case 12:
                ComposerImpl composer12 = (ComposerImpl) obj;
                int intValue12 = ((Number) obj2).intValue();
                if (composer12.V(intValue12 & 1, (intValue12 & 3) != 2)) {
                    w0.z0_2 holder = (w0.z0_2) this.owner;
                    Object layoutCallback = composer12.Q();
                    // The callback is created only when Q returns w0.n_2.a, with no change check
                    // on holder, so once stored the same i0.r_2 object is reused on later passes.
                    if (layoutCallback == w0.n_2.a) {
                        layoutCallback = new i0.r_2(holder, 5);
                        composer12.o0(layoutCallback);
                    }
                    Modifier modifierD = androidx.compose.ui.layout.a_2.d(i1.o_2.a, (Function1) layoutCallback);
                    e1.e_2 content = (e1.e_2) this.extra;
                    f2.p0 measurePolicy = u.n_2.d(i1.c_2.a, false);
                    int i4 = Long.hashCode(composer12.T);
                    w0.o1_2 compositionLocalMapL3 = composer12.l();
                    Modifier modifierC4 = i1.a_2.c(modifierD, composer12);
                    h2.k_2.f.getClass();
                    h2.i_2 composeNodeSetter3 = h2.j_2.b;
                    composer12.h0();
                    if (composer12.S) {
                        composer12.k(composeNodeSetter3);
                    } else {
                        composer12.r0();
                    }
                    w0.b_2.y(measurePolicy, h2.j_2.f, composer12);
                    w0.b_2.y(compositionLocalMapL3, h2.j_2.e, composer12);
                    h2.h_2 composerKey3 = h2.j_2.g;
                    if (composer12.S || !u6.Intrinsics.b(composer12.Q(), Integer.valueOf(i4))) {
                        ComposeRuntime.applyKeyHash(i4, composer12, i4, composerKey3);
                    }
                    w0.b_2.y(modifierC4, h2.j_2.d, composer12);
                    // emitContent finishes the node here, taking the place of the content.c and
                    // q(true) pair used by cases 3 and 10.
                    ComposeRuntime.emitContent(0, content, composer12, true);
                } else {
                    composer12.Y();
                }
                return unit;
            // Works like case 12, except the modifier carries a semantics lambda, CacheUpdateTask
            // kind 21 over the owner string, which is rebuilt when f reports a change.
            case 13:
                ComposerImpl composer13 = (ComposerImpl) obj;
                int intValue13 = ((Number) obj2).intValue();
                String text3 = (String) this.owner;
                if (composer13.V(intValue13 & 1, (intValue13 & 3) != 2)) {
                    boolean changed = composer13.f(text3);
                    Object semantics = composer13.Q();
                    if (changed || semantics == w0.n_2.a) {
                        semantics = new CacheUpdateTask(21, text3);
                        composer13.o0(semantics);
                    }
                    Function1 function12 = (Function1) semantics;
                    Modifier modifierA = p2.m_2.a(i1.o_2.a, false, function12);
                    e1.e_2 content = (e1.e_2) this.extra;
                    f2.p0 measurePolicy = u.n_2.d(i1.c_2.a, false);
                    int i5 = Long.hashCode(composer13.T);
                    w0.o1_2 compositionLocalMapL4 = composer13.l();
                    Modifier modifierC5 = i1.a_2.c(modifierA, composer13);
                    h2.k_2.f.getClass();
                    h2.i_2 composeNodeSetter4 = h2.j_2.b;
                    composer13.h0();
                    if (composer13.S) {
                        composer13.k(composeNodeSetter4);
                    } else {
                        composer13.r0();
                    }
                    w0.b_2.y(measurePolicy, h2.j_2.f, composer13);
                    w0.b_2.y(compositionLocalMapL4, h2.j_2.e, composer13);
                    h2.h_2 composerKey4 = h2.j_2.g;
                    if (composer13.S || !u6.Intrinsics.b(composer13.Q(), Integer.valueOf(i5))) {
                        ComposeRuntime.applyKeyHash(i5, composer13, i5, composerKey4);
                    }
                    w0.b_2.y(modifierC5, h2.j_2.d, composer13);
                    ComposeRuntime.emitContent(0, content, composer13, true);
                } else {
                    composer13.Y();
                }
                return unit;
            case 14:
                ComposerImpl composer14 = (ComposerImpl) obj;
                int intValue14 = ((Number) obj2).intValue();
                if (composer14.V(intValue14 & 1, (intValue14 & 3) != 2)) {
                    ((Function3) this.owner).c((t0.y0_2) this.extra, composer14, 6);
                } else {
                    composer14.Y();
                }
                return unit;
            // Calls owner as e1.e_2 with the layout scope from extra and flag 0. The default
            // branch does the same with a y.r0_2 scope.
            case 15:
                ComposerImpl composer15 = (ComposerImpl) obj;
                int intValue15 = ((Number) obj2).intValue();
                if (composer15.V(intValue15 & 1, (intValue15 & 3) != 2)) {
                    ((e1.e_2) this.owner).c((androidx.compose.foundation.layout.c_2) this.extra, composer15, 0);
                } else {
                    composer15.Y();
                }
                return unit;
            // Invokes field a of the w0.w0_2 owner with extra as its argument and flag 0.
            case 16:
                ComposerImpl composer16 = (ComposerImpl) obj;
                int intValue16 = ((Number) obj2).intValue();
                if (composer16.V(intValue16 & 1, (intValue16 & 3) != 2)) {
                    ((w0.w0_2) this.owner).a.c(this.extra, composer16, 0);
                } else {
                    composer16.Y();
                }
                return unit;
            // owner supplies the item list through b.a(). extra is a slot whose c field holds a
            // cached index and whose a field holds the key.
            case 17:
                ComposerImpl composer17 = (ComposerImpl) obj;
                int intValue17 = ((Number) obj2).intValue();
                y.u_2 provider = (y.u_2) this.owner;
                y.t_2 slot = (y.t_2) this.extra;
                if (composer17.V(intValue17 & 1, (intValue17 & 3) != 2)) {
                    y.v_2 items = (y.v_2) provider.b.a();
                    int index = slot.c;
                    Object key = slot.a;
                    // The cached index is stale when it is out of range or points at another key.
                    if (index >= items.a() || !items.b(index).equals(key)) {
                        // Example: slot.c is 5 but the list has 3 items, so the key is looked up
                        // with d. A result of 2 is written back to slot.c, while -1 leaves slot.c
                        // unchanged.
                        index = items.d(key);
                        if (index != -1) {
                            slot.c = index;
                        }
                    }
                    // When the index is -1, only an empty e0/q(false) pair is emitted, so both
                    // branches open and close one group.
                    if (index != -1) {
                        composer17.e0(-1664741271);
                        y.z_2.d(items, provider.a, index, slot.a, composer17, 0);
                        composer17.q(false);
                    } else {
                        composer17.e0(-1664505826);
                        composer17.q(false);
                    }
                    // The effect q.o1_2 kind 21 over slot is rebuilt when h reports a change in
                    // slot. It is then passed to w0.b_2.d together with the key from slot.a.
                    boolean changed = composer17.h(slot);
                    Object effect = composer17.Q();
                    if (changed || effect == w0.n_2.a) {
                        effect = new q.o1_2(21, slot);
                        composer17.o0(effect);
                    }
                    w0.b_2.d(key, (Function1) effect, composer17);
                } else {
                    composer17.Y();
                }
                return unit;
            // Kinds 18 and above, and any negative kind, reach this branch.
            default:
                ComposerImpl composer18 = (ComposerImpl) obj;
                int intValue18 = ((Number) obj2).intValue();
                if (composer18.V(intValue18 & 1, (intValue18 & 3) != 2)) {
                    ((e1.e_2) this.owner).c((y.r0_2) this.extra, composer18, 0);
                } else {
                    composer18.Y();
                }
                return unit;
        }
    }
}
