/*
 * Draws the agent input panel through d: a text field bound to inputState, one row per selected
 * document, optional loading, error and voice-unavailable notices, and a toolbar row. The
 * speechController.running flag read at entry affects several parts at once: it disables the
 * document buttons and the selection control, and it swaps the send button for a stop button. Each
 * click handler is an action object that is reused from composer.Q on later passes and is built
 * again only when an object it captures reports a change. The new instance is stored with
 * composer.o0.
 */
package app.agent2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.d_2;

import java.util.List;

import org.json.JSONObject;

import app.chat.SuspendAction;
import app.support.ComposeRuntime;
import app.tasks.ActionTask;
import app.tasks.StateUpdateLambda;

/**
 * Holds every state holder, store and flag the panel reads. All fields are final, so any different
 * dependency needs a new instance.
 */
public final class AgentPanel implements t6.e_2 {
    public final w0.z0_2 inputState;
    public final MobileState session;
    public final w0.z0_2 documents;
    public final ConversationState speechController;
    public final ClosableRegistry documentStore;
    public final w0.z0_2 loadingState;
    public final w0.z0_2 errorState;
    public final w0.z0_2 unavailableState;
    public final ApiClient agentStore;
    public final w0.z0_2 selectionState;
    public final c.l_2 onSelect;
    public final ApiClient stopStore;
    public final w0.i1_2 sendText;
    public final w0.i1_2 sendState;
    public final i2.r2_2 chatClient;
    public final n1.i_2 chatRepo;
    /**
     * Consulted only for the send button; the stop button, the document rows and the selection
     * control ignore it.
     */
    public final boolean canSend;
    public final w0.z0_2 toolsState;
    /**
     * Used only to build the DetailPanelRenderer that fills the selection control's content.
     */
    public final JSONObject agentConfig;

    /**
     * Stores the arguments unchanged with no null checks, so a null holder fails only later, when
     * d reads it.
     */
    public AgentPanel(w0.i1_2 inputState, MobileState session, w0.z0_2 documents, ConversationState speechController, ClosableRegistry documentStore, w0.z0_2 loadingState, w0.z0_2 errorState, w0.z0_2 unavailableState, ApiClient agentStore, w0.z0_2 selectionState,
            c.l_2 onSelect, ApiClient stopStore, w0.i1_2 sendText, w0.i1_2 sendState, i2.r2_2 chatClient, n1.i_2 chatRepo, boolean canSend, w0.z0_2 toolsState, JSONObject agentConfig) {
        this.inputState = inputState;
        this.session = session;
        this.documents = documents;
        this.speechController = speechController;
        this.documentStore = documentStore;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.unavailableState = unavailableState;
        this.agentStore = agentStore;
        this.selectionState = selectionState;
        this.onSelect = onSelect;
        this.stopStore = stopStore;
        this.sendText = sendText;
        this.sendState = sendState;
        this.chatClient = chatClient;
        this.chatRepo = chatRepo;
        this.canSend = canSend;
        this.toolsState = toolsState;
        this.agentConfig = agentConfig;
    }

