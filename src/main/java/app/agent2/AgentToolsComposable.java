/*
 * Draws one of three pieces of UI from a single t6.e_2 implementation, the branch chosen by kind,
 * which each constructor fixes: the first sets 0, the third sets 1 and the second sets 2. The
 * eight Object fields are shared slots whose types differ per kind, so d casts them back to what
 * the matching constructor stored, and a field holding the wrong type fails with
 * ClassCastException at draw time. Kind 0 renders the per-conversation tool list and the document
 * picker. Kind 1 renders a single control wired to ToolsButtonAction, and kind 2 passes every
 * field straight to s0.l1_2.a.
 */
package app.agent2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.chat.SuspendAction;
import app.support.ComposeRuntime;
import payment.ui.ResultLauncher;
import payment.ui.SelectionMenuAction;

public final class AgentToolsComposable implements t6.e_2 {
    /**
     * Fixed by the constructor; d handles 0 and 1 explicitly, and every other value reaches the
     * default branch, which treats the fields as kind 2 types.
     */
    public final int kind;
    public final Object viewModel;
    public final Object document;
    public final Object state;
    public final Object listener;
    public final Object settings;
    public final Object query;
    public final Object selection;
    public final Object draft;
    /**
     * Kind 0 inputs: session, client, document registry, conversation state, picker flag, launcher
     * and two states, where query is read as a Boolean and draft is only captured by the picker
     * action; a null registry disables document features.
     */
    public AgentToolsComposable(
            MobileState state,
            ApiClient viewModel,
            ClosableRegistry document,
            ConversationState settings,
            TimedFlag selection,
            ResultLauncher listener,
            w0.z0_2 query,
            w0.z0_2 draft
    ) {
        this.kind = 0;
        this.state = state;
        this.viewModel = viewModel;
        this.document = document;
        this.settings = settings;
        this.selection = selection;
        this.listener = listener;
        this.query = query;
        this.draft = draft;
    }

    /**
     * Kind 2 inputs: each argument is kept in the field of the same name and later handed to
     * s0.l1_2.a in this same order.
     */
    public AgentToolsComposable(
            Long state,
            t6.c_2 viewModel,
            t0.w_2 document,
            z6.d_2 settings,
            s0.q1_2 selection,
            s0.l6_2 listener,
            s0.n1_2 query,
            n1.p_2 draft,
            int kind
    ) {
        this.kind = 2;
        this.state = state;
        this.viewModel = viewModel;
        this.document = document;
        this.settings = settings;
        this.selection = selection;
        this.listener = listener;
        this.query = query;
        this.draft = draft;
    }

    /**
     * Kind 1 inputs: everything ToolsButtonAction captures, plus the conversation state whose
     * running flag gates the control.
     */
    public AgentToolsComposable(
            ConversationState settings,
            TimedFlag selection,
            ClosableRegistry document,
            w0.z0_2 query,
            w0.z0_2 draft,
            ApiClient viewModel,
            w0.i1_2 state,
            w0.z0_2 listener
    ) {
        this.kind = 1;
        this.settings = settings;
        this.selection = selection;
        this.document = document;
        this.query = query;
        this.draft = draft;
        this.viewModel = viewModel;
        this.state = state;
        this.listener = listener;
    }

