/*
 * Each `d` call takes the composer from its first argument, ignores the second, and returns
 * `f6.n_2.a` after the delegated call.
 */
package app.agent2;

import org.json.JSONObject;

/**
 * Recomposition wrapper: kind 0 redraws AgentHistoryScreen.NewProviderChat, and kind 1 calls s0.o_2.g with
 * the stored fields. The fields are shared slots whose types depend on kind. The trailing int of
 * both constructors is not stored.
 */
public final class AgentComposeBlock implements t6.e_2 {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object payload;
    public final Object extra;
    public final boolean enabled;
    public final Object content;

    /**
     * The `ApiClient` goes into `target` and the `AgentComposerState` into `content`; `d` reads
     * them back from the same slots with matching casts.
     */
    public AgentComposeBlock(MobileState mobileState, ApiClient accountSession, JSONObject jSONObject, ClosableRegistry closableRegistry, boolean z, AgentComposerState agentComposerState, int i) {
        this.kind = 0;
        this.owner = mobileState;
        this.target = accountSession;
        this.payload = jSONObject;
        this.extra = closableRegistry;
        this.enabled = z;
        this.content = agentComposerState;
    }

    /**
     * The slot order differs from the kind 0 constructor: the padding values go to `payload` and
     * the scaffold state to `extra`.
     */
    public AgentComposeBlock(t6.a_2 function0, i1.r_2 modifier, boolean z, p1.i0_2 paddingValues, s0.f3_2 scaffoldState, e1.e_2 composableLambda, int i) {
        this.kind = 1;
        this.owner = function0;
        this.target = modifier;
        this.enabled = z;
        this.payload = paddingValues;
        this.extra = scaffoldState;
        this.content = composableLambda;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // These casts are only valid for objects built by the first constructor, which is
                // the only one that sets `kind` to 0.
                MobileState mobileState = (MobileState) this.owner;
                ApiClient accountSession = (ApiClient) this.target;
                JSONObject jSONObject = (JSONObject) this.payload;
                ClosableRegistry closableRegistry = (ClosableRegistry) this.extra;
                AgentComposerState agentComposerState = (AgentComposerState) this.content;
                // The flags are a fixed constant rather than a stored value, because the trailing
                // constructor int is dropped.
                int iUpdateChangedFlags = w0.b_2.B(24577);
                AgentHistoryScreen.NewProviderChat(mobileState, accountSession, jSONObject, closableRegistry, this.enabled, agentComposerState, (w0.r_2) obj, iUpdateChangedFlags);
                break;
            default:
                // Any `kind` other than 0 lands here, and only the second constructor produces
                // such a value, so these casts match its argument types.
                t6.a_2 function0 = (t6.a_2) this.owner;
                i1.r_2 modifier = (i1.r_2) this.target;
                p1.i0_2 paddingValues = (p1.i0_2) this.payload;
                s0.f3_2 scaffoldState = (s0.f3_2) this.extra;
                e1.e_2 composableLambda = (e1.e_2) this.content;
                // This branch also uses a fixed flag constant, distinct from the kind 0 one.
                int iUpdateChangedFlags2 = w0.b_2.B(1572865);
                s0.o_2.g(function0, modifier, this.enabled, paddingValues, scaffoldState, composableLambda, (w0.r_2) obj, iUpdateChangedFlags2);
                break;
        }
        return f6.n_2.a;
    }
}
