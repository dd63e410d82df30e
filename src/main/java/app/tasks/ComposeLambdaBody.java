/*
 * Bundles twenty-five small callbacks behind the one two-argument method d. The id fixed at
 * construction picks the body, and that body casts the captured arg1 and arg2 to the types it
 * expects. Most bodies treat the first argument as a w0.r_2 composer and the second as an Integer
 * of change flags, then either emit a row, column, button or tab list, or hand everything to
 * another composable with a fixed flag from w0.b_2.B. The others read the pair differently: two
 * strings (11), a menu scope and a Context (17), a measure scope and constraints (21, 23), a slot
 * number and slot value (22), and two floats for any id outside 0 to 23. Every body except 21 and
 * 23 returns f6.n_2.a; those two return the measure result.
 */
package app.tasks;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.alrevik.maas.mobile.R;

import app.agent2.MarkdownRendererKt;
import app.agent2.AgentScreensKt;
import app.agent2.PaymentHistory;
import app.agent2.NavTab;
import app.agent2.AgentHistoryScreen;
import app.agent2.StateTask;
import app.agent2.ComposeBlock;
import app.agent2.SelectionComponents;
import app.agent2.RemoteData;
import app.agent2.ClosableRegistry;
import app.agent2.ApiClient;
import app.agent2.MobileState;
import app.agent2.RemoteSessionController;
import app.agent2.DefaultValueSetter;
import app.agent2.RedactedText;
import app.agent2.ResetAction2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import s0.aa;
import s0.j3_2;
import s0.n9;
import s0.r8_2;
import s0.z4;
import s0.z9;

/**
 * Implements t6.e_2 through d alone, so one class covers many callback shapes. The id and the
 * captured types must agree: a mismatched pair makes the casts in d throw ClassCastException.
 */
public final class ComposeLambdaBody implements t6.e_2 {
    /**
     * Ids 0 to 23 match the numbered cases; any other value runs the default scroll-delta body.
     */
    public final int id;
    /**
     * Its meaning depends on id. For id 1 it is a nullable icon resource; for id 4 a JSON group;
     * for id 11 the session controller.
     */
    public final Object arg1;
    /**
     * Second captured value, paired with arg1 by id. For example, for id 4 it is the member map
     * keyed by id, and for id 6 the state holding the selected tab.
     */
    public final Object arg2;

