/*
 * Puts three model screens behind one callback, picked by the mode that each constructor fixes: 0
 * for the list with a remembered pick action, 1 for a private revision row, and 2 for the
 * configured model section. The Object fields second to sixth hold different types in each mode
 * and are cast back in d. A constructor and its branch must therefore agree on which slot holds
 * what.
 */
package app.agent2;

import org.json.JSONObject;

public final class ConversationLambda implements t6.e_2 {
    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                w0.z0_2 tabState = (w0.z0_2) this.second;
                w0.z0_2 secondState = (w0.z0_2) this.third;
                w0.z0_2 modelState = (w0.z0_2) this.fifth;
                w0.z0_2 extraState = (w0.z0_2) this.sixth;
                w0.r_2 composer2 = (w0.r_2) obj;
                int intValue = ((Number) obj2).intValue();
                // V gets the low bit and whether bits 1 and 2 of the flags differ from exactly 2.
                // When V returns false, only Y runs.
                if (composer2.V(intValue & 1, (intValue & 3) != 2)) {
                    MobileState value = (MobileState) modelState.getValue();
                    // The bitwise | makes every f and h call run, even when an earlier one has
                    // already returned true.
                    boolean f = composer2.f(tabState) | composer2.f(secondState);
                    ApiClient repository2 = this.repository;
                    boolean changed = f | composer2.h(repository2);
                    Object Q = composer2.Q();
                    // A new ModelPickAction is built and stored with o0 when the tab state, the
                    // second state or the repository changed, or when Q returns the w0.n_2.a
                    // marker. Otherwise the stored action is reused.
                    if (changed || Q == w0.n_2.a) {
                        actions.ModelPickAction action = new actions.ModelPickAction(repository2, extraState, tabState, secondState, 2);
                        composer2.o0(action);
                        Q = action;
                    }
                    // The title is the first string when u6.j_2.b matches the tab value with
                    // "favorites", and the second string for any other value.
                    ModelScreens.ModelListSection(value, repository2, (t6.c_2) Q, u6.j_2.b((String) tabState.getValue(), "favorites") ? "收藏模型" : "我的模型", composer2, 0, 0);
                } else {
                    composer2.Y();
                }
                return f6.n_2.a;
            case 1:
                // Modes 1 and 2 ignore the incoming int and pass w0.b_2.B(1) as the last argument.
                PrivateModelRevisionEditor.renderRow((MobileState) this.second, this.repository, (JSONObject) this.third, (t6.a_2) this.fifth, (t6.a_2) this.sixth, (w0.r_2) obj, w0.b_2.B(1));
                return f6.n_2.a;
            default:
                AgentScreensKt.ConfiguredModelSection((SessionState2) this.second, (MobileState) this.third, this.repository, (RemoteSessionController) this.fifth, (t6.a_2) this.sixth, (w0.r_2) obj, w0.b_2.B(1));
                return f6.n_2.a;
        }
    }

    public ConversationLambda(SessionState2 authState2, MobileState mobileState2, ApiClient repository2, RemoteSessionController remoteSessionController, t6.a_2 function0, int i) {
        this.mode = 2;
        this.second = authState2;
        this.third = mobileState2;
        this.repository = repository2;
        this.fifth = remoteSessionController;
        this.sixth = function0;
    }

    public ConversationLambda(MobileState modelResponse2, ApiClient repository2, JSONObject jSONObject, t6.a_2 function0, t6.a_2 function02, int i) {
        this.mode = 1;
        this.second = modelResponse2;
        this.repository = repository2;
        this.third = jSONObject;
        this.fifth = function0;
        this.sixth = function02;
    }

    public ConversationLambda(ApiClient repository2, w0.z0_2 mutableState, w0.z0_2 mutableState2, w0.z0_2 mutableState3, w0.z0_2 mutableState4) {
        this.mode = 0;
        this.repository = repository2;
        this.second = mutableState;
        this.third = mutableState2;
        this.fifth = mutableState3;
        this.sixth = mutableState4;
    }

    public final Object fifth;

    public final int mode;

    public final Object second;

    public final Object sixth;

    public final Object third;
    public final ApiClient repository;
}
