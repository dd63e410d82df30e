/*
 * A state-machine coroutine body. For kind 2, o() calls owner.handleSessionInvalid with the
 * captured generation and a fixed message, returning the suspension marker if that call suspends.
 * label records where to resume. d() goes through m() to make a fresh copy before running, so each
 * start has its own label.
 */
package app.agent;

import app.agent2.ApiClient;

/**
 * Coroutine blocks of the account session (R8 merged them into one class); kind picks the block.
 * Kind 2: the platform refused the saved login that a local tool call used, so the session of that
 * generation ends (and with it the login), unless another session has started since.
 */
public final class TicketSync extends l6.i_2 implements t6.e_2 {
    public final ApiClient owner;
    public final long generation;
    public final int kind;
    /**
     * 0 before the first step and 1 once handleSessionInvalid has been called; any other value
     * throws on resumption.
     */
    public int label;

    public TicketSync(ApiClient owner, long generation, j6.c_2 completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.generation = generation;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object completion) {
        // The scope argument is passed to m, which ignores it; the copy starts at label 0.
        return ((TicketSync) m((j6.c_2) completion, scope)).o(f6.n_2.a);
    }

    @Override
    public final j6.c_2 m(j6.c_2 completion, Object value) {
        return new TicketSync(owner, generation, completion, kind);
    }

    @Override
    public final Object o(Object result) {
        if (kind != 2) {
            throw new IllegalStateException("no session block of kind " + kind);
        }
        Object suspended = k6.a_2.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                y7.g_2.t(result);
                // Set before the call, so if it suspends, the next resumption of o() enters case 1
                // and finishes instead of calling again.
                label = 1;
                Object ended = owner.handleSessionInvalid(generation, "登录已失效，请重新登录", this);
                if (ended == suspended) {
                    return suspended;
                }
                break;
            // Resumed after the suspended call: the result is passed to y7.g_2.t and the block
            // ends with f6.n_2.a.
            case 1:
                y7.g_2.t(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return f6.n_2.a;
    }
}
