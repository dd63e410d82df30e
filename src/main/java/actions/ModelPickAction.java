/*
 * Handles one pick in a fixed order. It clears the route state, then passes the picked model to a
 * fresh c.e_2 of kind 8 built from the captured client, chat model and tab state, and returns that
 * call's result.
 */
package actions;

import app.agent2.ApiClient;

/**
 * A model picked in an account route's model list (favourites, my models): the route closes, then
 * the chat opens with the model, as RouteContent's pick does (c.e_2 kind 8: the chat's model, the
 * agent tab, the sync). Kind 2 is the one the route's list builds.
 */
public final class ModelPickAction implements t6.c_2 {
    public final int kind;
    public final ApiClient actions;
    public final w0.z0_2 chatModel;
    public final w0.z0_2 route;
    public final w0.z0_2 tabState;

    public ModelPickAction(ApiClient actions, w0.z0_2 chatModel, w0.z0_2 route, w0.z0_2 tabState, int kind) {
        this.kind = kind;
        this.actions = actions;
        this.chatModel = chatModel;
        this.route = route;
        this.tabState = tabState;
    }

    @Override
    public final Object e(Object model) {
        // Cleared first, so the route is already closed when the chat takes the model.
        this.route.setValue(null);
        return new c.e_2(this.actions, this.chatModel, this.tabState, 8).e(model);
    }
}
