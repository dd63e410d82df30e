/*
 * Stores four objects, two ints and a block, and makes one of two calls each time d runs. The
 * seven-argument constructor sets kind 0, so d calls ModelScreens.ApiKeyEditor with a JSONObject,
 * MobileState, ApiClient, String and action. The eight-argument constructor sets kind 1, so d
 * calls u.d_2.b with the stored i1.r_2, u.g_2, u.i_2 and i1.i_2 values and content. The stored
 * objects are cast back to the types their constructor accepted.
 */
package app.agent2;

import org.json.JSONObject;

public final class ToolbarLambda implements t6.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;
    public final int mask;
    /**
     * Typed f6.c_2 so it can hold either the t6.a_2 action for kind 0 or the e1.e_2 content for
     * kind 1.
     */
    public final f6.c_2 block;

    /**
     * Fixes kind at 1, so d takes the default branch for objects built here.
     */
    public ToolbarLambda(i1.r_2 first, u.g_2 second, u.i_2 third, i1.i_2 fourth, int flags, int mask, e1.e_2 block, int variant) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
        this.mask = mask;
        this.block = block;
    }

    @Override
    public final Object d(Object object, Object object2) {
        switch (kind) {
            case 0: {
                JSONObject jSONObject = (JSONObject) first;
                MobileState agentSession = (MobileState) second;
                ApiClient apiClient = (ApiClient) third;
                String string = (String) fourth;
                t6.a_2 function0 = (t6.a_2) block;
                w0.r_2 composer = (w0.r_2) object;
                // Only the low bit of flags is set before it goes through w0.b_2.B, and mask is
                // passed as is, e.g. flags 8 becomes 9.
                ModelScreens.ApiKeyEditor(jSONObject, agentSession, apiClient, string, function0, composer, w0.b_2.B(flags | 1), mask);
                break;
            }
            default: {
                i1.r_2 modifier = (i1.r_2) first;
                u.g_2 horizontal = (u.g_2) second;
                u.i_2 vertical = (u.i_2) third;
                i1.i_2 alignment = (i1.i_2) fourth;
                e1.e_2 content = (e1.e_2) block;
                w0.r_2 composer = (w0.r_2) object;
                // This branch passes the constant 1573303 through w0.b_2.B, and hands flags and
                // mask to u.d_2.b as ordinary arguments.
                int changedFlags = w0.b_2.B(1573303);
                u.d_2.b(modifier, horizontal, vertical, alignment, flags, mask, content, composer, changedFlags);
                break;
            }
        }
        return f6.n_2.a;
    }

    /**
     * Fixes kind at 0; function0 goes into block, which the kind 0 branch casts back to t6.a_2.
     */
    public ToolbarLambda(JSONObject jSONObject, MobileState agentSession, ApiClient apiClient, String string, t6.a_2 function0, int flags, int mask) {
        this.kind = 0;
        this.first = jSONObject;
        this.second = agentSession;
        this.third = apiClient;
        this.fourth = string;
        this.block = function0;
        this.flags = flags;
        this.mask = mask;
    }
}