    /**
     * Discards its first int and stores the rest exactly as the three-argument constructor does,
     * so both forms build identical instances.
     */
    public ComposeLambdaBody(int ignored, int id, Object arg1, Object arg2) {
        this.id = id;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    // The id selects which of the merged lambda bodies runs.
    @Override
    public final Object d(Object first, Object second) {
        // An id not matched by any case falls to default, which casts arg1 to u6.r_2 and first to
        // Float.
        switch (this.id) {
            case 0:
                {
                    o0.t0_2 state = (o0.t0_2) this.arg1;
                    e1.e_2 content = (e1.e_2) this.arg2;
                    w0.r_2 composer = (w0.r_2) first;
                    ((Integer) second).getClass();
                    SessionActions.render(state, content, composer, w0.b_2.B(49));
                    return f6.n_2.a;
                }
            case 1:
                {
                    Integer iconRes = (Integer) this.arg1;
                    String title = (String) this.arg2;
                    w0.r_2 composer = (w0.r_2) first;
                    int changedFlags = (Integer) second;
                    // The flags gate the body. With flags 2 the call gets 0 and false; with flags
                    // 3 it gets 1 and true. When V returns false, only Y runs.
                    if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                        i1.o_2 modifierCompanion = i1.o_2.a;
                        // The row is padded 16 by 8, with 12 between children, and 54 passed as
                        // flags to u.e1_2.a.
                        i1.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 16, 8);
                        i1.i_2 verticalAlignment = i1.c_2.n;
                        u.f1_2 rowPolicy = u.e1_2.a(u.j_2.g(12), verticalAlignment, composer, 54);
                        // The hash taken from composer.T is compared below with the value Q
                        // returns. The b.n_2.w step runs only when S is set or the two differ.
                        int hashCode = Long.hashCode(composer.T);
                        w0.o1_2 localMap = composer.l();
                        i1.r_2 materializedModifier = i1.a_2.c(paddedModifier, composer);
                        h2.k_2.f.getClass();
                        h2.i_2 nodeConstructor = h2.j_2.b;
                        composer.h0();
                        // S chooses between k with h2.j_2.b and r0. The y calls that follow run on
                        // both paths, so the policy, local map and modifier are applied either
                        // way.
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.r0();
                        }
                        w0.b_2.y(rowPolicy, h2.j_2.f, composer);
                        w0.b_2.y(localMap, h2.j_2.e, composer);
                        h2.h_2 setKeyHash = h2.j_2.g;
                        if (composer.S || !u6.j_2.b(composer.Q(), hashCode)) {
                            b.n_2.w(hashCode, composer, hashCode, setKeyHash);
                        }
                        w0.b_2.y(materializedModifier, h2.j_2.d, composer);
                        // A null iconRes skips the icon. Both branches open a group with distinct
                        // e0 keys, and the shared q(false) after them closes it, so the calls stay
                        // balanced on either path.
                        if (iconRes != null) {
                            composer.e0(-504201554);
                            // The icon is loaded from the resource id through a.a_2.m at size 21
                            // and takes field a of the s0.x0_2 read with composer.j.
                            j3_2.a(a.a_2.m(iconRes, 0, composer), null,
                                    androidx.compose.foundation.layout.d_2.o(modifierCompanion, 21),
                                    ((s0.x0_2) composer.j(s0.y0_2.a)).a, composer, 432, 0);
                        } else {
                            composer.e0(1544070741);
                        }
                        composer.q(false);
                        // Inlined weight validation
                        if (!(1.0F > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The title gets LayoutWeightElement with weight 1 and fill true, so it
                        // takes the space left between the leading and trailing icons. Its style
                        // is field j of the z9 read from aa.a.
                        n9.b(title, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, ((z9) composer.j(aa.a)).j, composer, 0, 0, 131068);
                        // The trailing icon comes from t5.b_2.q() and takes field s of the same
                        // s0.x0_2 value.
                        j3_2.b(t5.b_2.q(), null, null, ((s0.x0_2) composer.j(s0.y0_2.a)).s, composer, 48, 4);
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
            case 2:
                {
                    t6.a_2 callback = (t6.a_2) this.arg1;
                    w0.z0_2 state = (w0.z0_2) this.arg2;
                    w0.r_2 composer = (w0.r_2) first;
                    int changedFlags = (Integer) second;
                    if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The click action is rebuilt only when f reports the callback changed, or
                        // when Q returns the sentinel w0.n_2.a. The new ResetAction2 is stored
                        // with o0, so later passes reuse it.
                        boolean changed = composer.f(callback);
                        Object onClick = composer.Q();
                        if (changed || onClick == w0.n_2.a) {
                            onClick = new ResetAction2(callback, state, 0);
                            composer.o0(onClick);
                        }
                        // The third argument is false here, while cases 10 and 12 pass
                        // !uiState.busy at the same position.
                        s0.o_2.s((t6.a_2) onClick, null, false, null, null, null, AgentScreensKt.resetButtonLabel,
                                composer, 805306368, 510);
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
            case 3:
                {
                    i1.r_2 modifier = (i1.r_2) this.arg1;
                    w0.q2_2 nodeState = (w0.z0_2) this.arg2;
                    w0.r_2 composer = (w0.r_2) first;
                    int changedFlags = (Integer) second;
                    if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The column fills fraction 1.0 of the given modifier's width, with 12
                        // between children.
                        i1.r_2 filledModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                        u.t_2 columnPolicy = u.s_2.a(u.j_2.g(12), i1.c_2.p, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        w0.o1_2 localMap = composer.l();
                        i1.r_2 materializedModifier = i1.a_2.c(filledModifier, composer);
                        h2.k_2.f.getClass();
                        h2.i_2 nodeConstructor = h2.j_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.r0();
                        }
                        w0.b_2.y(columnPolicy, h2.j_2.f, composer);
                        w0.b_2.y(localMap, h2.j_2.e, composer);
                        h2.h_2 setKeyHash = h2.j_2.g;
                        if (composer.S || !u6.j_2.b(composer.Q(), hashCode)) {
                            b.n_2.w(hashCode, composer, hashCode, setKeyHash);
                        }
                        w0.b_2.y(materializedModifier, h2.j_2.d, composer);
                        // The node is read from nodeState on every pass. A null node and a null
                        // child list both take the group with key 1747815972, and nothing is
                        // rendered.
                        app.markdown.node.DataItem node = (app.markdown.node.DataItem) nodeState.getValue();
                        Iterable children;
                        if (node != null) {
                            children = MarkdownRendererKt.childrenOf(node);
                        } else {
                            children = null;
                        }
                        if (children == null) {
                            composer.e0(1747815972);
                        } else {
                            composer.e0(1747815973);
                            // Children render in iteration order through renderNode with flags 0.
                            // An empty list opens group 1747815973 and renders nothing.
                            for (app.markdown.node.DataItem child : (Iterable<app.markdown.node.DataItem>) children) {
                                MarkdownRendererKt.renderNode(child, composer, 0);
                            }
                        }
                        // This q(false) closes whichever group the e0 calls above opened; q(true)
                        // then pairs with h0.
                        composer.q(false);
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
            case 4:
                {
                    JSONObject group = (JSONObject) this.arg1;
                    LinkedHashMap membersById = (LinkedHashMap) this.arg2;
                    w0.r_2 composer = (w0.r_2) first;
                    int changedFlags = (Integer) second;
                    if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The column modifier is built by z1.c_2.q over a value from z1.c_2.p,
                        // with true as the last argument, and children are spaced 12 apart.
                        i1.r_2 scrollModifier = z1.c_2.q(i1.o_2.a, z1.c_2.p(composer), true);
                        u.t_2 columnPolicy = u.s_2.a(u.j_2.g(12), i1.c_2.p, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        w0.o1_2 localMap = composer.l();
                        i1.r_2 materializedModifier = i1.a_2.c(scrollModifier, composer);
                        h2.k_2.f.getClass();
                        h2.i_2 nodeConstructor = h2.j_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.r0();
                        }
                        w0.b_2.y(columnPolicy, h2.j_2.f, composer);
                        w0.b_2.y(localMap, h2.j_2.e, composer);
                        h2.h_2 setKeyHash = h2.j_2.g;
                        if (composer.S || !u6.j_2.b(composer.Q(), hashCode)) {
                            b.n_2.w(hashCode, composer, hashCode, setKeyHash);
                        }
                        w0.b_2.y(materializedModifier, h2.j_2.d, composer);
                        // The group name comes from its "name" field, with a fixed fallback string
                        // when the field is absent. w2.k_2.h is passed in the fifth position.
                        n9.b(AgentScreensKt.jsonString("name", "\u5f85\u83b7\u53d6", group), null, 0L, 0L, w2.k_2.h,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                        // optBoolean defaults to true. A group without a "system" key is therefore
                        // treated like one with true and gets the extra fixed line; only an
                        // explicit false hides it.
                        if (group.optBoolean("system", true)) {
                            composer.e0(-1791203374);
                            n9.b("\u7cfb\u7edf\u5206\u7ec4\u53ea\u8bfb", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 6, 0, 262142);
                        } else {
                            composer.e0(301606494);
                        }
                        composer.q(false);
                        // Member ids come from parseDeploymentIds. An empty list adds a fixed
                        // notice line; a non-empty list adds only an empty group, so the group
                        // keys stay consistent.
                        List memberIds = AgentHistoryScreen.parseDeploymentIds(group);
                        if (memberIds.isEmpty()) {
                            composer.e0(-1791199976);
                            n9.b("\u5f53\u524d\u7248\u672c\u6682\u65e0\u53ef\u5c55\u793a\u6210\u5458\u3002", null, 0L,
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                            composer.q(false);
                        } else {
                            composer.e0(301606494);
                            composer.q(false);
                        }
                        composer.e0(-1791198421);
                        // Writes one line per id, in list order and including duplicates. An id
                        // with no entry in membersById gets a fallback line made of a fixed prefix
                        // and the raw id.
                        for (String memberId : (List<String>) memberIds) {
                            JSONObject member = (JSONObject) membersById.get(memberId);
                            String line;
                            // A found member shows its name (or the fallback), the separator and
                            // one of two fixed status words. "online" defaults to false, so a
                            // member without that key gets the second word.
                            if (member == null || (line = b.n_2.o(AgentScreensKt.jsonString("name", "\u5f85\u83b7\u53d6", member),
                                    " \u00b7 ", member.optBoolean("online", false) ? "\u5728\u7ebf" : "\u79bb\u7ebf"))
                                    == null) {
                                line = b.n_2.n("\u6682\u672a\u52a0\u8f7d\u6210\u5458\uff1a", memberId);
                            }
                            n9.b(line, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                    262142);
                        }
                        // Closes group -1791198421 opened before the loop; q(true) then pairs with
                        // h0.
                        composer.q(false);
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
            case 5:
                {
                    ApiClient session = (ApiClient) this.arg1;
                    ClosableRegistry registry = (ClosableRegistry) this.arg2;
                    w0.r_2 composer = (w0.r_2) first;
                    ((Integer) second).getClass();
                    // The flags are checked only by the cast above, and LoginScreen receives the
                    // fixed w0.b_2.B(1).
                    SelectionComponents.LoginScreen(session, registry, composer, w0.b_2.B(1));
                    return f6.n_2.a;
                }
            case 6:
                {
                    NavTab tab = (NavTab) this.arg1;
                    w0.q2_2 selectedTab = (w0.z0_2) this.arg2;
                    w0.r_2 composer = (w0.r_2) first;
                    int changedFlags = (Integer) second;
                    if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                        NavTab agent = NavTab.agent;
                        i1.o_2 modifierCompanion = i1.o_2.a;
                        // The agent tab gets an animated image; every other tab gets a static
                        // 24-size icon.
                        if (tab == agent) {
                            composer.e0(-1357887820);
                            // A tab is selected when selectedTab currently holds this same tab.
                            // When not selected, the animation, the drawable and the tag string
                            // passed to androidx.compose.ui.platform.a_2.a all switch to their
                            // gray variants.
                            boolean selected = (NavTab) selectedTab.getValue() == tab;
                            AgentScreensKt.WelcomeAnimation(selected ? R.raw.noa_idle : R.raw.noa_idle_gray,
                                    selected ? R.drawable.alrevik_icon : R.drawable.alrevik_icon_gray,
                                    androidx.compose.ui.platform.a_2.a(
                                            androidx.compose.foundation.layout.d_2.o(modifierCompanion, 26),
                                            selected ? "nav-robot-color" : "nav-robot-gray"), composer, 0);
                            composer.q(false);
                        } else {
                            composer.e0(-1152164577);
                            // Ordinal 0 maps to nav_dashboard, 1 to supply_network, 3 to
                            // nav_usage, and any other ordinal to supply_user.
                            int ordinal = tab.ordinal();
                            j3_2.a(a.a_2.m(ordinal != 0
                                    ? ordinal != 1 ? ordinal != 3 ? R.drawable.supply_user : R.drawable.nav_usage
                                    : R.drawable.supply_network : R.drawable.nav_dashboard, 0, composer), null,
                                    androidx.compose.foundation.layout.d_2.o(modifierCompanion, 24), 0L, composer, 432, 8);
                            composer.q(false);
                        }
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
            case 7:
                {
                    String text = (String) this.arg1;
                    t6.c_2 onChange = (t6.c_2) this.arg2;
                    w0.r_2 composer = (w0.r_2) first;
                    ((Integer) second).getClass();
                    PaymentHistory.MethodFilter(text, onChange, composer, w0.b_2.B(1));
                    return f6.n_2.a;
                }
            case 8:
                {
                    Map labels = (Map) this.arg1;
                    w0.q2_2 selectedKey = (w0.z0_2) this.arg2;
                    w0.r_2 composer = (w0.r_2) first;
                    int changedFlags = (Integer) second;
                    if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // A key missing from labels, or a null key, falls back to the fixed
                        // placeholder label.
                        String selectedLabel = (String) labels.get((String) selectedKey.getValue());
                        if (selectedLabel == null) {
                            selectedLabel = "\u5168\u90e8\u6765\u6e90";
                        }
                        // The options list puts the placeholder first, then the label values in
                        // map iteration order. A map with two labels gives three options.
                        ArrayList options = g6.l_2.T(h5.d_2.o("\u5168\u90e8\u6765\u6e90"), (Iterable) labels.values());
                        i1.r_2 filledModifier = androidx.compose.foundation.layout.d_2.e(i1.o_2.a, 1.0F);
                        // The non-short-circuit | runs both f and h on every pass. A change in
                        // either input rebuilds the selection handler.
                        boolean changed = composer.f(selectedKey) | composer.h(labels);
                        Object onSelect = composer.Q();
                        if (changed || onSelect == w0.n_2.a) {
                            // ActionHandler with id 19 captures labels and selectedKey, the same
                            // pair this body reads.
                            onSelect = new ActionHandler(19, labels, selectedKey);
                            composer.o0(onSelect);
                        }
                        SelectionComponents.OptionPicker(selectedLabel, options, "points-record-kind", filledModifier,
                                null, (t6.c_2) onSelect, composer, 3456, 16);
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
            case 9:
                {
                    w0.e1_2 selectedIndex = (w0.e1_2) this.arg1;
                    w0.z0_2 state = (w0.z0_2) this.arg2;
                    w0.r_2 composer = (w0.r_2) first;
                    int changedFlags = (Integer) second;
                    if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // Three fixed labels are walked with a hand-kept index, starting at 0, so
                        // the tabs are numbered 0 to 2.
                        Iterator iterator = g6.k_2.z(new String[]{"\u83b7\u5f97", "\u6d88\u8017", "\u8d8b\u52bf"})
                                .iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                h5.d_2.A();
                                throw null;
                            }
                            String label = (String) item;
                            // A tab is selected when selectedIndex.g() equals its index. If g()
                            // returns 2, only the third tab is marked.
                            boolean selected = selectedIndex.g() == index;
                            float height = 48;
                            // Each tab is given height 48; the trailing 2 leaves the other size
                            // argument at its default.
                            i1.r_2 tabModifier = androidx.compose.foundation.layout.d_2.i(i1.o_2.a, height, 0.0F, 2);
                            // composer.d(index) is part of the check, so each tab keeps a
                            // StateTask bound to its own index rather than a neighbour's.
                            boolean changed = composer.f(selectedIndex) | composer.d(index) | composer.f(state);
                            Object onClick = composer.Q();
                            if (changed || onClick == w0.n_2.a) {
                                onClick = new StateTask(index, selectedIndex, state);
                                composer.o0(onClick);
                            }
                            r8_2.b(selected, (t6.a_2) onClick, tabModifier, false,
                                    e1.k_2.d(-268824826, new app.agent2.TextContent(10, label), composer), 0L, 0L,
                                    composer, 24960);
                            index = nextIndex;
                        }
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
            case 10:
                {
                    w0.z0_2 state = (w0.z0_2) this.arg1;
                    MobileState uiState = (MobileState) this.arg2;
                    w0.r_2 composer = (w0.r_2) first;
                    int changedFlags = (Integer) second;
                    if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                        boolean changed = composer.f(state);
                        Object onClick = composer.Q();
                        if (changed || onClick == w0.n_2.a) {
                            // DefaultValueSetter with id 26 captures state; it is rebuilt only
                            // when f reports state changed or Q returns the sentinel.
                            onClick = new DefaultValueSetter(state, 26);
                            composer.o0(onClick);
                        }
                        // Enabled only while uiState.busy is false. busy is read on every pass, so
                        // the button follows the current state.
                        s0.o_2.s((t6.a_2) onClick, null, !uiState.busy, null, null, null,
                                AgentScreensKt.stateButtonLabel, composer, 805306368, 506);
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
            case 11:
                {
                    RemoteSessionController controller = (RemoteSessionController) this.arg1;
                    t6.a_2 onDone = (t6.a_2) this.arg2;
                    String key = (String) first;
                    String model = (String) second;
                    // Both strings are passed to u6.j_2.f together with their parameter names
                    // before the controller is used.
                    u6.j_2.f("key", key);
                    u6.j_2.f("model", model);
                    // controller.getClass() throws NullPointerException before runAction when the
                    // controller is null.
                    controller.getClass();
                    // onDone runs as soon as runAction returns, within this same call.
                    controller.runAction((kotlin.jvm.functions.Function2) new SessionSuspendTask(controller, key, model, null));
                    onDone.a();
                    return f6.n_2.a;
                }
            case 12:
                {
                    t6.a_2 onClick = (t6.a_2) this.arg1;
                    MobileState uiState = (MobileState) this.arg2;
                    w0.r_2 composer = (w0.r_2) first;
                    int changedFlags = (Integer) second;
                    if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The captured onClick is passed on directly, with no remembered copy; it
                        // is enabled only while uiState.busy is false.
                        s0.o_2.s(onClick, null, !uiState.busy, null, null, null, AgentScreensKt.callbackButtonLabel,
                                composer, 805306368, 506);
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
            case 13:
                {
                    RedactedText secret = (RedactedText) this.arg1;
                    t6.a_2 onDismiss = (t6.a_2) this.arg2;
                    w0.r_2 composer = (w0.r_2) first;
                    ((Integer) second).getClass();
                    // The flags are only type-checked; showSecretSheet gets the fixed w0.b_2.B(1).
                    AgentHistoryScreen.showSecretSheet(secret, onDismiss, composer, w0.b_2.B(1));
                    return f6.n_2.a;
                }
            case 14:
                {
                    RemoteData error = (RemoteData) this.arg1;
                    ApiClient session = (ApiClient) this.arg2;
                    w0.r_2 composer = (w0.r_2) first;
                    int changedFlags = (Integer) second;
                    if (composer.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The retry action is rebuilt when h reports the session changed, or when
                        // Q returns the sentinel. It is an AccountRefreshAction with id 20.
                        boolean changed = composer.h(session);
                        Object onRetry = composer.Q();
                        if (changed || onRetry == w0.n_2.a) {
                            onRetry = new app.agent2.AccountRefreshAction(session, 20);
                            composer.o0(onRetry);
                        }
                        // LoadMoreFooter receives the error and the retry action, with 0, 6 and
                        // false in the remaining positions.
                        AgentScreensKt.LoadMoreFooter(0, 6, error, null, (t6.a_2) onRetry, composer, false);
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
            case 15:
                {
                    k0.b_2 resource = (k0.b_2) this.arg1;
                    g0.c_2 request = (g0.c_2) this.arg2;
                    w0.r_2 composer = (w0.r_2) first;
                    ((Integer) second).getClass();
                    // Forwards resource and request to i0.o_2.a with the fixed w0.b_2.B(1).
                    i0.o_2.a(resource, request, composer, w0.b_2.B(1));
                    return f6.n_2.a;
                }
            case 16:
                {
                    i0.v_2 renderer = (i0.v_2) this.arg1;
                    Drawable drawable = (Drawable) this.arg2;
                    w0.r_2 composer = (w0.r_2) first;
                    ((Integer) second).getClass();
                    // Unlike most delegating bodies, this passes w0.b_2.B(49), the same value case
                    // 0 uses.
                    renderer.a(drawable, composer, w0.b_2.B(49));
                    return f6.n_2.a;
                }
            case 17:
                {
                    o0.n1_2 manager = (o0.n1_2) this.arg1;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.arg2;
                    f0.a_2 menuScope = (f0.a_2) first;
                    Context context = (Context) second;
                    // The value of manager.m is read once here and cast to Boolean; a null value
                    // would throw on unboxing.
                    boolean focused = (Boolean) manager.m.getValue();
                    s2.g_2 text = manager.l();
                    // A null from manager.l() leaves textValue null rather than failing.
                    String textValue = text != null ? text.b : null;
                    s2.k0_2 selection = manager.w;
                    s2.k0_2 mappedSelection;
                    if (selection != null) {
                        // The selection packs two ints in one long: the high 32 bits and the low
                        // 32 bits. For example, packed (3L<<32)|7 yields 3 and 7. Each is passed
                        // through offsetMapping.r on its own, and s2.c0_2.b joins the two results
                        // again.
                        long packed = selection.a;
                        x2.p_2 offsetMapping = manager.b;
                        // Map both packed selection ends through the offset mapping
                        long mapped = s2.c0_2.b(offsetMapping.r((int) (packed >> 32)),
                                offsetMapping.r((int) (packed & 0xffffffffL)));
                        mappedSelection = new s2.k0_2(mapped);
                    } else {
                        mappedSelection = null;
                    }
                    // The menu action is a c.e_2 with id 23 that captures manager, scope and
                    // context, so it can run later outside this call.
                    o0.t_2.a(menuScope, context, focused, textValue, mappedSelection, manager.j,
                            new c.e_2(manager, scope, context, 23));
                    return f6.n_2.a;
                }
            case 18:
                {
                    p.e_2 holder = (p.e_2) this.arg1;
                    p.c_2 state = (p.c_2) this.arg2;
                    w0.r_2 composer = (w0.r_2) first;
                    ((Integer) second).getClass();
                    holder.a(state, composer, w0.b_2.B(1));
                    return f6.n_2.a;
                }
            case 19:
                {
                    s0.u2_2 decoration = (s0.u2_2) this.arg1;
                    b2.f0_2 target = (b2.f0_2) this.arg2;
                    w0.r_2 composer = (w0.r_2) first;
                    ((Integer) second).getClass();
                    decoration.a(target, composer, w0.b_2.B(1));
                    return f6.n_2.a;
                }
            case 20:
                {
                    s0.v2_2 style = (s0.v2_2) this.arg1;
                    z4 target = (z4) this.arg2;
                    w0.r_2 composer = (w0.r_2) first;
                    ((Integer) second).getClass();
                    style.a(target, composer, w0.b_2.B(1));
                    return f6.n_2.a;
                }
            case 21:
                {
                    f2.p0 measurePolicy = (f2.p0) this.arg1;
                    e1.e_2 content = (e1.e_2) this.arg2;
                    f2.r1_2 measureScope = (f2.r1_2) first;
                    e3.a_2 constraints = (e3.a_2) second;
                    androidx.compose.foundation.layout.c_2 constraintsScope =
                            new androidx.compose.foundation.layout.c_2(measureScope, constraints.a);
                    ComposeBlock block = new ComposeBlock(15, content, constraintsScope);
                    // The content is wrapped in ComposeBlock id 15, then in an e1.e_2 with key
                    // -431986394 and true.
                    e1.e_2 lambda = new e1.e_2(block, true, -431986394);
                    // measureScope.w receives f6.n_2.a and the lambda. Its result and the same
                    // constraints then go to measurePolicy.d, whose value is returned in place of
                    // f6.n_2.a.
                    return measurePolicy.d(measureScope, measureScope.w(f6.n_2.a, lambda), constraints.a);
                }
            case 22:
                {
                    e1.l_2 tracker = (e1.l_2) this.arg1;
                    w0.h2_2 slotWriter = (w0.h2_2) this.arg2;
                    int slot = (Integer) first;
                    // Dispatches on the runtime type of second; a value of any other type is
                    // ignored.
                    if (second instanceof w0.j_2) {
                        w0.j_2 scope = (w0.j_2) second;
                        tracker.f.b(scope);
                    } else if (second instanceof w0.a2_2) {
                        w0.a2_2 holder = (w0.a2_2) second;
                        // A holder whose field a is a w0.p_2 is skipped: neither w0.t_2.h nor
                        // tracker.e runs for it.
                        if (!(holder.a instanceof w0.p_2)) {
                            w0.t_2.h(slotWriter, slot, second);
                            tracker.e(holder);
                        }
                    } else if (second instanceof w0.t1_2) {
                        // Calls w0.t_2.h with the slot before d, the same order as the holder
                        // branch above.
                        w0.t_2.h(slotWriter, slot, second);
                        ((w0.t1_2) second).d();
                    }
                    return f6.n_2.a;
                }
            case 23:
                {
                    y.u_2 itemProvider = (y.u_2) this.arg1;
                    y.w_2 measurePolicy = (y.w_2) this.arg2;
                    f2.r1_2 measureScope = (f2.r1_2) first;
                    e3.a_2 constraints = (e3.a_2) second;
                    // y.x_2 pairs the item provider with the measure scope, and measurePolicy.a's
                    // result is returned directly.
                    return measurePolicy.a(new y.x_2(itemProvider, measureScope), constraints.a);
                }
            default:
                {
                    u6.r_2 previous = (u6.r_2) this.arg1;
                    w.s_2 scrollScope = (w.s_2) this.arg2;
                    float value = (Float) first;
                    ((Float) second).getClass();
                    // previous.a grows only by the consumed amount. With previous.a = 10 and value
                    // 25, delta is 15. If 5 is consumed, previous.a becomes 15, so the 10 left
                    // over is part of the next call's delta.
                    float delta = value - previous.a;
                    float consumed = scrollScope.b.a(delta);
                    previous.a += consumed;
                    return f6.n_2.a;
                }
        }
    }

    public ComposeLambdaBody(int id, Object arg1, Object arg2) {
        this.id = id;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
