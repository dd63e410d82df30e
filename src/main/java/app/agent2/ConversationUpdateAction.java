/*
 * Adapter whose d draws one of two composables from stored arguments. Kind 0, set by the first
 * constructor, calls AgentScreensKt.ApiKeyPicker. Any other kind, which the second constructor
 * sets to 1, calls AgentHistoryScreen.SubmitDialog. The Object fields first, second, third, params
 * and action hold different types for each kind and are cast back in d. An instance is therefore
 * only usable through the branch its constructor chose, or those casts throw ClassCastException.
 */
package app.agent2;

import java.util.Map;

public final class ConversationUpdateAction implements t6.e_2 {
    public final int kind;
    public final int index;
    public final f6.c_2 action;
    public final int count;
    public final boolean flagA;
    public final boolean flagB;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object params;
    public final MobileState state;
    public final String wasCancelled;

    /**
     * For kind 0, first holds the ApiClient, wasCancelled holds the first string, second and third
     * hold the other two strings, params holds the map and action holds the function.
     */
    public ConversationUpdateAction(MobileState state, ApiClient accountSession, String string2, String string3, String string4, Map map, boolean bl2, boolean bl3, t6.c_2 function1, int n2, int n3) {
        this.kind = 0;
        this.state = state;
        this.first = accountSession;
        this.wasCancelled = string2;
        this.second = string3;
        this.third = string4;
        this.params = map;
        this.flagA = bl2;
        this.flagB = bl3;
        this.action = function1;
        this.index = n2;
        this.count = n3;
    }

    /**
     * For kind 1, first, second, third and params hold the four t6.a_2 callbacks in argument
     * order, and action holds the e1.e_2 value.
     */
    public ConversationUpdateAction(String string2, MobileState state, t6.a_2 function0, boolean bl2, t6.a_2 function02, t6.a_2 function03, boolean bl3, t6.a_2 function04, e1.e_2 composableLambda, int n2, int n3) {
        this.kind = 1;
        this.wasCancelled = string2;
        this.state = state;
        this.first = function0;
        this.flagA = bl2;
        this.second = function02;
        this.third = function03;
        this.flagB = bl3;
        this.params = function04;
        this.action = composableLambda;
        this.index = n2;
        this.count = n3;
    }

    @Override
    public final Object d(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                ApiClient object3 = (ApiClient)this.first;
                String object4 = (String)this.second;
                String object5 = (String)this.third;
                Map object6 = (Map)this.params;
                t6.c_2 function1 = (t6.c_2)this.action;
                w0.r_2 composer = (w0.r_2)object;
                ((Integer)object2).intValue();
                // index is ORed with 1 before B. For example, 6 becomes 7, and an odd index such
                // as 5 stays 5. count is passed unchanged.
                int n2 = w0.b_2.B(this.index | 1);
                AgentScreensKt.ApiKeyPicker(this.state, object3, this.wasCancelled, object4, object5, object6, this.flagA, this.flagB, function1, composer, n2, this.count);
                break;
            }
            default: {
                t6.a_2 function0 = (t6.a_2)this.first;
                t6.a_2 function02 = (t6.a_2)this.second;
                t6.a_2 function03 = (t6.a_2)this.third;
                t6.a_2 function04 = (t6.a_2)this.params;
                e1.e_2 composableLambda = (e1.e_2)this.action;
                w0.r_2 composer = (w0.r_2)object;
                ((Integer)object2).intValue();
                int n3 = w0.b_2.B(this.index | 1);
                AgentHistoryScreen.SubmitDialog(this.wasCancelled, this.state, function0, this.flagA, function02, function03, this.flagB, function04, composableLambda, composer, n3, this.count);
            }
        }
        return f6.n_2.a;
    }
}
