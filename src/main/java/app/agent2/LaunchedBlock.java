/*
 * Calls ApiClient.fetchResource twice in sequence, first for ticketModels and then for ticketKeys.
 * Each call passes null and 6 as its last two arguments. d returns once both calls have returned.
 */
package app.agent2;

/**
 * An effect body keyed on the signed-in account. Kind 4, the one the ticket form starts, loads
 * what its pickers offer: the models a ticket may name and the account's API keys. Nothing is
 * loaded while signed out (the controller sends no request without a session).
 */
public final class LaunchedBlock implements t6.e_2 {
    public final int kind;
    public final ApiClient actions;

    public LaunchedBlock(ApiClient actions, j6.c_2 continuation, int kind) {
        this.kind = kind;
        this.actions = actions;
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        ApiClient.fetchResource(this.actions, "ticketModels", null, 6);
        ApiClient.fetchResource(this.actions, "ticketKeys", null, 6);
        return f6.n_2.a;
    }
}