    @Override
    public final Object d(Object composer, Object flags) {
        switch (this.kind) {
            case 0 -> {
                MobileState session = (MobileState) this.state;
                ApiClient client = (ApiClient) this.viewModel;
                ClosableRegistry dialog = (ClosableRegistry) this.document;
                ConversationState state = (ConversationState) this.settings;
                // running is read once per draw and gates every tool row and the document picker
                // below, so none of them can be toggled while it is true.
                boolean running = state.running;
                TimedFlag documentPicker = (TimedFlag) this.selection;
                ResultLauncher scope = (ResultLauncher) this.listener;
                w0.q2_2 query = (w0.z0_2) this.query;
                w0.z0_2 draft = (w0.z0_2) this.draft;
                w0.r_2 $this$Composable = (w0.r_2) composer;
                int changedFlags = (Integer) flags;
                // Content is emitted only when V returns true for the low two bits of flags, e.g.
                // with flags 2 V receives 0 and false; otherwise Y() runs and nothing is drawn.
                if ($this$Composable.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                    o.l1_2 scrollState = z1.c_2.p($this$Composable);
                    i1.o_2 modifier = i1.o_2.a;
                    i1.r_2 annotated = z1.c_2.q(modifier, scrollState, true);
                    u.t_2 columnPolicy = u.s_2.a(u.j_2.g(12), i1.c_2.p, $this$Composable, 6);
                    int compositeKeyHash = Long.hashCode($this$Composable.T);
                    w0.o1_2 localMap = $this$Composable.l();
                    i1.r_2 materialized = i1.a_2.c(annotated, $this$Composable);
                    h2.k_2.f.getClass();
                    h2.i_2 nodeFactory = h2.j_2.b;
                    // Node setup: when S is set a node is made from nodeFactory through k,
                    // otherwise r0 is called; the policy, local map, key hash and modifier are
                    // then written in that order, and each tool row repeats the same sequence.
                    $this$Composable.h0();
                    if ($this$Composable.S) {
                        $this$Composable.k(nodeFactory);
                    } else {
                        $this$Composable.r0();
                    }
                    w0.b_2.y(columnPolicy, h2.j_2.f, $this$Composable);
                    w0.b_2.y(localMap, h2.j_2.e, $this$Composable);
                    h2.h_2 setCompositeKeyHash = h2.j_2.g;
                    // The key hash is written again only when S is set or the value from Q()
                    // differs from it, so an unchanged hash is not reapplied.
                    if ($this$Composable.S || !u6.j_2.b($this$Composable.Q(), compositeKeyHash)) {
                        ComposeRuntime.updateCompositeKeyHash(compositeKeyHash, $this$Composable, compositeKeyHash, setCompositeKeyHash);
                    }
                    w0.b_2.y(materialized, h2.j_2.d, $this$Composable);
                    // Fixed notice drawn first, above the tool rows.
                    s0.n9.b("\u6309\u5f53\u524d\u4f1a\u8bdd\u660e\u786e\u6388\u6743\u5de5\u5177\uff1b\u8fd0\u884c\u671f\u95f4\u4e0d\u80fd\u66f4\u6539\u3002\u7f51\u9875\u4e0e\u6587\u6863\u5185\u5bb9\u662f\u4e0d\u53ef\u4fe1\u8d44\u6599\uff0c\u4e0d\u4f5c\u4e3a\u7cfb\u7edf\u6307\u4ee4\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $this$Composable, 6, 0, 262142);

                    // Row order and ids come from this array: each first value is matched against
                    // allowedTools, captured by SelectionMenuAction and appended to the test tag,
                    // and each second value is the row label.
                    f6.g_2[] fetchResultArr = new f6.g_2[]{new f6.g_2("account_usage", "账户用量"), new f6.g_2("read_webpage", "读取公共 HTTPS 网页"), new f6.g_2("read_document", "读取已选择的纯文本文档"), new f6.g_2("web_search", "网页搜索 · Wiby 小型网页索引")};
                    // e0 is called with a fixed key before the rows and q(false) after the loop,
                    // around the per-row q(true) calls.
                    $this$Composable.e0(925680453);
                    for (Object entry : g6.k_2.z(fetchResultArr)) {
                        f6.g_2 fetchResult = (f6.g_2) entry;
                        String component1 = (String) fetchResult.a;
                        String component2 = (String) fetchResult.b;
                        // A row is enabled only with an account, a non-null client and no running
                        // conversation, and read_document also needs a registry. Example: with
                        // dialog null, read_document is disabled while the other three rows keep
                        // their state.
                        boolean enabled = session.hasAccount() && client != null && !running && (!u6.j_2.b(component1, "read_document") || dialog != null);
                        // The selected mark comes only from allowedTools, so a tool still shows as
                        // selected when its row is disabled.
                        boolean selected = state.allowedTools.contains(component1);
                        // The test tag is agent-tool- followed by the id, e.g.
                        // agent-tool-web_search.
                        i1.r_2 $this$testTag = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), 48, 0.0F, 2), "agent-tool-" + component1);
                        p2.h_2 role = new p2.h_2(1);
                        // The toggle is rebuilt only when client, state or the id changed, or Q()
                        // returns w0.n_2.a; otherwise the stored instance is reused across draws.
                        boolean changedInstance = $this$Composable.h(client) | $this$Composable.h(state) | $this$Composable.f(component1);
                        Object onToggle = $this$Composable.Q();
                        if (changedInstance || onToggle == w0.n_2.a) {
                            onToggle = new SelectionMenuAction(client, state, component1, 6);
                            $this$Composable.o0(onToggle);
                        }
                        // Selected, enabled, role and the toggle are attached to the tagged
                        // modifier, which then becomes the row's modifier, so the click belongs to
                        // the whole row.
                        i1.r_2 $this$selectable = androidx.compose.foundation.selection.b_2.d($this$testTag, selected, enabled, role, (t6.c_2) onToggle);
                        u.f1_2 rowPolicy = u.e1_2.a(u.j_2.a, i1.c_2.n, $this$Composable, 48);
                        int compositeKeyHash2 = Long.hashCode($this$Composable.T);
                        w0.o1_2 localMap2 = $this$Composable.l();
                        i1.r_2 materialized2 = i1.a_2.c($this$selectable, $this$Composable);
                        h2.k_2.f.getClass();
                        h2.i_2 nodeFactory2 = h2.j_2.b;
                        $this$Composable.h0();
                        if ($this$Composable.S) {
                            $this$Composable.k(nodeFactory2);
                        } else {
                            $this$Composable.r0();
                        }
                        w0.b_2.y(rowPolicy, h2.j_2.f, $this$Composable);
                        w0.b_2.y(localMap2, h2.j_2.e, $this$Composable);
                        h2.h_2 setCompositeKeyHash2 = h2.j_2.g;
                        if ($this$Composable.S || !u6.j_2.b($this$Composable.Q(), compositeKeyHash2)) {
                            ComposeRuntime.updateCompositeKeyHash(compositeKeyHash2, $this$Composable, compositeKeyHash2, setCompositeKeyHash2);
                        }
                        w0.b_2.y(materialized2, h2.j_2.d, $this$Composable);
                        // The control takes the same selected and enabled values as the row, so
                        // the two never disagree.
                        s0.o0_2.a(selected, null, enabled, null, $this$Composable, 48, 52);
                        if (!(1.0F > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The label gets weight 1.0 with fill true, so it takes the row width left
                        // after the control.
                        s0.n9.b(component2, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $this$Composable, 0, 0, 262140);
                        $this$Composable.q(true);
                    }
                    $this$Composable.q(false);
                    w0.r2_2 typography = s0.aa.a;
                    s0.n9.b("\u641c\u7d22\u4ec5\u67e5\u8be2 Wiby \u5c0f\u578b\u3001\u7ecf\u5178\u4e0e\u4e2a\u4eba\u7f51\u9875\u7d22\u5f15\uff0c\u8986\u76d6\u6709\u9650\uff1b\u542f\u7528\u540e\u4f1a\u5c06\u641c\u7d22\u8bcd\u53d1\u9001\u7ed9 Wiby\uff0c\u4e0d\u9644\u5e26\u8d26\u53f7\u51ed\u636e\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) $this$Composable.j(typography)).l, $this$Composable, 6, 0, 131070);
                    // The picker needs everything a tool row needs, plus a non-null registry and
                    // query reading false. Example: with query true it is disabled even if
                    // read_document is allowed.
                    boolean toolsEnabled = session.hasAccount() && client != null && dialog != null && !running && !(Boolean) query.getValue();
                    i1.r_2 documentSelection = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), 48, 0.0F, 2), "agent-document-select");
                    boolean changedInstance2 = $this$Composable.h(documentPicker) | $this$Composable.h(scope);
                    Object onSelect = $this$Composable.Q();
                    // onSelect is rebuilt only when the picker flag or launcher changed, or Q()
                    // returns w0.n_2.a; SuspendAction tag 2 also captures draft.
                    if (changedInstance2 || onSelect == w0.n_2.a) {
                        onSelect = new SuspendAction(documentPicker, scope, draft, 2);
                        $this$Composable.o0(onSelect);
                    }
                    // ClickableSurface gets onSelect, the agent-document-select tag and
                    // toolsEnabled, with documentSelectContent as its body.
                    AgentHistoryScreen.ClickableSurface((t6.a_2) onSelect, documentSelection, toolsEnabled, null, AgentScreensKt.documentSelectContent, $this$Composable, 24624, 8);
                    s0.n9.b("\u4ec5\u6388\u6743\u672c\u6b21\u9009\u62e9\u7684\u6587\u6863\uff0c\u53d1\u9001\u6587\u6863 ID\uff1b\u4e0d\u5411\u6a21\u578b\u53d1\u9001\u672c\u5730 URI\u3002\u64a4\u9500\u6388\u6743\u4e0d\u4f1a\u5220\u9664\u6587\u4ef6\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) $this$Composable.j(typography)).l, $this$Composable, 6, 0, 131070);
                    // Without a registry an extra notice is drawn. Each branch calls e0 with its
                    // own key before the shared q(false), and the final q(true) closes the column
                    // node.
                    if (dialog == null) {
                        $this$Composable.e0(925727207);
                        s0.n9.b("\u5f53\u524d\u5165\u53e3\u4e0d\u652f\u6301\u9009\u62e9\u6587\u6863\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) $this$Composable.j(typography)).l, $this$Composable, 6, 0, 131070);
                    } else {
                        $this$Composable.e0(-1390767813);
                    }
                    $this$Composable.q(false);
                    $this$Composable.q(true);
                } else {
                    $this$Composable.Y();
                }
                return f6.n_2.a;
            }
            case 1 -> {
                ConversationState state2 = (ConversationState) this.settings;
                TimedFlag scope2 = (TimedFlag) this.selection;
                ClosableRegistry dialog2 = (ClosableRegistry) this.document;
                w0.z0_2 query2 = (w0.z0_2) this.query;
                w0.z0_2 draft2 = (w0.z0_2) this.draft;
                ApiClient client2 = (ApiClient) this.viewModel;
                w0.z0_2 state3 = (w0.z0_2) this.state;
                w0.z0_2 scope3 = (w0.z0_2) this.listener;
                w0.r_2 $this$Composable2 = (w0.r_2) composer;
                int changedFlags = (Integer) flags;
                if ($this$Composable2.V(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Only the running flag gates this control; account and client are not checked
                    // here.
                    boolean enabled = !state2.running;
                    i1.r_2 buttonModifier = androidx.compose.foundation.layout.d_2.i(i1.o_2.a, 48, 0.0F, 2);
                    // A change in any of the eight captured values, or Q() returning w0.n_2.a,
                    // builds a new ToolsButtonAction and stores it with o0; otherwise the stored
                    // action is reused.
                    boolean changedInstance = $this$Composable2.h(state2) | $this$Composable2.h(scope2) | $this$Composable2.h(dialog2) | $this$Composable2.f(query2) | $this$Composable2.f(draft2) | $this$Composable2.h(client2) | $this$Composable2.f(state3) | $this$Composable2.f(scope3);
                    Object onClick = $this$Composable2.Q();
                    if (changedInstance || onClick == w0.n_2.a) {
                        ToolsButtonAction action = new ToolsButtonAction(state2, client2, scope2, dialog2, query2, draft2, state3, scope3);
                        $this$Composable2.o0(action);
                        onClick = action;
                    }
                    // The cached action goes to s0.o_2.s with buttonModifier, enabled and
                    // toolsButtonContent.
                    s0.o_2.s((t6.a_2) onClick, buttonModifier, enabled, null, null, null, AgentScreensKt.toolsButtonContent, $this$Composable2, 805306416, 504);
                } else {
                    $this$Composable2.Y();
                }
                return f6.n_2.a;
            }
            default -> {
                // Each field is cast back to the type the second constructor stored and passed on
                // in constructor order.
                Long selectedValue = (Long) this.state;
                t6.c_2 onValueChange = (t6.c_2) this.viewModel;
                t0.w_2 model = (t0.w_2) this.document;
                z6.d_2 range = (z6.d_2) this.settings;
                s0.q1_2 formatter = (s0.q1_2) this.selection;
                s0.l6_2 selectable = (s0.l6_2) this.listener;
                s0.n1_2 colors = (s0.n1_2) this.query;
                n1.p_2 focus = (n1.p_2) this.draft;
                s0.l1_2.a(selectedValue, onValueChange, model, range, formatter, selectable, colors, focus, (w0.r_2) composer, w0.b_2.B(1));
                return f6.n_2.a;
            }
        }
    }
}
