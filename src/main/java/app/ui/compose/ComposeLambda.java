/*
 * Bundles many small two-argument callbacks into one class. The constructor records an integer
 * selector and one captured object. invoke switches on that selector, casts the captured object
 * and both arguments to the types its branch expects, and returns either a computed value or the
 * unit object f6.n_2.a. The branches cover a delimiter lookup, several composable bodies for the
 * agent screens, a change-merging observer, a coroutine-context fold, comparators, bottom-sheet
 * anchors, rectangle matching, alignment offsets and recomposer invalidation. Branches share
 * nothing through this class except the two final fields, so each case can be changed on its own.
 */
package app.ui.compose;

import android.content.Context;
import android.graphics.RectF;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.alrevik.maas.mobile.MainActivity;

import app.ui.compose.i_2;

import d0.g1_2;
import d0.w1_2;
import d0.x2_2;

import app.agent2.AgentScreensKt;
import app.agent2.NavTab;
import app.agent2.AgentHistoryScreen;
import app.agent2.Edition;
import app.agent2.SelectionComponents;
import app.agent2.SessionState2;
import app.agent2.ConversationState;
import app.agent2.SearchViewModel;
import app.agent2.ModelHealthCheck;
import app.agent2.ConversationSummary;
import app.agent2.ConversationTurn;
import app.agent2.AgentConfig;

import e7.x_2;

import f2.b0_2;
import f2.w_2;

import g1.y_2;

import j.n0_2;
import j.u0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import m.k1_2;
import m.r0_2;

import o0.a1_2;
import o0.n1_2;
import o0.t0_2;
import o0.z0_2;

import p1.f0_2;

import q.l1_2;
import q.m1_2;

import s0.h8_2;
import s0.j3_2;
import s0.n9;
import s0.u6_2;
import s0.v6_2;
import s0.x0_2;
import s0.x3_2;
import s0.y0_2;

import s2.k0_2;

import u.e1_2;
import u.f1_2;
import u.s_2;
import u.t_2;

import w0.a2_2;
import w0.o1_2;
import w0.r_2;
import w0.t1_2;
import w0.v1_2;
import w0.x1_2;

/**
 * Every instance is fixed to one branch at construction; a new behaviour needs a new case number,
 * and callers must pass a target of exactly the type that case casts to, or invoke fails with a
 * ClassCastException.
 */
