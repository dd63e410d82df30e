/*
 * Lists locally saved conversations in a vertically scrolling column. It shows two fixed notices,
 * an s0.w5_2.b indicator while history loads, any storage error and an empty notice. Then comes
 * one block per ConversationSummary with title, update time, turn count, a current-session marker
 * and open and delete actions, followed by a final refresh action, all drawn with s0.o_2.s. Action
 * callbacks are cached in composer slots and rebuilt when their inputs change; the state holders
 * are only handed to them, not changed here. historyLoading gates every action, while running
 * gates only open and delete.
 */
package app.agent2;

import app.tasks.ActionTask;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

public final class SavedSessionsContent implements t6.e_2 {
    /**
     * Supplies historyLoading, running, sessions, storageError and the current sessionId, all of
     * which are read in d.
     */
    public final ConversationState conversation;
    public final ApiClient session;
    public final TimedFlag timedFlag;
    public final ClosableRegistry registry;
    public final w0.z0_2 draftState;
    public final w0.z0_2 attachmentsState;
    /**
     * selectedIndex, pageIndex and restoreCounter are never read here; they are only handed to the
     * open action.
     */
    public final w0.i1_2 selectedIndex;
    public final w0.i1_2 pageIndex;
    public final ConversationTurn turn;
    public final w0.i1_2 restoreCounter;
    public final w0.z0_2 statusState;
    public final w0.z0_2 pendingDelete;

