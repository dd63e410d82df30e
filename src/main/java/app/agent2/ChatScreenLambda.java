/*
 * Implements the two-argument d callback of t6.e_2 by switching on kind and reading the four
 * Object fields in a kind-specific way. Each constructor fixes kind and places its arguments into
 * state, session, settings and callback. d casts those slots back to the types its branch expects,
 * so pairing a constructor with the wrong kind fails with ClassCastException only when d runs.
 * Every branch casts obj to w0.r_2 and obj2 to Integer. Kinds 0, 7 and 12 build and cache an
 * action before passing it on. Most others forward the slots to one screen function together with
 * a value from w0.b_2.B.
 */
package app.agent2;

import java.util.LinkedHashMap;

import org.json.JSONObject;

// One class backs several composable lambdas; kind selects which one runs.
public final class ChatScreenLambda implements t6.e_2 {
    /**
     * Selects the branch in d; any value outside 0 to 13, negatives included, runs the default
     * branch.
     */
    public final int kind;
    public final Object session;
    public final Object settings;
    /**
     * Holds the ApiClient for kinds 0, 3, 4, 5 and 8 to 12, the second state holder for kind 7,
     * and the action for the default branch.
     */
    public final Object state;
    public final Object callback;

    /**
     * Fills kind 0 with apiClient in state, agentInfo in session, logSink in settings and
     * mutableState in callback; case 0 reads them back from those same slots.
     */
    public ChatScreenLambda(ApiClient apiClient, ConversationState agentInfo, ConversationSummary logSink, w0.z0_2 mutableState) {
        this.kind = 0;
        this.state = apiClient;
        this.session = agentInfo;
        this.settings = logSink;
        this.callback = mutableState;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ApiClient apiClient = (ApiClient) this.state;
                ConversationState agentInfo = (ConversationState) this.session;
                ConversationSummary logSink = (ConversationSummary) this.settings;
                w0.z0_2 mutableState = (w0.z0_2) this.callback;
                w0.r_2 composer = (w0.r_2) obj;
                int changed = (Integer) obj2;
                boolean enabled = true;
                // V receives bit 0 of changed and whether bits 0 and 1 differ from 2; for example,
                // changed = 2 gives 0 and false. When V returns false, the branch only calls Y.
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // The button is disabled when there is no client, or while the conversation is
                    // running or loading history.
                    if (apiClient == null || agentInfo.running || agentInfo.historyLoading) {
                        enabled = false;
                    }
                    float width = 48;
                    i1.r_2 modifier = androidx.compose.foundation.layout.d_2.i(i1.o_2.a, width, 0.0F, 2);
                    // The non-short-circuit | makes all four h and f calls run on every pass,
                    // whatever the earlier ones return.
                    boolean changedAny = composer.h(agentInfo) | composer.h(apiClient) | composer.f(logSink) | composer.f(mutableState);
                    Object remembered = composer.Q();
                    // A new MultiTaskLambda is built and handed to o0 only when a change is
                    // reported or Q yields the w0.n_2.a marker; otherwise the object from Q is
                    // reused as the click action.
                    if (changedAny || remembered == w0.n_2.a) {
                        MultiTaskLambda action = new MultiTaskLambda(agentInfo, apiClient, logSink, mutableState, 0);
                        composer.o0(action);
                        remembered = action;
                    }
                    s0.o_2.s((t6.a_2) remembered, modifier, enabled, null, null, null, AgentScreensKt.buttonContent, composer, 805306416, 504);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 1: {
                w0.r_2 composer = (w0.r_2) obj;
                ((Integer) obj2).intValue();
                // Delegating kinds pass w0.b_2.B(1), except kind 5, which passes 385, and kinds 8
                // and 11, which pass 3073.
                AgentScreensKt.AccountEntry((String) this.state, (String) this.session, (Integer) this.settings, (t6.a_2) this.callback, composer, w0.b_2.B(1));
                break;
            }
            case 2: {
                w0.r_2 composer = (w0.r_2) obj;
                ((Integer) obj2).intValue();
                AgentScreensKt.AccountPage((MobileState) this.state, (t6.c_2) this.session, (t6.a_2) this.settings, (t6.a_2) this.callback, composer, w0.b_2.B(1));
                break;
            }
            case 3: {
                w0.r_2 composer = (w0.r_2) obj;
                ((Integer) obj2).intValue();
                AgentScreensKt.ModelLimitsDialog((MobileState) this.session, (ApiClient) this.state, (String) this.settings, (t6.a_2) this.callback, composer, w0.b_2.B(1));
                break;
            }
            case 4: {
                w0.r_2 composer = (w0.r_2) obj;
                ((Integer) obj2).intValue();
                // Unlike the other delegates, showAddressEditor takes the w0.b_2.B value first and
                // the composer last.
                StoreScreens.showAddressEditor(w0.b_2.B(1), (ApiClient) this.state, (MobileState) this.session, (JSONObject) this.settings, (t6.a_2) this.callback, composer);
                break;
            }
            case 5: {
                w0.r_2 composer = (w0.r_2) obj;
                ((Integer) obj2).intValue();
                // For this kind, settings must be a t6.Function1 and callback a t6.Function0.
                PaymentHistory.PaymentHistoryScreen((MobileState) this.session, (ApiClient) this.state, (t6.Function1) this.settings, (t6.Function0) this.callback, composer, w0.b_2.B(385));
                break;
            }
            case 6: {
                w0.r_2 composer = (w0.r_2) obj;
                ((Integer) obj2).intValue();
                // Left out (README): the screen it restarts and ScreenArgs are in no file.
                // AgentScreensKt.PaymentHistoryScreen((ScreenState) this.session, (AgentSession) this.settings, (ApiClient) this.state, (ScreenArgs) this.callback, composer, w0.b_2.B(1));
                throw new IllegalStateException("kind 6 is left out");
            }
            case 7: {
                w0.z0_2 primaryState = (w0.z0_2) this.callback;
                w0.z0_2 secondaryState = (w0.z0_2) this.state;
                ScreenState screenState = (ScreenState) this.session;
                w0.e1_2 extraState = (w0.e1_2) this.settings;
                w0.r_2 composer = (w0.r_2) obj;
                int changed = (Integer) obj2;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    u.h_2 spacing = u.j_2.g(8);
                    // extraState is not in the change check, so a new d0.k0_2 is built only when
                    // primaryState, secondaryState or screenState reports a change, or when Q
                    // yields the marker.
                    boolean changedAny = composer.f(primaryState) | composer.f(secondaryState) | composer.h(screenState);
                    Object remembered = composer.Q();
                    if (changedAny || remembered == w0.n_2.a) {
                        d0.k0_2 content = new d0.k0_2(primaryState, extraState, secondaryState, screenState, 4);
                        composer.o0(content);
                        remembered = content;
                    }
                    h5.g_2.b(null, null, null, spacing, null, null, false, null, (t6.c_2) remembered, composer, 24576, 495);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 8: {
                w0.r_2 composer = (w0.r_2) obj;
                ((Integer) obj2).intValue();
                StoreScreens.showStoreScreen((MobileState) this.session, (ApiClient) this.state, (String) this.settings, (t6.c_2) this.callback, composer, w0.b_2.B(3073));
                break;
            }
            case 9: {
                w0.r_2 composer = (w0.r_2) obj;
                ((Integer) obj2).intValue();
                // Kinds 9, 10 and 11 cast both state and settings to ApiClient, so the third
                // constructor argument must be an ApiClient too.
                TicketSupport.NewTicketForm((MobileState) this.session, (ApiClient) this.state, (ApiClient) this.settings, (t6.a_2) this.callback, composer, w0.b_2.B(1));
                break;
            }
            case 10: {
                w0.r_2 composer = (w0.r_2) obj;
                ((Integer) obj2).intValue();
                TicketSupport.TicketDetail((MobileState) this.session, (ApiClient) this.state, (ApiClient) this.settings, (String) this.callback, composer, w0.b_2.B(1));
                break;
            }
            case 11: {
                w0.r_2 composer = (w0.r_2) obj;
                ((Integer) obj2).intValue();
                TicketSupport.TicketList((MobileState) this.session, (ApiClient) this.state, (ApiClient) this.settings, (t6.c_2) this.callback, composer, w0.b_2.B(3073));
                break;
            }
            case 12: {
                RemoteData keyGroupInfo = (RemoteData) this.session;
                ApiClient apiClient = (ApiClient) this.state;
                String text = (String) this.settings;
                LinkedHashMap map = (LinkedHashMap) this.callback;
                w0.r_2 composer = (w0.r_2) obj;
                int changed = (Integer) obj2;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // keyGroupInfo is not in the change check. It is read from session and passed
                    // to LoadMoreFooter on every pass, while LoadMoreAction is rebuilt only when
                    // the client, text or map reports a change.
                    boolean changedAny = composer.h(apiClient) | composer.f(text) | composer.h(map);
                    Object remembered = composer.Q();
                    if (changedAny || remembered == w0.n_2.a) {
                        remembered = new LoadMoreAction(apiClient, text, map, 1);
                        composer.o0(remembered);
                    }
                    AgentScreensKt.LoadMoreFooter(0, 6, keyGroupInfo, null, (t6.a_2) remembered, composer, false);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 13: {
                s0.x0_2 colorScheme = (s0.x0_2) this.state;
                s0.n6_2 shapes = (s0.n6_2) this.session;
                s0.z9 typography = (s0.z9) this.settings;
                e1.e_2 content = (e1.e_2) this.callback;
                w0.r_2 composer = (w0.r_2) obj;
                ((Integer) obj2).intValue();
                s0.p3_2.b(colorScheme, shapes, typography, content, composer, w0.b_2.B(3073));
                break;
            }
            default: {
                // Kinds not matched above pass the four slots to y.z_2.a in the order state,
                // session, settings, callback.
                t6.a_2 action = (t6.a_2) this.state;
                i1.r_2 modifier = (i1.r_2) this.session;
                y.h0_2 config = (y.h0_2) this.settings;
                y.w_2 options = (y.w_2) this.callback;
                w0.r_2 composer = (w0.r_2) obj;
                ((Integer) obj2).intValue();
                y.z_2.a(action, modifier, config, options, composer, w0.b_2.B(1));
                break;
            }
        }
        return f6.n_2.a;
    }

    /**
     * flags is ignored. This constructor serves the kinds that read session as MobileState and
     * state as ApiClient: 3, 4, 5, 8, 9, 10 and 11.
     */
    public ChatScreenLambda(MobileState agentSession, ApiClient apiClient, Object obj, Object obj2, int flags, int kind) {
        this.kind = kind;
        this.session = agentSession;
        this.state = apiClient;
        this.settings = obj;
        this.callback = obj2;
    }

    public ChatScreenLambda(ScreenState screenState, MobileState agentSession, ApiClient apiClient, Object screenArgs, int flags) {
        this.kind = 6;
        this.session = screenState;
        this.settings = agentSession;
        this.state = apiClient;
        this.callback = screenArgs;
    }

    public ChatScreenLambda(RemoteData keyGroupInfo, ApiClient apiClient, String text, LinkedHashMap map) {
        this.kind = 12;
        this.session = keyGroupInfo;
        this.state = apiClient;
        this.settings = text;
        this.callback = map;
    }

    /**
     * Arguments go to state, session, settings and callback in that order, and flags is ignored.
     * This order matches kinds 1, 2, 13 and the default branch, which read state first.
     */
    public ChatScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, int flags, int kind) {
        this.kind = kind;
        this.state = obj;
        this.session = obj2;
        this.settings = obj3;
        this.callback = obj4;
    }

    /**
     * Fills kind 7. primaryState goes to callback and secondaryState to state, so case 7 reads
     * them from those crossed slots.
     */
    public ChatScreenLambda(w0.z0_2 primaryState, w0.z0_2 secondaryState, ScreenState screenState, w0.e1_2 extraState) {
        this.kind = 7;
        this.callback = primaryState;
        this.state = secondaryState;
        this.session = screenState;
        this.settings = extraState;
    }
}