public final class ComposeLambda implements t6.Function2 {
    /**
     * Branch selector read by invoke; any value from 28 upward, or a negative one, falls into the
     * default recomposer branch.
     */
    public final int type;
    /**
     * Captured object whose runtime type depends on type, for example a char array for case 0 or a
     * recomposer for the default case.
     */
    public final Object target;
    public ComposeLambda(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Arguments are boxed, so the integer flags in the composable cases arrive as Integer and are
     * unboxed; a null there would throw a NullPointerException.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.type) {
            case 0:
                {
                    // The captured array is the set of delimiter characters to search for.
                    char[] delimiters = (char[]) this.target;
                    CharSequence sequence = (CharSequence) arg1;
                    int startIndex = (Integer) arg2;
                    u6.j_2.f("$this$DelimitedRangesSequence", sequence);
                    // Next delimiter position paired with the delimiter length
                    int index = i_2.Z(sequence, delimiters, startIndex, false);
                    // A negative index yields null instead of a pair, so callers see null whenever
                    // no delimiter is found from startIndex onward.
                    Object range = null;
                    if (index >= 0) {
                        // The second element is the constant 1, not taken from the matched
                        // delimiter.
                        range = new f6.g_2(Integer.valueOf(index), Integer.valueOf(1));
                    }
                    return range;
                }
            case 1:
                {
                    z0_2 state = (z0_2) this.target;
                    Long value = (Long) arg2;
                    // The same Long that was passed in is returned when the check on the captured
                    // state succeeds; otherwise null is returned.
                    return a1_2.a(state, value.longValue()) ? value : null;
                }
            case 2:
                {
                    n1_2 layout = (n1_2) this.target;
                    r_2 composer = (r_2) arg1;
                    // Passes w0.b_2.B(1) as the last argument, the same pattern used by the other
                    // composable-forwarding cases 4, 6, 15, 20 and 23.
                    g1_2.i(layout, composer, w0.b_2.B(1));
                    return f6.n_2.a;
                }
            case 3:
                {
                    w1_2 handler = (w1_2) this.target;
                    // Only the field a of the second argument is forwarded; the first argument is
                    // ignored.
                    handler.e(((o1.b_2) arg2).a);
                    return f6.n_2.a;
                }
            case 4:
                {
                    x2_2 content = (x2_2) this.target;
                    r_2 composer = (r_2) arg1;
                    content.a(w0.b_2.B(1), composer);
                    return f6.n_2.a;
                }
            case 5:
                {
                    ConversationSummary summary = (ConversationSummary) this.target;
                    r_2 composer = (r_2) arg1;
                    int changed = (Integer) arg2;
                    // The composable body runs only when V returns true, which is asked with the
                    // low bit of changed and whether the low two bits differ from 2; for example
                    // changed equal to 2 passes false as the second argument, and if V returns
                    // false the branch calls Y instead of emitting text.
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        // The conversation title is spliced between the two fixed message parts,
                        // so the delete prompt names the session being removed.
                        n9.b(b.n_2.C("删除“", summary.title,
                                "”的本地会话内容？此操作会删除保存的数据，无法恢复。账单与用量记录由 API 保留。"),
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
            case 6:
                {
                    ConversationTurn turn = (ConversationTurn) this.target;
                    r_2 composer = (r_2) arg1;
                    // Delegates the whole body to the history screen, passing the captured turn
                    // unchanged.
                    AgentHistoryScreen.showAgentResponse(turn, composer, w0.b_2.B(1));
                    return f6.n_2.a;
                }
            case 7:
                {
                    ConversationState state = (ConversationState) this.target;
                    r_2 composer = (r_2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        u.h_2 arrangement = u.j_2.g(12);
                        i1.o_2 modifier = i1.o_2.a;
                        // Lays children out vertically with 12 units of spacing, passing 6 as the
                        // trailing integer argument.
                        t_2 measurePolicy = s_2.a(arrangement, i1.c_2.p, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        o1_2 localMap = composer.l();
                        i1.r_2 materialized = i1.a_2.c(modifier, composer);
                        h2.i_2 factory = h2.j_2.b;
                        // The node is either created through the factory when composer.S is true
                        // or reused through r0, and then measure policy, local map, key hash and
                        // modifier are applied in that order.
                        composer.h0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.r0();
                        }
                        w0.b_2.y(measurePolicy, h2.j_2.f, composer);
                        w0.b_2.y(localMap, h2.j_2.e, composer);
                        h2.h_2 setKeyHash = h2.j_2.g;
                        // The key hash is written only when inserting or when the stored value
                        // differs, avoiding a redundant update on recomposition.
                        if (composer.S || !u6.j_2.b(composer.Q(), keyHash)) {
                            b.n_2.w(keyHash, composer, keyHash, setKeyHash);
                        }
                        w0.b_2.y(materialized, h2.j_2.d, composer);
                        n9.b("开始新的上下文并清空当前草稿？已保存的会话可从本地会话打开；保存失败时请先重试。",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        // The extra warning line appears only while a storage error is recorded,
                        // and it uses colour field w from the current theme instead of the
                        // default.
                        if (state.storageError != null) {
                            // Both branches call e0, each with its own constant key, and the
                            // single q(false) below follows either one.
                            composer.e0(355404418);
                            n9.b("当前会话可能尚未保存；新建将丢弃未保存的当前内容与草稿。请先取消并重试本地存储。",
                                    null, ((x0_2) composer.j(y0_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 6, 0, 262138);
                        } else {
                            composer.e0(-1885354631);
                        }
                        composer.q(false);
                        // The q(true) closes the node started by h0 above; removing it would leave
                        // that node unbalanced.
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
            case 8:
                {
                    Edition edition = (Edition) this.target;
                    r_2 composer = (r_2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        // Any edition other than Domestic, including any value added later, falls
                        // through to the second label.
                        n9.b(edition == Edition.Domestic ? "中国大陆版" : "国际版", null, 0L,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
            case 9:
                {
                    MainActivity activity = (MainActivity) this.target;
                    r_2 composer = (r_2) arg1;
                    int changed = (Integer) arg2;
                    // This value is read but not used by the branch below.
                    int flags = MainActivity.DEFAULT_FLAGS;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        SearchViewModel model = activity.mobileModel;
                        // A missing model is reported through u6.j_2.k with the field name before
                        // throwing, so this branch requires the activity to have assigned
                        // mobileModel before composition.
                        if (model == null) {
                            u6.j_2.k("mobileModel");
                            throw null;
                        }
                        // Only the coordinator and usage tracker of the model are handed to the
                        // login screen.
                        SelectionComponents.LoginScreen(model.coordinator, model.usageTracker, composer, 0);
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
            case 10:
                {
                    NavTab tab = (NavTab) this.target;
                    r_2 composer = (r_2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        // Unlike the other text calls in this class, the fourth argument is
                        // supplied here and both trailing integers differ from the plain text
                        // calls.
                        n9.b(tab.label, null, 0L, h5.d_2.m(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                24576, 0, 262126);
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
            case 11:
                {
                    ArrayList checks = (ArrayList) this.target;
                    r_2 composer = (r_2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        // Lays the slots out in a row with 2 units of spacing, and the same 2 is
                        // reused below as the slot shape parameter.
                        i1.r_2 padded = androidx.compose.foundation.layout.a_2.n(i1.o_2.a, 0.0F, 12, 1);
                        float spacing = 2;
                        f1_2 measurePolicy = e1_2.a(u.j_2.g(spacing), i1.c_2.m, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        o1_2 localMap = composer.l();
                        i1.r_2 materialized = i1.a_2.c(padded, composer);
                        h2.i_2 factory = h2.j_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.r0();
                        }
                        w0.b_2.y(measurePolicy, h2.j_2.f, composer);
                        w0.b_2.y(localMap, h2.j_2.e, composer);
                        h2.h_2 setKeyHash = h2.j_2.g;
                        if (composer.S || !u6.j_2.b(composer.Q(), keyHash)) {
                            b.n_2.w(keyHash, composer, keyHash, setKeyHash);
                        }
                        w0.b_2.y(materialized, h2.j_2.d, composer);
                        // Opens a group keyed by a fixed constant around the loop; the following
                        // q(false) closes it and q(true) closes the row node.
                        composer.e0(-833817405);
                        // The size is read once, so the loop walks the list as it was at this
                        // point; entries may be null, which marks an empty slot.
                        int size = checks.size();
                        int index = 0;
                        int position = 0;
                        while (position < size) {
                            Object item = checks.get(position);
                            position++;
                            int nextIndex = index + 1;
                            // index only grows from zero, so this guard triggers only if the count
                            // overflows past Integer.MAX_VALUE.
                            if (index < 0) {
                                h5.d_2.A();
                                throw null;
                            }
                            ModelHealthCheck check = (ModelHealthCheck) item;
                            String status;
                            if (check != null) {
                                status = check.status;
                            } else {
                                status = null;
                            }
                            // Slot colour follows the health check result
                            long color;
                            // Any status other than succeeded or failed, including null for an
                            // empty slot, gets the neutral colour p1.r_2.c.
                            if (u6.j_2.b(status, "succeeded")) {
                                color = f0_2.d(4280846197L);
                            } else if (!u6.j_2.b(status, "failed")) {
                                color = p1.r_2.c;
                            } else {
                                color = f0_2.d(4291451728L);
                            }
                            // Only empty slots get a one-unit border, so a slot with no check
                            // still stays visible even with the neutral fill.
                            o.s_2 border = check == null ? t5.b_2.a(1, f0_2.d(4292666847L)) : null;
                            c0.d_2 shape = c0.e_2.a(spacing);
                            // The weight literal is a constant 1.0, so every slot takes an equal
                            // share of the row width.
                            if (!(1.0F > 0.0)) {
                                v.a_2.a("invalid weight; must be greater than zero");
                            }
                            // Each slot is tagged with its position, for example the third entry
                            // gets the tag health-slot-2, and all slots share the same content
                            // lambda AgentScreensKt.healthSlotContent.
                            h8_2.a(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.g(new LayoutWeightElement(1.0F,
                                    true), 24), "health-slot-" + index), shape, color, 0L, 0.0F, 0.0F, border,
                                    AgentScreensKt.healthSlotContent, composer, 12582912, 56);
                            index = nextIndex;
                        }
                        composer.q(false);
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
            case 12:
                {
                    SessionState2 agentState = (SessionState2) this.target;
                    r_2 composer = (r_2) arg1;
                    int changed = (Integer) arg2;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        // Counts only the images of the current tab, so switching tabs changes the
                        // label.
                        int count = agentState.currentTabState().images.size();
                        // With no images the plain label is used; with for example 3 images the
                        // count is passed to w0.g1_2.a along with the two text fragments that
                        // surround it.
                        j3_2.b(h5.c_2.s(),
                                count == 0 ? "添加图片"
                                : w0.g1_2.a(count, "添加图片，已选择", "张"), null,
                                0L, composer, 0, 12);
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
            case 13:
                {
                    AgentConfig observer = (AgentConfig) this.target;
                    // Receives the set of changed objects in the first argument; the second
                    // argument is ignored.
                    Set changes = (Set) arg1;
                    AtomicReference pending = (AtomicReference) observer.pendingChanges;
                    // Merges the applied changes into the pending ones until the swap succeeds
                    while (true) {
                        Object current = pending.get();
                        Collection merged;
                        if (current == null) {
                            // With nothing pending, the incoming set itself becomes the pending
                            // value.
                            merged = (Collection) changes;
                        } else if (current instanceof Set) {
                            // A pending Set is combined with the new one via g6.k_2.z, while a
                            // pending List below takes the new changes appended after its existing
                            // entries.
                            merged = g6.k_2.z(new Set[]{(Set) current, changes});
                        } else {
                            if (!(current instanceof List)) {
                                w0.t_2.d("Unexpected notification");
                                // Any pending value that is neither null, a Set nor a List is
                                // treated as corrupt state and aborts the notification.
                                throw new e7.o_2(0);
                            }
                            merged = g6.l_2.T((Collection) current, h5.d_2.o(changes));
                        }
                        // The swap is retried while pending still holds the value merged from;
                        // once another thread replaces it, the outer loop recomputes the merge
                        // from the new value so no change is lost.
                        do {
                            if (pending.compareAndSet(current, merged)) {
                                // The executor is asked to run the follow-up only when
                                // drainChanges returns true after a successful swap; a failed swap
                                // never reaches it.
                                if (observer.drainChanges()) {
                                    ((t6.c_2) observer.onChangedExecutor).e(new a0.a_2(12, observer));
                                }
                                return f6.n_2.a;
                            }
                        } while (pending.get() == current);
                    }
                }
            case 14:
                {
                    i7.l_2 collector = (i7.l_2) this.target;
                    // Folds over the coroutine context elements: arg1 is the running count and
                    // arg2 the current element.
                    int count = (Integer) arg1;
                    j6.f_2 element = (j6.f_2) arg2;
                    j6.g_2 key = element.getKey();
                    // Looks up the element with the same key in the collector's stored context h,
                    // to compare the two contexts key by key.
                    Object collectElement = collector.h.get(key);
                    if (key == e7.r_2.b) {
                        // The emitting job must be a child of the collecting job
                        e7.x0_2 collectJob = (e7.x0_2) collectElement;
                        e7.x0_2 emissionParent = (e7.x0_2) element;
                        Object found = null;
                        // Climbs the parent chain past j7.q_2 scope coroutines, following the
                        // handle read through e7.e1_2.b, and stops at the collecting job or at the
                        // first job that is not a j7.q_2; a missing handle ends the walk with
                        // null.
                        while (emissionParent != null) {
                            if (emissionParent == collectJob || !(emissionParent instanceof j7.q_2)) {
                                found = emissionParent;
                                break;
                            }
                            j7.q_2 scopeCoroutine = (j7.q_2) emissionParent;
                            e7.j_2 parentHandle = (e7.j_2) e7.e1_2.b.get(scopeCoroutine);
                            if (parentHandle != null) {
                                emissionParent = parentHandle.getParent();
                                continue;
                            }
                            emissionParent = null;
                        }
                        if (found != collectJob) {
                            String message = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + found + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString();
                            throw new IllegalStateException(message);
                        }
                        // The job key counts as a match only when the collector has a job; with
                        // none, the count is left unchanged.
                        if (collectJob != null) {
                            count++;
                        }
                    } else if (element != collectElement) {
                        // A mismatch sets the count to Integer.MIN_VALUE; later increments keep it
                        // far below zero, for example MIN_VALUE plus 3 is still negative, so the
                        // mismatch remains detectable at the end.
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                    return count;
                }
            case 15:
                {
                    m.f0_2 content = (m.f0_2) this.target;
                    r_2 composer = (r_2) arg1;
                    content.a(w0.b_2.B(1), composer);
                    return f6.n_2.a;
                }
            case 16:
                {
                    t0_2 fieldState = (t0_2) this.target;
                    f0.a_2 menuScope = (f0.a_2) arg1;
                    Context context = (Context) arg2;
                    // A null selection leaves both the text and its range null, and the menu is
                    // still built with those nulls.
                    f6.g_2 selection = fieldState.e();
                    s2.g_2 text = selection != null ? (s2.g_2) selection.a : null;
                    k0_2 range = null;
                    if (selection != null) {
                        range = (k0_2) selection.b;
                    }
                    // Passes false as the third argument and builds the callback k1_2 from the
                    // same field state and context.
                    o0.t_2.a(menuScope, context, false, text, range, fieldState.w, new k1_2(8, fieldState, context));
                    return f6.n_2.a;
                }
            case 17:
                {
                    w_2 coordinates = (w_2) this.target;
                    o0.n_2 first = (o0.n_2) arg1;
                    o0.n_2 second = (o0.n_2) arg2;
                    w_2 firstCoordinates = first.c();
                    w_2 secondCoordinates = second.c();
                    long secondOffset = 0L;
                    long firstOffset;
                    if (firstCoordinates != null) {
                        // Each item's coordinates are converted into the captured coordinates'
                        // space by passing a zero offset to X, and a detached item without
                        // coordinates is treated as offset zero.
                        firstOffset = coordinates.X(firstCoordinates, 0L);
                    } else {
                        firstOffset = 0L;
                    }
                    if (secondCoordinates != null) {
                        secondOffset = coordinates.X(secondCoordinates, 0L);
                    }
                    // Orders by vertical position, then by horizontal position on the same line
                    int firstY = (int) (firstOffset & 0xffffffffL);
                    float firstYValue = Float.intBitsToFloat(firstY);
                    int secondY = (int) (0xffffffffL & secondOffset);
                    // Y values must be exactly equal for the X tiebreak to apply; for example Y
                    // values 10.0 and 10.5 are ordered by Y alone even when the X values run the
                    // other way.
                    return firstYValue == Float.intBitsToFloat(secondY)
                            ? c6.a_2.j(Float.valueOf(Float.intBitsToFloat((int) (firstOffset >> 32))),
                            Float.valueOf(Float.intBitsToFloat((int) (secondOffset >> 32))))
                            : c6.a_2.j(Float.valueOf(Float.intBitsToFloat(firstY)), Float.valueOf(Float.intBitsToFloat(secondY)));
                }
            case 18:
                {
                    m1_2 node = (m1_2) this.target;
                    float deltaX = (Float) arg1;
                    float deltaY = (Float) arg2;
                    // Starts the work in the scope from node.B0() with both deltas captured, and
                    // reports true at once without waiting for it to finish.
                    x_2.s(node.B0(), null, new l1_2(node, deltaX, deltaY, null), 3);
                    return Boolean.TRUE;
                }
            case 19:
                {
                    r0_2 value = (r0_2) this.target;
                    // Both arguments are ignored; the same captured object is returned on every
                    // call.
                    return value;
                }
            case 20:
                {
                    x3_2 content = (x3_2) this.target;
                    r_2 composer = (r_2) arg1;
                    content.a(w0.b_2.B(1), composer);
                    return f6.n_2.a;
                }
            case 21:
                {
                    u6_2 sheetState = (u6_2) this.target;
                    e3.l_2 size = (e3.l_2) arg1;
                    // The full available height comes from the constraints in the second argument,
                    // and the sheet's own measured height is the low 32 bits of size.
                    float height = e3.a_2.h(((e3.a_2) arg2).a);
                    Map map = new LinkedHashMap<>();
                    v6_2 initialValue = v6_2.Hidden;
                    map.put(initialValue, height);
                    // The half-height anchor is added only when the sheet is taller than half of
                    // that height and sheetState.a is false; for example with height 800 and sheet
                    // 600, 600 exceeds 400, so PartiallyExpanded sits at 400.
                    if ((int) (size.a & 0xffffffffL) > height / 2 && !sheetState.a) {
                        map.put(v6_2.PartiallyExpanded, height / 2.0F);
                    }
                    int sheetHeight = (int) (0xffffffffL & size.a);
                    // A sheet with zero height gets no Expanded anchor, otherwise Expanded sits at
                    // height minus sheet height, clamped to 0; for example 800 minus 600 gives
                    // 200, and a 1000-high sheet gives 0.
                    if (sheetHeight != 0) {
                        map.put(v6_2.Expanded, Math.max(0.0F, height - sheetHeight));
                    }
                    t0.k0_2 anchors = new t0.k0_2(map);
                    // Keeps the current value when it is still an anchor, else falls back
                    int ordinal = ((v6_2) sheetState.d.h.getValue()).ordinal();
                    if (ordinal != 0) {
                        v6_2 candidate;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new e7.o_2(0);
                            }
                            candidate = v6_2.PartiallyExpanded;
                            if (!map.containsKey(candidate)) {
                                candidate = v6_2.Expanded;
                                if (map.containsKey(candidate)) {
                                    initialValue = candidate;
                                }
                            } else {
                                initialValue = candidate;
                            }
                        } else {
                            candidate = v6_2.Expanded;
                            if (map.containsKey(candidate)) {
                                initialValue = candidate;
                            }
                        }
                    }
                    // Returns the anchors together with the value the sheet should settle on for
                    // them.
                    return new f6.g_2(anchors, initialValue);
                }
            case 22:
                {
                    b0_2 mode = (b0_2) this.target;
                    RectF first = (RectF) arg1;
                    RectF second = (RectF) arg2;
                    // Both Android rectangles are converted with f0_2.z before testing, so the
                    // tests below run on the converted values.
                    o1.c_2 firstRect = f0_2.z(first);
                    o1.c_2 secondRect = f0_2.z(second);
                    boolean matches;
                    // Mode value 15 uses the g test between the whole rectangles; every other mode
                    // uses the center test below.
                    switch (mode.a) {
                        case 15:
                            matches = firstRect.g(secondRect);
                            break;
                        default:
                            {
                                // Whether the center of the first rectangle lies in the second
                                long center = firstRect.b();
                                float centerX = Float.intBitsToFloat((int) (center >> 32));
                                float centerY = Float.intBitsToFloat((int) (center & 0xffffffffL));
                                // Left and top bounds are inclusive and right and bottom
                                // exclusive, so for a second rectangle from 0,0 to 10,10 a center
                                // at 10,5 does not match while one at 0,5 does.
                                matches = centerX >= secondRect.a & centerX < secondRect.c & centerY >= secondRect.b_4
                                        & centerY < secondRect.d;
                                break;
                            }
                    }
                    return matches;
                }
            case 23:
                {
                    i1.r_2 modifier = (i1.r_2) this.target;
                    r_2 composer = (r_2) arg1;
                    u.n_2.a(modifier, composer, w0.b_2.B(1));
                    return f6.n_2.a;
                }
            case 24:
                {
                    i1.h_2 alignment = (i1.h_2) this.target;
                    e3.l_2 size = (e3.l_2) arg1;
                    e3.m_2 direction = (e3.m_2) arg2;
                    // Only the horizontal position is computed, from the width in the high 32
                    // bits; it is shifted into the high half and Y stays 0, so an alignment result
                    // of 40 gives 40 shifted left by 32.
                    long offset = (long) alignment.a(0, (int) (size.a >> 32), direction) << 32 | 0 & 0xffffffffL;
                    return new e3.j_2(offset);
                }
            case 25:
                {
                    i1.i_2 alignment = (i1.i_2) this.target;
                    e3.l_2 size = (e3.l_2) arg1;
                    // Only the vertical position is computed, from the height in the low 32 bits;
                    // the mask keeps a negative result such as -3 from sign-extending into the X
                    // half, which stays 0.
                    long offset = (long) 0 << 32 | alignment.a(0, (int) (size.a & 0xffffffffL)) & 0xffffffffL;
                    return new e3.j_2(offset);
                }
            case 26:
                {
                    i1.e_2 alignment = (i1.e_2) this.target;
                    e3.l_2 size = (e3.l_2) arg1;
                    e3.m_2 direction = (e3.m_2) arg2;
                    // The two-dimensional alignment receives the whole packed size and returns a
                    // packed offset that is used as is.
                    long offset = alignment.a(0L, size.a, direction);
                    return new e3.j_2(offset);
                }
            case 27:
                {
                    // Only the second argument is inspected; the three type checks are
                    // independent, so an object matching more than one type is handled by each
                    // matching block in turn.
                    e1.l_2 tracker = (e1.l_2) this.target;
                    if (arg2 instanceof w0.j_2) {
                        w0.j_2 remembered = (w0.j_2) arg2;
                        n0_2 rememberedSet = tracker.h;
                        // The remembered set is created on first use and stored back on the
                        // tracker, so later calls reuse the same set.
                        if (rememberedSet == null) {
                            n0_2 emptySet = u0_2.a;
                            rememberedSet = new n0_2();
                            tracker.h = rememberedSet;
                        }
                        // Each remembered object is recorded in the tracker's set and also passed
                        // to tracker.f.b.
                        rememberedSet.k(remembered);
                        tracker.f.b(remembered);
                    }
                    if (arg2 instanceof a2_2) {
                        tracker.e((a2_2) arg2);
                    }
                    if (arg2 instanceof t1_2) {
                        ((t1_2) arg2).d();
                    }
                    return f6.n_2.a;
                }
            default:
                {
                    x1_2 recomposer = (x1_2) this.target;
                    Set changes = (Set) arg1;
                    Object continuation = null;
                    // All reads and writes of the invalidation set and the call to A happen while
                    // holding recomposer.b; changes are dropped if the state compares below Idle.
                    synchronized (recomposer.b) {
                        if (((v1_2) recomposer.t.getValue()).compareTo(v1_2.Idle) >= 0) {
                            n0_2 invalidated = recomposer.g;
                            if (changes instanceof y0.d_2) {
                                // Walks the occupied slots of the scatter set group by group
                                n0_2 scatterSet = ((y0.d_2) changes).a;
                                Object[] elements = scatterSet.b;
                                long[] metadata = scatterSet.a;
                                // metadata has one long per group of eight slots; lastGroup is
                                // metadata.length minus 2, and a negative value, when the array is
                                // shorter than 2, skips the walk.
                                int lastGroup = metadata.length - 2;
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    while (true) {
                                        long slots = metadata[group];
                                        // A group whose metadata matches this mask test is skipped
                                        // as a whole; otherwise its slots are checked one byte at
                                        // a time.
                                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                            // Gives 8 for every group before the last and 7 for
                                            // the last, since group minus lastGroup is negative
                                            // until the final group; for example group 0 of
                                            // lastGroup 2 gives 8, group 2 gives 7.
                                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                            for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                                                // A low byte below 128 marks an occupied slot; the
                                                // shift by 8 moves to the next slot's byte whether
                                                // or not it was occupied.
                                                if ((0xffL & slots) < 128L) {
                                                    Object element = elements[(group << 3) + slotIndex];
                                                    // A y_2 element is invalidated only when its e(1)
                                                    // check passes; every other element is always
                                                    // invalidated, matching the plain-set loop below.
                                                    if (!(element instanceof y_2) || ((y_2) element).e(1)) {
                                                        invalidated.a(element);
                                                    }
                                                }
                                                slots >>= 8;
                                            }
                                            if (slotCount != 8) {
                                                break;
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                for (Object element : changes) {
                                    if (element instanceof y_2 && !((y_2) element).e(1)) {
                                        continue;
                                    }
                                    invalidated.a(element);
                                }
                            }
                            // A is called only when the state check passed; its result is kept
                            // until the lock is released.
                            continuation = recomposer.A();
                        }
                    }
                    // The continuation is resumed with unit only after leaving the synchronized
                    // block, so l runs without recomposer.b held.
                    if (continuation != null) {
                        kotlin.Unit unit = f6.n_2.a;
                        ((e7.g_2) continuation).l(unit);
                    }
                    return f6.n_2.a;
                }
        }
    }

    /**
     * The first parameter is ignored; the result is the same as from the two-argument constructor.
     */
    public ComposeLambda(int ignored, int type, Object target) {
        this.type = type;
        this.target = target;
    }

}
