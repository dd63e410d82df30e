/*
 * A composable body that draws ModelListPage for the section held in route. It passes the page a
 * chat callback that first clears route. The callback is kept in the composer and rebuilt only
 * when viewModel, route, tabState or chatModel changes, so recompositions reuse it. OpenChat is
 * that callback: it clears the route, then hands the model to the wrapped chat opener.
 */
package app.agent2;

/**
 * The model list routes of the account area ("favorites", "supply"): the model list page opened
 * on that section. Choosing a model to chat with leaves the route for the agent tab with that
 * model (SelectionMenuAction kind 8).
 */
public final class RouteContent implements t6.e_2 {
    public final ApiClient viewModel;
    public final w0.z0_2 route;
    public final w0.z0_2 tabState;
    public final w0.z0_2 uiState;
    public final w0.z0_2 chatModel;

    public RouteContent(ApiClient viewModel, w0.z0_2 route, w0.z0_2 tabState, w0.z0_2 uiState, w0.z0_2 chatModel) {
        this.viewModel = viewModel;
        this.route = route;
        this.tabState = tabState;
        this.uiState = uiState;
        this.chatModel = chatModel;
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {
        w0.r_2 composer = (w0.r_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            // The checks are joined with | rather than ||, so all four of them run each time.
            boolean invalid = composer.h(this.viewModel) | composer.f(this.route) | composer.f(this.tabState)
                    | composer.f(this.chatModel);
            Object onChat = composer.Q();
            // uiState is read on every draw but is left out of the rebuild test, because the
            // callback never uses it.
            if (invalid || onChat == w0.n_2.a) {
                onChat = new OpenChat(this.route, new c.e_2(this.viewModel, this.chatModel, this.tabState, 8));
                composer.o0(onChat);
            }
            ModelScreens.ModelListPage((MobileState) this.uiState.getValue(), this.viewModel, (t6.c_2) onChat,
                    (String) this.route.getValue(), composer, 0, 0);
        } else {
            composer.Y();
        }
        return f6.n_2.a;
    }

    /** Closes the route, then opens the chat with the model. */
    private static final class OpenChat implements t6.c_2 {
        private final w0.z0_2 route;
        private final t6.c_2 openChat;

        OpenChat(w0.z0_2 route, t6.c_2 openChat) {
            this.route = route;
            this.openChat = openChat;
        }

        @Override
        public Object e(Object model) {
            // route is cleared before openChat runs, so the list page is left before the chat
            // opens, and the model is passed on unchanged.
            this.route.setValue(null);
            return this.openChat.e(model);
        }
    }
}