    @Override
    public final Object d(Object composerObject, Object changedBits) {
        // Read once at entry, so the document buttons, the selection control and the stop/send
        // switch all see the same value within one pass.
        boolean running = speechController.running;
        w0.r_2 composer = (w0.r_2) composerObject;
        int changed = (Integer) changedBits;
        i1.i_2 verticalAlignment = i1.c_2.n;
        // Only the low bits of changedBits matter here. For changed = 2 the second argument is
        // false, and for 0, 1 or 3 it is true. When the check fails, the else branch does nothing
        // but call composer.Y.
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            w0.z0_2 inputState = this.inputState;
            String value = (String) inputState.getValue();
            boolean inputChanged = composer.f(inputState);
            Object rememberedValue = composer.Q();
            w0.u0_2 emptyValue = w0.n_2.a;
            // The text field's callback is rebuilt only when inputState reports a change or when
            // the slot read back equals emptyValue. Otherwise the same callback object is handed
            // to the field across passes.
            if (inputChanged || rememberedValue == emptyValue) {
                rememberedValue = new StateUpdateLambda(inputState, 4);
                composer.o0(rememberedValue);
            }
            t6.c_2 onValueChange = (t6.c_2) rememberedValue;
            MobileState session = this.session;
            boolean hasAccount = session.hasAccount();
            i1.o_2 companion = i1.o_2.a;
            AgentHistoryScreen.EditableTextField(value, onValueChange, "随心输入，交给 Lumo Helper", hasAccount,
                    androidx.compose.ui.platform.a_2.a(companion, "agent-input"), composer, 24960);
            // Paired with the composer.q(false) after the loop, while each row inside the loop
            // ends with its own composer.q(true). An empty documents list therefore leaves just
            // this balanced pair.
            composer.e0(1249912646);
            w0.z0_2 documents = this.documents;
            // One row per authorized document.
            for (SelectedDocument document : (List<SelectedDocument>) documents.getValue()) {
                i1.r_2 fill = d_2.e(companion, 1.0F);
                u.f1_2 layout = u.e1_2.a(u.j_2.a, verticalAlignment, composer, 48);
                int compositeKeyHash = Long.hashCode(composer.T);
                w0.o1_2 localMap = composer.l();
                i1.r_2 materialized = i1.a_2.c(fill, composer);
                h2.k_2.f.getClass();
                h2.i_2 constructor = h2.j_2.b;
                composer.h0();
                // When composer.S is true, the row's constructor goes to composer.k; otherwise
                // composer.r0 is called. The same flag also forces the hash write below.
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.r0();
                }
                w0.b_2.y(layout, h2.j_2.f, composer);
                w0.b_2.y(localMap, h2.j_2.e, composer);
                h2.h_2 key = h2.j_2.g;
                // The composite key hash is applied when composer.S is set or when the value read
                // back differs from compositeKeyHash, so an unchanged hash skips the call.
                if (composer.S || !u6.j_2.b(composer.Q(), compositeKeyHash)) {
                    ComposeRuntime.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, key);
                }
                w0.b_2.y(materialized, h2.j_2.d, composer);
                // The label is the prefix meaning "authorized document:" followed by
                // document.name. For a document named a.pdf, the label is that prefix followed by
                // a.pdf.
                String label = ComposeRuntime.concat("已授权文档：", document.name);
                // The weight is the constant 1.0, so this guard does not fire, and the label takes
                // the row's remaining width beside its button.
                if (!(1.0F > 0.0)) {
                    v.a_2.a("invalid weight; must be greater than zero");
                }
                s0.n9.b(label, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((s0.z9) composer.j(s0.aa.a)).l, composer, 0, 0, 131068);
                boolean enabled = !running;
                i1.r_2 clickModifier = d_2.i(companion, 48, 0.0F, 2);
                ClosableRegistry documentStore = this.documentStore;
                // The row action captures the document store, this document and the documents
                // state, and it is rebuilt when any of the three changes. Its button is clickable
                // only while running is false, so during speech input every row's button is
                // disabled.
                boolean clickChanged = composer.h(documentStore) | composer.f(document) | composer.f(documents);
                Object clickValue = composer.Q();
                if (clickChanged || clickValue == emptyValue) {
                    clickValue = new SuspendAction(documentStore, document, documents, 1);
                    composer.o0(clickValue);
                }
                s0.o_2.s((t6.a_2) clickValue, clickModifier, enabled, null, null, null, AgentScreensKt.slotLambda1, composer, 805306416, 504);
                composer.q(true);
            }
            composer.q(false);
            // The full-width progress indicator appears only while loadingState is true. Both
            // branches call e0 with their own key and share the q(false) that follows.
            if ((Boolean) loadingState.getValue()) {
                composer.e0(1249928472);
                s0.w5_2.b(d_2.e(companion, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
            } else {
                composer.e0(81167514);
            }
            composer.q(false);
            String error = (String) errorState.getValue();
            // A null error draws nothing. Any non-null string, even an empty one, produces a text
            // element.
            if (error == null) {
                composer.e0(93148672);
                composer.q(false);
            } else {
                composer.e0(93148673);
                s0.n9.b(error, null, ((s0.x0_2) composer.j(s0.y0_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262138);
                composer.q(false);
            }
            w0.q2_2 unavailableState = this.unavailableState;
            // The same unavailableState holder is captured by the voice button's action below, so
            // the notice and that action share one state.
            if ((Boolean) unavailableState.getValue()) {
                composer.e0(1249933419);
                s0.n9.b("当前手机没有可用的语音输入服务",
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(s0.aa.a)).l, composer, 6, 0,
                        131070);
            } else {
                composer.e0(81167514);
            }
            composer.q(false);
            // Toolbar row with tools, selection, voice and send/stop buttons.
            i1.r_2 fillRow = d_2.e(companion, 1.0F);
            u.f1_2 rowLayout = u.e1_2.a(u.j_2.a, verticalAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            w0.o1_2 rowLocalMap = composer.l();
            i1.r_2 rowModifier = i1.a_2.c(fillRow, composer);
            h2.k_2.f.getClass();
            h2.i_2 rowConstructor = h2.j_2.b;
            composer.h0();
            if (composer.S) {
                composer.k(rowConstructor);
            } else {
                composer.r0();
            }
            w0.b_2.y(rowLayout, h2.j_2.f, composer);
            w0.b_2.y(rowLocalMap, h2.j_2.e, composer);
            h2.h_2 rowKey = h2.j_2.g;
            if (composer.S || !u6.j_2.b(composer.Q(), rowHash)) {
                ComposeRuntime.applyCompositeKeyHash(rowHash, composer, rowHash, rowKey);
            }
            w0.b_2.y(rowModifier, h2.j_2.d, composer);
            // The tools action is created only when the slot is empty. No input is compared here,
            // so the action keeps the toolsState it captured on the first pass.
            Object toolsOpen = composer.Q();
            if (toolsOpen == emptyValue) {
                toolsOpen = new StateAction(toolsState, 8);
                composer.o0(toolsOpen);
            }
            t6.a_2 toolsClick = (t6.a_2) toolsOpen;
            // The value 48 is reused in the modifiers of the tools, stop and send buttons and of
            // the selection control.
            float toolsPadding = 48;
            s0.o_2.s(toolsClick,
                    androidx.compose.ui.platform.a_2.a(d_2.o(companion, toolsPadding), "agent-tools"),
                    false, null, null, null, AgentScreensKt.slotLambda21, composer, 805306422, 508);
            // The selection control needs both an account and no running speech. For example,
            // signed in while running gives false.
            boolean selectionEnabled = session.hasAccount() && !running;
            u.z0_2 themeValue = s0.u_2.a;
            s0.t_2 textStyle = s0.u_2.a(p1.f0_2.d(4294309365L), ((s0.x0_2) composer.j(s0.y0_2.a)).q, composer);
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            // The weight is clamped to Float.MAX_VALUE, which leaves 1.0 unchanged. As a result,
            // the selection control takes the space left beside the other toolbar buttons.
            i1.r_2 selectionModifier = androidx.compose.ui.platform.a_2.a(d_2.i(new LayoutWeightElement(!(1.0F
                    > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), toolsPadding, 0.0F, 2), "agent-selection");
            ApiClient agentStore = this.agentStore;
            boolean agentChanged = composer.h(agentStore);
            w0.z0_2 selectionState = this.selectionState;
            boolean selectionChanged = agentChanged | composer.f(selectionState);
            Object onSelectionChanged = composer.Q();
            // Rebuilt when either agentStore or selectionState reports a change.
            if (selectionChanged || onSelectionChanged == emptyValue) {
                onSelectionChanged = new ActionHandler3(agentStore, selectionState, 1);
                composer.o0(onSelectionChanged);
            }
            s0.o_2.f((t6.a_2) onSelectionChanged, selectionModifier, selectionEnabled, null, textStyle, null, null,
                    e1.k_2.d(-1553556450, new DetailPanelRenderer(agentConfig, 0), composer), composer,
                    805306368);
            c.l_2 onSelect = this.onSelect;
            boolean onSelectChanged = composer.h(onSelect);
            Object onSelectValue = composer.Q();
            if (onSelectChanged || onSelectValue == emptyValue) {
                // The voice action captures onSelect and unavailableState. Its button receives
                // session.hasAccount() where the send button receives canSend, so running does not
                // affect it.
                onSelectValue = new ActionTask(3, onSelect, unavailableState);
                composer.o0(onSelectValue);
            }
            s0.o_2.i((t6.a_2) onSelectValue, null, session.hasAccount(), null, null, AgentScreensKt.slotLambda3, composer, 1572864, 58);
            ApiClient stopStore = this.stopStore;
            // While running, the stop button takes the send button's place. The two branches use
            // different e0 keys, and each ends with q(false).
            if (running) {
                composer.e0(28680747);
                boolean stopChanged = composer.h(stopStore);
                Object stopValue = composer.Q();
                if (stopChanged || stopValue == emptyValue) {
                    stopValue = new AccountRefreshAction(stopStore, 1);
                    composer.o0(stopValue);
                }
                s0.o_2.i((t6.a_2) stopValue,
                        androidx.compose.ui.platform.a_2.a(d_2.o(companion, toolsPadding),
                        "agent-stop"), false, null, null, AgentScreensKt.slotLambda4, composer, 1572912, 60);
                composer.q(false);
            } else {
                composer.e0(889259182);
                i1.r_2 sendModifier = androidx.compose.ui.platform.a_2.a(d_2.o(companion, toolsPadding),
                        "agent-send");
                // The send action captures seven values, and all seven are covered by the change
                // checks: inputState, documents, stopStore, sendText, sendState, chatClient and
                // chatRepo. Replacing any of them rebuilds the action on the next pass.
                boolean sendChanged = composer.f(inputState) | composer.f(documents) | composer.h(stopStore);
                w0.i1_2 sendText = this.sendText;
                boolean sendTextChanged = sendChanged | composer.f(sendText);
                w0.i1_2 sendState = this.sendState;
                boolean sendStateChanged = sendTextChanged | composer.f(sendState);
                i2.r2_2 chatClient = this.chatClient;
                boolean chatClientChanged = sendStateChanged | composer.f(chatClient);
                n1.i_2 chatRepo = this.chatRepo;
                boolean chatRepoChanged = chatClientChanged | composer.h(chatRepo);
                Object sendLambda = composer.Q();
                if (chatRepoChanged || sendLambda == emptyValue) {
                    AlipayCheckAction alipayAction = new AlipayCheckAction(stopStore, chatClient, chatRepo, inputState, documents, sendText, sendState);
                    composer.o0(alipayAction);
                    sendLambda = alipayAction;
                }
                t6.a_2 sendClick = (t6.a_2) sendLambda;
                e1.e_2 sendContent = AgentScreensKt.slotLambda5;
                s0.o_2.i(sendClick, sendModifier, canSend, null, null, sendContent, composer, 1572912, 56);
                composer.q(false);
            }
            // Pairs with the toolbar row's composer.h0 call, matching the q(true) that ends each
            // document row.
            composer.q(true);
        } else {
            composer.Y();
        }
        return f6.n_2.a;
    }
}
