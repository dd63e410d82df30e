/*
 * Runs one of two screen functions in d, picked by a variant fixed at construction. Variants 0 and
 * 1 call AgentHistoryScreen.ShowArticleReader with w0.b_2.B(385), and every other variant calls
 * StoreScreens.showPendingRecovery with w0.b_2.B(1). Each call gets the stored uiState, viewModel
 * and onClick plus obj cast to w0.r_2, and d then returns f6.n_2.a.
 */
package app.agent2;

public final class ActionContent implements t6.e_2 {
    public final int variant;
    public final MobileState uiState;
    public final ApiClient viewModel;
    public final t6.c_2 onClick;

    public ActionContent(MobileState uiState, ApiClient viewModel, t6.c_2 onClick, int i, int i2) {
        // i2 becomes variant; 3, larger values and negative values all land in the default branch.
        this.variant = i2;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.onClick = onClick;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                AgentHistoryScreen.ShowArticleReader(this.uiState, this.viewModel, this.onClick, (w0.r_2) obj, w0.b_2.B(385));
                return f6.n_2.a;
            case 1:
                ((Integer) obj2).getClass();
                AgentHistoryScreen.ShowArticleReader(this.uiState, this.viewModel, this.onClick, (w0.r_2) obj, w0.b_2.B(385));
                return f6.n_2.a;
            case 2:
                ((Integer) obj2).getClass();
                StoreScreens.showPendingRecovery(this.uiState, this.viewModel, this.onClick, (w0.r_2) obj, w0.b_2.B(1));
                return f6.n_2.a;
            default:
                ((Integer) obj2).getClass();
                StoreScreens.showPendingRecovery(this.uiState, this.viewModel, this.onClick, (w0.r_2) obj, w0.b_2.B(1));
                return f6.n_2.a;
        }
    }
}
