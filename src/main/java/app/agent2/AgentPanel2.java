package app.agent2;

import androidx.compose.foundation.lazy.LazyItemScope;
import platform.TestTagKt;
import app.support.SwitchFunction1;
import app.tasks.ToolsAction;
import app.ui.screen.ComposeLambda;
import org.json.JSONObject;
import t6.a_2;
import t6.c_2;
import t6.f_2;
import u6.j_2;

/**
 * Content of one lazy-list item for the agent section: optional header, agent picker, status
 * banners, error lines, storage retry and tools button. All inputs are captured at construction;
 * agentDisabled hides the header, picker and tools rows but never the banners or errors.
 */
public final class AgentPanel2 implements f_2 {

    public final boolean agentDisabled;

    public final MobileState state;

    public final ConversationState agentInfo;

    public final ApiClient agentSelection;

    public final w0.z0_2 selectedAgentState;

    public final ApiClient conversation;

    public final boolean keyChanged;

    public final boolean previousIncomplete;

    public final RemoteData status;

    public final JSONObject params;

    public final JSONObject inputParams;

    public final w0.z0_2 toolsState;

    public AgentPanel2(boolean agentDisabled, MobileState state, ConversationState agentInfo, ApiClient agentSelection, w0.z0_2 selectedAgentState, ApiClient conversation, boolean keyChanged, boolean previousIncomplete, RemoteData status, JSONObject params, JSONObject inputParams, w0.z0_2 toolsState) {
        this.agentDisabled = agentDisabled;
        this.state = state;
        this.agentInfo = agentInfo;
        this.agentSelection = agentSelection;
        this.selectedAgentState = selectedAgentState;
        this.conversation = conversation;
        this.keyChanged = keyChanged;
        this.previousIncomplete = previousIncomplete;
        this.status = status;
        this.params = params;
        this.inputParams = inputParams;
        this.toolsState = toolsState;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        w0.r_2 composer = (w0.r_2) obj2;
        int intValue = (Integer) obj3;
        j_2.f("$this$item", itemScope);
        // Mask 17 is bits 0 and 4, so the test is false only when bit 4 is set and bit 0 is clear
        // (e.g. 16 or 18, not 17 or 0).
        if (!composer.V(intValue & 1, (intValue & 17) != 16)) {
            composer.Y();
        } else {
            // Every conditional below calls composer.e0 with a key on each path and is followed by
            // exactly one composer.q(false), whichever way it goes. A new branch needs the same
            // pairing and a key of its own.
            if (!this.agentDisabled) {
                composer.e0(1995845478);
                SelectionComponents.TitleSubtitleHeader("智能体访问", "Noa Agent", composer, 54);
            } else {
                composer.e0(1726410747);
            }
            composer.q(false);
            i1.o_2 modifierCompanion = i1.o_2.a;
            if (!this.agentDisabled) {
                composer.e0(1741730544);
                // The picker is clickable only while an account exists and no agent run is in
                // progress.
                boolean enabled = this.state.hasAccount() && !this.agentInfo.running;
                i1.r_2 selectionModifier = TestTagKt.testTag(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f), 48, 0.0f, 2), "agent-selection");
                // The click handler is rebuilt when either captured input changes or nothing but
                // w0.n_2.a is stored yet. Otherwise the earlier ActionHandler3 is reused.
                boolean changed = composer.h(this.agentSelection) | composer.f(this.selectedAgentState);
                Object rememberedValue = composer.Q();
                if (changed || rememberedValue == w0.n_2.a) {
                    rememberedValue = new ActionHandler3(this.agentSelection, this.selectedAgentState, 2);
                    composer.o0(rememberedValue);
                }
                AgentHistoryScreen.ClickableSurface((a_2) rememberedValue, selectionModifier, enabled, null, e1.k_2.d(-814246424, new ComposeLambda(1, this.params, this.inputParams), composer), composer, 24624, 8);
            } else {
                composer.e0(1726410747);
            }
            composer.q(false);
            // The banners are independent; any number of them can show at once.
            if (!this.state.hasAccount()) {
                composer.e0(1995858908);
                SelectionComponents.InfoBanner("登录后使用智能体访问。", composer, 6);
                composer.q(false);
            } else {
                composer.e0(1726410747);
                composer.q(false);
            }
            if (this.conversation == null) {
                composer.e0(1995860699);
                SelectionComponents.InfoBanner("当前连接不支持对话。", composer, 6);
            } else {
                composer.e0(1726410747);
            }
            composer.q(false);
            if (this.keyChanged) {
                composer.e0(1995862273);
                SelectionComponents.InfoBanner("密钥或模型已变化，请先新建对话。", composer, 6);
            } else {
                composer.e0(1726410747);
            }
            composer.q(false);
            // This banner shows only when the previous round is incomplete and nothing is running.
            // During a run it stays hidden.
            if (!this.previousIncomplete || this.agentInfo.running) {
                composer.e0(1726410747);
                composer.q(false);
            } else {
                composer.e0(1995864590);
                SelectionComponents.InfoBanner("上一轮未正常完成，请先新建对话；当前输入会保留至确认新建。", composer, 6);
                composer.q(false);
            }
            String statusError = this.status.error;
            if (statusError == null) {
                composer.e0(1742326177);
                composer.q(false);
            } else {
                composer.e0(1742326178);
                s0.n9.b(statusError, null, ((s0.x0_2) composer.j(s0.y0_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                composer.q(false);
            }
            String conversationState = this.agentInfo.error;
            if (conversationState == null) {
                composer.e0(1742405723);
                composer.q(false);
            } else {
                composer.e0(1742405724);
                long errorColor = ((s0.x0_2) composer.j(s0.y0_2.a)).w;
                // SwitchFunction1 captures only its int, so it is stored once with no change
                // check.
                Object semanticsLambda = composer.Q();
                if (semanticsLambda == w0.n_2.a) {
                    semanticsLambda = new SwitchFunction1(18);
                    composer.o0(semanticsLambda);
                }
                s0.n9.b(conversationState, p2.m_2.a(modifierCompanion, false, (c_2) semanticsLambda), errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
                composer.q(false);
            }
            String storageError = this.agentInfo.storageError;
            if (storageError == null) {
                composer.e0(1742568287);
                composer.q(false);
            } else {
                composer.e0(1742568288);
                long storageErrorColor = ((s0.x0_2) composer.j(s0.y0_2.a)).w;
                i1.r_2 storageErrorModifier = i1.r_2.of(TestTagKt.testTag(modifierCompanion, "agent-storage-error"));
                Object storageSemanticsLambda = composer.Q();
                if (storageSemanticsLambda == w0.n_2.a) {
                    storageSemanticsLambda = new SwitchFunction1(19);
                    composer.o0(storageSemanticsLambda);
                }
                s0.n9.b(storageError, p2.m_2.a(storageErrorModifier, false, (c_2) storageSemanticsLambda), storageErrorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
                // Retry is enabled only with a conversation and while history is not loading.
                boolean retryEnabled = this.conversation != null && !this.agentInfo.historyLoading;
                i1.r_2 retryModifier = TestTagKt.testTag(androidx.compose.foundation.layout.d_2.i(modifierCompanion, 48, 0.0f, 2), "agent-storage-retry");
                ApiClient accountSession = this.conversation;
                // Keyed on the conversation so the retry action never points at a replaced
                // session.
                boolean retryChanged = composer.h(accountSession);
                Object retryAction = composer.Q();
                if (retryChanged || retryAction == w0.n_2.a) {
                    retryAction = new AccountRefreshAction(accountSession, 3);
                    composer.o0(retryAction);
                }
                s0.o_2.s((a_2) retryAction, retryModifier, retryEnabled, null, null, null, AgentScreensKt.slotLambda8, composer, 805306416, 504);
                composer.q(false);
            }
            if (!this.agentDisabled) {
                composer.e0(1995888135);
                // Stored once with no key, so the ToolsAction keeps the toolsState seen at first
                // composition.
                Object toolsAction = composer.Q();
                if (toolsAction == w0.n_2.a) {
                    toolsAction = new ToolsAction(this.toolsState, 12);
                    composer.o0(toolsAction);
                }
                s0.o_2.s((a_2) toolsAction, TestTagKt.testTag(androidx.compose.foundation.layout.d_2.i(modifierCompanion, 48, 0.0f, 2), "agent-tools"), false, null, null, null, AgentScreensKt.slotLambda9, composer, 805306422, 508);
            } else {
                composer.e0(1726410747);
            }
            composer.q(false);
        }
        return f6.n_2.a;
    }
}
