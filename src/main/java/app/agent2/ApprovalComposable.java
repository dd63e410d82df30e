package app.agent2;

import java.util.List;
import java.util.Map;

import app.chat.SuspendAction;
import app.tasks.ActionHandler;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the inputs of one of four UI pieces and draws that piece when d is called. Each
 * constructor fixes kind and puts its arguments into the four Object slots and enabled. d switches
 * on kind, casts the slots back and passes them on. Kind 0 draws an editable text field. Kind 1
 * draws an approval card from a tool JSON object, its questions and a shared answers holder. Kind
 * 2 draws an attachment list, and kind 3 calls a method on a stored s0.c9 value.
 */
public final class ApprovalComposable implements t6.e_2 {
    /**
     * Set by the constructor to 0 to 3 and read only by d to pick its branch; it also decides how
     * the four slots must be cast there.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind. Each constructor fills them in its own order
     * and d casts them back in the same order, so changing one constructor means changing its
     * matching case.
     */
    public final Object first, second, third, last;
    public final boolean enabled;

    /**
     * Kind 3, which d handles in its default case: last holds target, first state, second depth
     * and third shape; changedFlags is not stored.
     */
    public ApprovalComposable(s0.c9 target, boolean enabled, s.i_2 state, s0.y8 depth, p1.i0_2 shape, int changedFlags) {
        this.kind = 3;
        s0.c9 owner = s0.c9.a;
        s0.c9 owner1 = s0.c9.a;
        this.last = target;
        this.enabled = enabled;
        this.first = state;
        this.second = depth;
        this.third = shape;
    }

    /**
     * Kind 0: text goes to last, label to first, onChange to second and modifier to third, all
     * later passed to AgentHistoryScreen.EditableTextField.
     */
    public ApprovalComposable(String text, t6.c_2 onChange, String label, boolean enabled, i1.r_2 modifier, int changedFlags) {
        this.kind = 0;
        this.last = text;
        this.second = onChange;
        this.first = label;
        this.enabled = enabled;
        this.third = modifier;
    }

    /**
     * Kind 2: first, second and third hold the session, client and limits in argument order, and
     * last holds text, all for AttachmentUi.renderAttachmentList.
     */
    public ApprovalComposable(MobileState agentSession, ApiClient apiClient, SearchState modelLimits, boolean enabled, String text, int changedFlags) {
        this.kind = 2;
        this.first = agentSession;
        this.second = apiClient;
        this.third = modelLimits;
        this.enabled = enabled;
        this.last = text;
    }

    /**
     * Kind 1: last holds the tool object, first the questions array, second the answers holder and
     * third the onSelect callback used by the action buttons.
     */
    public ApprovalComposable(JSONObject tool, JSONArray questions, boolean enabled, w0.z0_2 answers, t6.e_2 onSelect) {
        this.kind = 1;
        this.last = tool;
        this.first = questions;
        this.enabled = enabled;
        this.second = answers;
        this.third = onSelect;
    }

