/*
 * Implements the three-argument c callback of t6.f_2 by switching on kind. Kind 0 shows a title
 * and a button, kind 1 a LoadMoreFooter, and kind 2 one chip per fixed suggestion. Any other kind
 * shows three text fields bound to the input, session and draft state holders. Kinds 0 to 2
 * rebuild their actions only when a change check reports true or Q yields the w0.n_2.a marker. The
 * default branch builds its setters only in the marker case.
 */
package app.agent2;

import java.util.List;

// One class backs several composable lambdas; kind selects which one runs.
public final class SectionLambda implements t6.f_2 {
    /**
     * Field names do not describe their contents: session holds a title, RemoteData,
     * MobileState or state depending on kind.
     */
    public final int kind;
    /**
     * Every kind reads input: kinds 0 and 1 pass it to ActionHandler3, kind 2 to each
     * MultiTaskLambda, and the default branch shows it in the first text field.
     */
    public final w0.z0_2 input;
    public final Object draft;
    public final Object session;

    /**
     * Fills kind 3, which runs the default branch: input feeds the first field, session the second
     * and draft the third.
     */
    public SectionLambda(w0.z0_2 input, w0.z0_2 session, w0.z0_2 draft) {
        this.kind = 3;
        this.input = input;
        this.session = session;
        this.draft = draft;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                String title = (String) this.session;
                ApiClient apiClient = (ApiClient) this.draft;
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                w0.r_2 composer = (w0.r_2) obj2;
                int changed = (Integer) obj3;
                u6.j_2.f("$this$item", itemScope);
                // 0x11 selects bits 0 and 4; for example, changed = 16 gives V a first argument of
                // 0 and a second argument of false. When V returns false, only Y runs.
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    s0.n9.b(title, null, ((s0.x0_2) composer.j(s0.y0_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    // The title is not in the change check; it is read from session on every pass,
                    // and only a changed client or input rebuilds ActionHandler3.
                    boolean changedAny = composer.h(apiClient) | composer.f(this.input);
                    Object remembered = composer.Q();
                    if (changedAny || remembered == w0.n_2.a) {
                        // Kind 0 passes 3 and kind 1 passes 4 as the last ActionHandler3 argument.
                        remembered = new ActionHandler3(apiClient, this.input, 3);
                        composer.o0(remembered);
                    }
                    s0.o_2.s((t6.a_2) remembered, null, false, null, null, null, AgentHistoryScreen.retryButtonContent, composer, 805306368, 510);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 1: {
                RemoteData keyGroupInfo = (RemoteData) this.session;
                ApiClient apiClient = (ApiClient) this.draft;
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                w0.r_2 composer = (w0.r_2) obj2;
                int changed = (Integer) obj3;
                u6.j_2.f("$this$item", itemScope);
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    boolean changedAny = composer.h(apiClient) | composer.f(this.input);
                    Object remembered = composer.Q();
                    if (changedAny || remembered == w0.n_2.a) {
                        remembered = new ActionHandler3(apiClient, this.input, 4);
                        composer.o0(remembered);
                    }
                    AgentScreensKt.LoadMoreFooter(0, 6, keyGroupInfo, null, (t6.a_2) remembered, composer, false);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 2: {
                MobileState agentSession = (MobileState) this.session;
                ApiClient apiClient = (ApiClient) this.draft;
                u.i0_2 flowRowScope = (u.i0_2) obj;
                w0.r_2 composer = (w0.r_2) obj2;
                int changed = (Integer) obj3;
                u6.j_2.f("$this$FlowRow", flowRowScope);
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // The list has three fixed entries. Each loop pass makes its own Q and o0
                    // calls, so each suggestion keeps a separately cached MultiTaskLambda.
                    for (String suggestion : (List<String>) g6.k_2.z(new String[]{"帮我用表格列出近 7 天的 Token 消耗", "帮我分析今天的积分消耗", "一起检查一个问题"})) {
                        // suggestion is part of the check, so a chip's action is rebuilt if the
                        // text at its position differs from the last pass.
                        boolean changedAny = composer.h(agentSession) | composer.f(this.input) | composer.h(apiClient) | composer.f(suggestion);
                        Object remembered = composer.Q();
                        if (changedAny || remembered == w0.n_2.a) {
                            MultiTaskLambda action = new MultiTaskLambda(suggestion, agentSession, apiClient, this.input, 5);
                            composer.o0(action);
                            remembered = action;
                        }
                        t6.a_2 onClick = (t6.a_2) remembered;
                        // A chip is enabled only while the chat is neither running nor loading
                        // history, read fresh from agentSession.chat on each pass.
                        ConversationState chat = agentSession.chat;
                        s0.h8_2.c(onClick, null, !chat.running && !chat.historyLoading, c0.e_2.a(8), p1.f0_2.d(4294770172L), 0L, 0.0F, t5.b_2.a(1, p1.f0_2.d(4292995301L)), null, e1.k_2.d(2138267309, new TextContent(9, suggestion), composer), composer, 100687872, 738);
                    }
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            default: {
                w0.z0_2 sessionState = (w0.z0_2) this.session;
                w0.z0_2 draftState = (w0.z0_2) this.draft;
                u.u_2 dialogScope = (u.u_2) obj;
                w0.r_2 composer = (w0.r_2) obj2;
                int changed = (Integer) obj3;
                u6.j_2.f("$this$MutationDialog", dialogScope);
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    w0.z0_2 inputState = this.input;
                    String value = (String) inputState.getValue();
                    // tooLong is passed as the eleventh argument of the first field; 31 characters
                    // give true, 30 give false.
                    boolean tooLong = ((String) inputState.getValue()).length() > 30;
                    i1.o_2 modifierCompanion = i1.o_2.a;
                    i1.r_2 firstModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F);
                    // Setters are created only when Q yields the empty marker, with no change
                    // check, so each one stays bound to the state holder seen on the first pass.
                    Object firstSetter = composer.Q();
                    w0.u0_2 empty = w0.n_2.a;
                    if (firstSetter == empty) {
                        firstSetter = new StateSetterCallback(inputState, 13);
                        composer.o0(firstSetter);
                    }
                    s0.n5_2.a(value, (t6.c_2) firstSetter, firstModifier, false, null, AgentHistoryScreen.contentSlot81, null, null, null, AgentHistoryScreen.contentSlot82, tooLong, null, null, null, true, 0, 0, null, null, composer, 1573296, 12583296, 8245176);
                    String sessionValue = (String) sessionState.getValue();
                    i1.r_2 secondModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F);
                    Object secondSetter = composer.Q();
                    if (secondSetter == empty) {
                        secondSetter = new StateSetterCallback(sessionState, 14);
                        composer.o0(secondSetter);
                    }
                    // The second field passes a constant false in the slot where the other two
                    // fields pass a length result, so session text gets no length flag.
                    s0.n5_2.a(sessionValue, (t6.c_2) secondSetter, secondModifier, false, null, AgentHistoryScreen.contentSlot83, null, null, null, AgentHistoryScreen.contentSlot84, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12583296, 8253368);
                    String draftValue = (String) draftState.getValue();
                    // This is the same test with a limit of 200: 201 characters give true, 200
                    // give false.
                    boolean draftTooLong = ((String) draftState.getValue()).length() > 200;
                    i1.r_2 thirdModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F);
                    Object thirdSetter = composer.Q();
                    if (thirdSetter == empty) {
                        thirdSetter = new StateSetterCallback(draftState, 15);
                        composer.o0(thirdSetter);
                    }
                    s0.n5_2.a(draftValue, (t6.c_2) thirdSetter, thirdModifier, false, null, AgentHistoryScreen.contentSlot85, null, null, null, AgentHistoryScreen.contentSlot86, draftTooLong, null, null, null, false, 0, 3, null, null, composer, 1573296, 805306752, 7851960);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
        }
    }

    /**
     * Fills kind 2; apiClient is stored in draft, which case 2 casts back to ApiClient.
     */
    public SectionLambda(MobileState agentSession, w0.z0_2 input, ApiClient apiClient) {
        this.kind = 2;
        this.session = agentSession;
        this.input = input;
        this.draft = apiClient;
    }

    /**
     * Used for kinds 0 and 1: obj is the title String for kind 0 and a RemoteData for kind 1.
     */
    public SectionLambda(Object obj, ApiClient apiClient, w0.z0_2 input, int kind) {
        this.kind = kind;
        this.session = obj;
        this.draft = apiClient;
        this.input = input;
    }
}