    public SavedSessionsContent(ConversationState conversation, ApiClient session, TimedFlag timedFlag,
            ClosableRegistry registry, w0.z0_2 draftState, w0.z0_2 attachmentsState, w0.i1_2 selectedIndex,
            w0.i1_2 pageIndex, ConversationTurn turn, w0.i1_2 restoreCounter, w0.z0_2 statusState,
            w0.z0_2 pendingDelete) {
        this.conversation = conversation;
        this.session = session;
        this.timedFlag = timedFlag;
        this.registry = registry;
        this.draftState = draftState;
        this.attachmentsState = attachmentsState;
        this.selectedIndex = selectedIndex;
        this.pageIndex = pageIndex;
        this.turn = turn;
        this.restoreCounter = restoreCounter;
        this.statusState = statusState;
        this.pendingDelete = pendingDelete;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        w0.r_2 composer = (w0.r_2) obj;
        int i2 = (Integer) obj2;
        i1.h_2 horizontal = i1.c_2.p;
        // When V returns false the content is skipped and Y is called; otherwise everything below
        // is emitted.
        if (composer.V(i2 & 1, (i2 & 3) != 2)) {
            o.l1_2 scrollState = z1.c_2.p(composer);
            i1.o_2 modifier = i1.o_2.a;
            i1.r_2 scrollModifier = z1.c_2.q(modifier, scrollState, true);
            u.t_2 columnPolicy = u.s_2.a(u.j_2.g(12), horizontal, composer, 6);
            // Outer column emission: h0, then k with the node factory when composer.S is true or
            // r0 otherwise, then policy, locals, hash and modifier. The same sequence repeats for
            // each item column and each button row, and each one is closed later by q(true).
            int compositeKeyHash = Long.hashCode(composer.T);
            w0.o1_2 locals = composer.l();
            i1.r_2 modifierC = i1.a_2.c(scrollModifier, composer);
            h2.i_2 nodeFactory = h2.j_2.b;
            composer.h0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.r0();
            }
            w0.b_2.y(columnPolicy, h2.j_2.f, composer);
            w0.b_2.y(locals, h2.j_2.e, composer);
            h2.h_2 setHash = h2.j_2.g;
            if (composer.S || !u6.j_2.b(composer.Q(), compositeKeyHash)) {
                b.n_2.w(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            w0.b_2.y(modifierC, h2.j_2.d, composer);
            w0.r2_2 typography = s0.aa.a;
            s0.n9.b("会话仅在当前账户与入口的本机加密保存，保留7天；不云同步，也不会恢复后台推理。", null, 0L, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, ((s0.z9) composer.j(typography)).l, composer, 6, 0, 131070);
            s0.n9.b("打开会话会清空当前未发送草稿。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((s0.z9) composer.j(typography)).l, composer, 6, 0, 131070);
            ConversationState conversationState = this.conversation;
            boolean historyLoading = conversationState.historyLoading;
            boolean running = conversationState.running;
            // The sessions list is read once, and blocks render in its order.
            List list = conversationState.sessions;
            // The indicator only adds to the screen. The empty notice is suppressed while loading,
            // but the loop below still runs over whatever sessions holds.
            if (historyLoading) {
                composer.e0(640544024);
                s0.w5_2.b(androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
            } else {
                composer.e0(-1636898598);
            }
            composer.q(false);
            String str = conversationState.storageError;
            // A non-null storageError is drawn as its own text; null only pairs an e0 with a
            // q(false).
            if (str == null) {
                composer.e0(-1617891724);
                composer.q(false);
            } else {
                composer.e0(-1617891723);
                s0.n9.b(str, null, ((s0.x0_2) composer.j(s0.y0_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262138);
                composer.q(false);
            }
            // Example: with historyLoading false and no sessions, the empty notice appears; while
            // loading with no sessions, only the indicator shows.
            if (!historyLoading && list.isEmpty()) {
                composer.e0(640550875);
                s0.n9.b("暂无已保存的本地会话。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                        0, 262142);
            } else {
                composer.e0(-1636898598);
            }
            composer.q(false);
            // This e0 wraps the whole loop and is matched by the q(false) after it.
            composer.e0(640553805);
            ApiClient accountSession = this.session;
            w0.u0_2 empty = w0.n_2.a;
            for (Object item : list) {
                ConversationSummary conversationSummary = (ConversationSummary) item;
                u.t_2 itemPolicy = u.s_2.a(u.j_2.g(4), horizontal, composer, 6);
                int compositeKeyHash2 = Long.hashCode(composer.T);
                w0.o1_2 locals2 = composer.l();
                i1.r_2 modifierC2 = i1.a_2.c(modifier, composer);
                h2.i_2 nodeFactory2 = h2.j_2.b;
                composer.h0();
                if (composer.S) {
                    composer.k(nodeFactory2);
                } else {
                    composer.r0();
                }
                w0.b_2.y(itemPolicy, h2.j_2.f, composer);
                w0.b_2.y(locals2, h2.j_2.e, composer);
                h2.h_2 setHash2 = h2.j_2.g;
                if (composer.S || !u6.j_2.b(composer.Q(), compositeKeyHash2)) {
                    b.n_2.w(compositeKeyHash2, composer, compositeKeyHash2, setHash2);
                }
                w0.b_2.y(modifierC2, h2.j_2.d, composer);
                String sessionId = conversationSummary.id;
                s0.n9.b(conversationSummary.title, null, 0L, 0L, w2.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1572864, 0, 262078);
                long j = conversationSummary.updatedAt;
                Object objM;
                // Formats updatedAt in the device's default zone as yyyy-MM-dd HH:mm. Any throw is
                // turned into a value by y7.g_2.k, and a kotlin.Result.Failure is shown as a fixed
                // unknown-time text.
                try {
                    objM = Instant.ofEpochMilli(j).atZone(ZoneId.systemDefault())
                            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
                } catch (Throwable th) {
                    objM = y7.g_2.k(th);
                }
                if (objM instanceof kotlin.Result.Failure) {
                    objM = "更新时间未知";
                }
                // Joins the time and the turn count; count 3 yields the time followed by " · 3 轮".
                String str2 = (String) objM + " · " + conversationSummary.count + " 轮";
                s0.n9.b(str2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((s0.z9) composer.j(typography)).l, composer, 0, 0, 131070);
                // Marks the block whose id matches conversationState.sessionId through u6.j_2.b.
                if (u6.j_2.b(sessionId, conversationState.sessionId)) {
                    composer.e0(1014514786);
                    s0.n9.b("当前会话", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((s0.z9) composer.j(typography)).l, composer, 6, 0, 131070);
                } else {
                    composer.e0(1365639192);
                }
                composer.q(false);
                u.f1_2 rowPolicy = u.e1_2.a(u.j_2.g(8), i1.c_2.m, composer, 6);
                int compositeKeyHash3 = Long.hashCode(composer.T);
                w0.o1_2 locals3 = composer.l();
                i1.r_2 modifierC3 = i1.a_2.c(modifier, composer);
                h2.i_2 nodeFactory3 = h2.j_2.b;
                composer.h0();
                if (composer.S) {
                    composer.k(nodeFactory3);
                } else {
                    composer.r0();
                }
                w0.b_2.y(rowPolicy, h2.j_2.f, composer);
                w0.b_2.y(locals3, h2.j_2.e, composer);
                h2.h_2 setHash3 = h2.j_2.g;
                if (composer.S || !u6.j_2.b(composer.Q(), compositeKeyHash3)) {
                    b.n_2.w(compositeKeyHash3, composer, compositeKeyHash3, setHash3);
                }
                w0.b_2.y(modifierC3, h2.j_2.d, composer);
                // Open and delete need an account session, no running turn and no history load.
                // For example, running true disables both while the refresh below stays enabled.
                boolean z3 = accountSession != null && !running && !historyLoading;
                float minWidth = 48;
                i1.r_2 modifierA = androidx.compose.ui.platform.a_2.a(
                        androidx.compose.foundation.layout.d_2.i(modifier, minWidth, 0.0F, 2), "agent-open-" + sessionId);
                // The open action is rebuilt if any of its twelve inputs changes or the slot holds
                // the marker. Single | keeps every check running.
                boolean zF = composer.h(conversationState) | composer.h(timedFlag) | composer.h(registry)
                        | composer.f(draftState) | composer.f(attachmentsState) | composer.f(conversationSummary)
                        | composer.f(selectedIndex) | composer.f(pageIndex) | composer.h(turn)
                        | composer.f(restoreCounter) | composer.h(accountSession) | composer.f(statusState);
                Object objQ = composer.Q();
                if (zF || objQ == empty) {
                    objQ = new LoginStateUpdateAction(conversationState, conversationSummary, turn, accountSession,
                            timedFlag, registry, draftState, attachmentsState, selectedIndex, pageIndex,
                            restoreCounter, statusState);
                    composer.o0(objQ);
                }
                s0.o_2.s((t6.a_2) objQ, modifierA, z3, null, null, null, AgentScreensKt.openLabel, composer,
                        805306368, 504);
                boolean z4 = accountSession != null && !running && !historyLoading;
                i1.r_2 modifierA2 = androidx.compose.ui.platform.a_2.a(
                        androidx.compose.foundation.layout.d_2.i(modifier, minWidth, 0.0F, 2),
                        "agent-delete-" + sessionId);
                boolean zF2 = composer.f(pendingDelete) | composer.f(conversationSummary);
                Object objQ2 = composer.Q();
                if (zF2 || objQ2 == empty) {
                    // Delete gets an ActionTask(4, ...) holding the summary and pendingDelete,
                    // rebuilt when either of them changes.
                    objQ2 = new ActionTask(4, conversationSummary, pendingDelete);
                    composer.o0(objQ2);
                }
                s0.o_2.s((t6.a_2) objQ2, modifierA2, z4, null, null, null, AgentScreensKt.deleteLabel, composer,
                        805306368, 504);
                // The first q(true) closes the button row. The s0.o_2.h call then sits inside the
                // item column, which the second q(true) closes.
                composer.q(true);
                s0.o_2.h(null, 0.0F, 0L, composer, 0, 7);
                composer.q(true);
            }
            composer.q(false);
            // Refresh ignores running, so it stays enabled during a turn, but not while history
            // loads or without a session.
            boolean z5 = accountSession != null && !historyLoading;
            i1.r_2 modifierI = androidx.compose.foundation.layout.d_2.i(modifier, 48, 0.0F, 2);
            boolean zF3 = composer.h(accountSession);
            Object objQ3 = composer.Q();
            if (zF3 || objQ3 == empty) {
                // Rebuilt only when the account session changes.
                objQ3 = new AccountRefreshAction(accountSession, 2);
                composer.o0(objQ3);
            }
            s0.o_2.s((t6.a_2) objQ3, modifierI, z5, null, null, null, AgentScreensKt.refreshLabel, composer,
                    805306416, 504);
            // Closes the outer column opened before the notices.
            composer.q(true);
        } else {
            composer.Y();
        }
        return f6.n_2.a;
    }
}