    /**
     * Every branch returns f6.n_2.a and casts composer to w0.r_2. Only kind 1 reads changed; kinds
     * 0, 2 and 3 pass a fixed key from w0.b_2.B to their callee instead.
     */
    @Override
    public Object d(Object composer, Object changed) {
        int kind = this.kind;
        kotlin.Unit result = f6.n_2.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object last = this.last;
        switch (kind) {
            case 0:
                {
                    String text = (String) last;
                    t6.c_2 onChange = (t6.c_2) second;
                    String label = (String) first;
                    i1.r_2 modifier = (i1.r_2) third;
                    w0.r_2 composer1 = (w0.r_2) composer;
                    int key = w0.b_2.B(24961);
                    AgentHistoryScreen.EditableTextField(text, onChange, label, this.enabled, modifier, composer1, key);
                    return result;
                }
            case 1:
                {
                    JSONObject tool = (JSONObject) last;
                    JSONArray questions = (JSONArray) first;
                    w0.z0_2 answers = (w0.z0_2) second;
                    t6.e_2 onSelect = (t6.e_2) third;
                    w0.r_2 composer1 = (w0.r_2) composer;
                    int changedBits = ((Integer) changed).intValue();
                    i1.h_2 topAlignment = i1.c_2.p;
                    // The card is drawn only when V accepts the low two bits of changed; otherwise
                    // the Y() call at the end of this branch runs and nothing is emitted.
                    if (composer1.V(changedBits & 1, (changedBits & 3) != 2)) {
                        i1.o_2 companion = i1.o_2.a;
                        // The outer row fills the width, is padded by 16 and spaces its children
                        // by 8.
                        i1.r_2 padded = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.e(companion, 1.0f), 16);
                        u.t_2 rowLayout = u.s_2.a(u.j_2.g(8), topAlignment, composer1, 6);
                        int hash = Long.hashCode(composer1.T);
                        w0.o1_2 locals = composer1.l();
                        i1.r_2 wrapped = i1.a_2.c(padded, composer1);
                        h2.k_2.f.getClass();
                        h2.i_2 nodeSetter = h2.j_2.b;
                        composer1.h0();
                        // When composer1.S is true a new node is created through nodeSetter,
                        // otherwise r0 is called. The setters that follow then apply the layout,
                        // the locals, the key hash and the modifier in that order.
                        if (composer1.S) {
                            composer1.k(nodeSetter);
                        } else {
                            composer1.r0();
                        }
                        w0.b_2.y(rowLayout, h2.j_2.f, composer1);
                        w0.b_2.y(locals, h2.j_2.e, composer1);
                        h2.h_2 setKey = h2.j_2.g;
                        // The key hash is written only when the composer is inserting or the
                        // stored value differs from hash.
                        if (composer1.S || !u6.j_2.b(composer1.Q(), hash)) {
                            b.n_2.w(hash, composer1, hash, setKey);
                        }
                        w0.b_2.y(wrapped, h2.j_2.d, composer1);
                        // The title comes from the tool's "title" field, with a built-in literal
                        // fallback.
                        s0.n9.b(ApiUtils.jsonString("title", "\u539f\u751f\u5de5\u5177\u5ba1\u6279", tool), null, 0L, 0L, w2.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 1572864, 0, 262078);
                        // Only an "open" approval shows the explanation, the questions and the
                        // action buttons. Any other state, including a missing one read as "",
                        // goes to the status message in the else branch.
                        if (u6.j_2.b(ApiUtils.jsonString("state", "", tool), "open")) {
                            composer1.e0(845503652);
                            s0.n9.b("\u6cbf\u7528\u6267\u884c\u5668\u539f\u751f\u6743\u9650\uff1b\u9996\u4e2a\u6709\u6548\u7b54\u590d\u751f\u6548\uff0c\u5176\u4ed6\u8bbe\u5907\u540c\u6b65\u7ed3\u679c\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer1.j(s0.aa.a)).l, composer1, 6, 0, 131070);
                            composer1.e0(-1358195458);
                            int index = 0;
                            // index counts questions from 0 and is used only as the last fallback
                            // for the id. The e0 group opened just before the loop is closed by
                            // the q(false) after it.
                            for (Object sourceQuestion : ApiUtils.objects(questions)) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    h5.d_2.A();
                                    throw null;
                                }
                                JSONObject question = (JSONObject) sourceQuestion;
                                // The id is "id", else "header", else the index: the third
                                // question with neither field gets the id "2".
                                String questionId = ApiUtils.jsonString("id", ApiUtils.jsonString("header", String.valueOf(index), question), question);
                                // answers holds a Map from question id to the list of chosen
                                // option labels. An id with no entry falls back to g6.q_2.a, so
                                // the contains checks below need no null check.
                                List selected = (List) ((Map) answers.getValue()).get(questionId);
                                if (selected == null) {
                                    selected = g6.q_2.a;
                                }
                                List questionSelected = selected;
                                // The prompt is "question", else "header", else a built-in
                                // literal.
                                s0.n9.b(ApiUtils.jsonString("question", ApiUtils.jsonString("header", "\u95ee\u9898", question), question), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 262142);
                                List options = ApiUtils.objects(question.optJSONArray("options"));
                                // A question without options gets a full-width text field showing
                                // g6.l_2.L of its selected list, or "" when that is null. A
                                // question with options gets an empty keyed group here instead, so
                                // both branches have the same group shape before q(false).
                                if (options.isEmpty()) {
                                    composer1.e0(-1502888131);
                                    String text = (String) g6.l_2.L(questionSelected);
                                    if (text == null) {
                                        text = "";
                                    }
                                    boolean disabled = !this.enabled;
                                    i1.r_2 modifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0f);
                                    // The change handler is kept in the composer slot and rebuilt
                                    // only when answers or questionId changed, or when the slot
                                    // still holds the w0.n_2.a marker. Recompositions with the
                                    // same inputs therefore reuse one ActionHandler.
                                    boolean changed1 = composer1.f(answers) | composer1.f(questionId);
                                    w0.u0_2 emptyMarker = w0.n_2.a;
                                    Object state = composer1.Q();
                                    if (changed1 || state == emptyMarker) {
                                        state = new ActionHandler(22, questionId, answers);
                                        composer1.o0(state);
                                    }
                                    s0.n5_2.a(text, (t6.c_2) state, modifier, disabled, null, AgentHistoryScreen.answerFieldLabel, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer1, 1573248, 0, 8388528);
                                } else {
                                    composer1.e0(-1534763571);
                                }
                                composer1.q(false);
                                composer1.e0(-1358178298);
                                // For a question without options this loop does nothing. Each
                                // option becomes a full-width selectable row, matched against the
                                // selected list by its "label", which defaults to "".
                                for (Object sourceOption : options) {
                                    JSONObject option = (JSONObject) sourceOption;
                                    String optionLabel = ApiUtils.jsonString("label", "", option);
                                    boolean multiSelect = question.optBoolean("multiSelect");
                                    i1.r_2 optionModifier = androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(companion, 1.0f), 48, 0.0f, 2);
                                    boolean selectedOption = questionSelected.contains(optionLabel);
                                    boolean disabled = !this.enabled;
                                    // multiSelect chooses mode 1 and single choice chooses mode 3
                                    // for the p2.h_2 role given to the selectable modifier.
                                    int mode = multiSelect ? 1 : 3;
                                    p2.h_2 role = new p2.h_2(mode);
                                    String shownLabel = optionLabel;
                                    boolean multiple = multiSelect;
                                    List list = questionSelected;
                                    // The ToggleOptionAction is rebuilt when any of its inputs
                                    // changes: answers, questionId, multiSelect, optionLabel or
                                    // the selected list itself.
                                    boolean changed2 = composer1.f(answers) | composer1.f(questionId) | composer1.g(multiSelect) | composer1.f(optionLabel) | composer1.h(questionSelected);
                                    Object state2 = composer1.Q();
                                    if (changed2 || state2 == w0.n_2.a) {
                                        state2 = new ToggleOptionAction(questionId, multiple, optionLabel, list, answers);
                                        composer1.o0(state2);
                                    }
                                    i1.r_2 selectable = androidx.compose.foundation.selection.b_2.b(optionModifier, selectedOption, disabled, role, (t6.a_2) state2, 8);
                                    i1.i_2 alignment = i1.c_2.n;
                                    // Each option builds a layout node around the selection
                                    // control and then a second row that holds the label and the
                                    // description.
                                    u.f1_2 columnLayout = u.e1_2.a(u.j_2.a, alignment, composer1, 48);
                                    int hash1 = Long.hashCode(composer1.T);
                                    w0.o1_2 locals1 = composer1.l();
                                    i1.r_2 wrappedSelectable = i1.a_2.c(selectable, composer1);
                                    h2.k_2.f.getClass();
                                    h2.i_2 nodeSetter2 = h2.j_2.b;
                                    composer1.h0();
                                    if (composer1.S) {
                                        composer1.k(nodeSetter2);
                                    } else {
                                        composer1.r0();
                                    }
                                    h2.h_2 setMeasure = h2.j_2.f;
                                    w0.b_2.y(columnLayout, setMeasure, composer1);
                                    h2.h_2 setDensity = h2.j_2.e;
                                    w0.b_2.y(locals1, setDensity, composer1);
                                    h2.h_2 setKey2 = h2.j_2.g;
                                    if (composer1.S || !u6.j_2.b(composer1.Q(), hash1)) {
                                        b.n_2.w(hash1, composer1, hash1, setKey2);
                                    }
                                    h2.h_2 setModifier = h2.j_2.d;
                                    w0.b_2.y(wrappedSelectable, setModifier, composer1);
                                    // A multiSelect question shows s0.o0_2.a and any other
                                    // question shows s0.y5_2.a. Both get the same checked value,
                                    // taken from whether the label is in the list, and the same
                                    // disabled flag.
                                    if (multiple) {
                                        composer1.e0(769745101);
                                        s0.o0_2.a(list.contains(shownLabel), null, disabled, null, composer1, 48, 52);
                                        composer1.q(false);
                                    } else {
                                        composer1.e0(769747024);
                                        s0.y5_2.a(list.contains(shownLabel), null, disabled, null, composer1, 48, 52);
                                        composer1.q(false);
                                    }
                                    u.t_2 rowLayout1 = u.s_2.a(u.j_2.c, topAlignment, composer1, 0);
                                    int hash2 = Long.hashCode(composer1.T);
                                    w0.o1_2 locals2 = composer1.l();
                                    i1.r_2 wrapped2 = i1.a_2.c(companion, composer1);
                                    composer1.h0();
                                    if (composer1.S) {
                                        composer1.k(nodeSetter2);
                                    } else {
                                        composer1.r0();
                                    }
                                    w0.b_2.y(rowLayout1, setMeasure, composer1);
                                    w0.b_2.y(locals2, setDensity, composer1);
                                    if (composer1.S || !u6.j_2.b(composer1.Q(), hash2)) {
                                        b.n_2.w(hash2, composer1, hash2, setKey2);
                                    }
                                    w0.b_2.y(wrapped2, setModifier, composer1);
                                    s0.n9.b(shownLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 262142);
                                    // The description line is dropped when c7.i_2.a0 reports true
                                    // for it, which includes the "" default for a missing field.
                                    String text1 = ApiUtils.jsonString("description", "", option);
                                    if (c7.i_2.a0(text1)) {
                                        text1 = null;
                                    }
                                    if (text1 == null) {
                                        composer1.e0(-1457217564);
                                    } else {
                                        composer1.e0(-1457217563);
                                        s0.n9.b(text1, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer1.j(s0.aa.a)).l, composer1, 0, 0, 131070);
                                    }
                                    // q(false) closes the description group and the two q(true)
                                    // calls close the two nodes opened for this option; removing
                                    // any of them leaves the groups unbalanced.
                                    composer1.q(false);
                                    composer1.q(true);
                                    composer1.q(true);
                                    questionSelected = list;
                                }
                                composer1.q(false);
                                index = nextIndex;
                            }
                            composer1.q(false);
                            // The action buttons come from the tool's own "options" array, read as
                            // strings, and not from the per-question option objects. Each button's
                            // click handler is a remembered SuspendAction holding onSelect, the
                            // action string and answers.
                            for (Object sourceAction : ProtocolUtils.toStringList(tool.optJSONArray("options"))) {
                                String action = (String) sourceAction;
                                boolean disabled = !this.enabled;
                                i1.r_2 actionModifier = androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(companion, 1.0f), 48, 0.0f, 2);
                                boolean changed3 = composer1.f(onSelect) | composer1.f(action) | composer1.f(answers);
                                Object state3 = composer1.Q();
                                if (changed3 || state3 == w0.n_2.a) {
                                    state3 = new SuspendAction(onSelect, action, answers, 15);
                                    composer1.o0(state3);
                                }
                                // Buttons fill the width, use the same disabled flag and draw
                                // their content through ActionButtonContent2 with the action
                                // string.
                                AgentHistoryScreen.ClickableSurface((t6.a_2) state3, actionModifier, disabled, null, e1.k_2.d(1269623208, new ActionButtonContent2(2, action), composer1), composer1, 24624, 8);
                            }
                            composer1.q(false);
                        } else {
                            composer1.e0(-1358139589);
                            // A "resolved" state picks the first message, and every other state
                            // that is not open picks the second.
                            s0.n9.b(u6.j_2.b(ApiUtils.jsonString("state", "", tool), "resolved") ? "\u6b64\u5ba1\u6279\u5df2\u5728\u67d0\u4e00\u8bbe\u5907\u5904\u7406\u3002" : "\u6b64\u5ba1\u6279\u5df2\u5931\u6548\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 262142);
                            composer1.q(false);
                        }
                        // Closes the outer row node opened near the top of this branch.
                        composer1.q(true);
                    } else {
                        composer1.Y();
                    }
                    return result;
                }
            case 2:
                {
                    MobileState session = (MobileState) first;
                    ApiClient viewModel = (ApiClient) second;
                    SearchState sessionToolCalls = (SearchState) third;
                    String text = (String) last;
                    w0.r_2 composer1 = (w0.r_2) composer;
                    int key = w0.b_2.B(1);
                    AttachmentUi.renderAttachmentList(session, viewModel, sessionToolCalls, this.enabled, text, composer1, key);
                    return result;
                }
            default:
                {
                    s0.c9 owner = (s0.c9) last;
                    s.i_2 state = (s.i_2) first;
                    s0.y8 depth = (s0.y8) second;
                    p1.i0_2 sessionId = (p1.i0_2) third;
                    s0.c9 owner1 = s0.c9.a;
                    s0.c9 owner2 = s0.c9.a;
                    w0.r_2 composer1 = (w0.r_2) composer;
                    int key = w0.b_2.B(114822145);
                    // Kind 3 calls a on the s0.c9 stored in last, passing enabled ahead of the
                    // other three slots.
                    owner.a(this.enabled, state, depth, sessionId, composer1, key);
                    return result;
                }
        }
    }
}
