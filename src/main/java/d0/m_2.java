/*
 * Each call writes the captured page state first and then tells the view model. The argument must
 * be an AuthMode, otherwise the second step fails after the state has already been set.
 */
package d0;

/** Auth page changes, merged by R8 and chosen by kind: 10 records the page, then shows it. */
public final class m_2 implements t6.c_2 {
    public final int kind;
    public final app.agent2.ApiClient viewModel;
    public final w0.z0_2 page;

    public m_2(int kind, app.agent2.ApiClient viewModel, w0.z0_2 page) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.page = page;
    }

    @Override
    public final Object e(Object mode) {
        // The state is updated before the page changes, so both hold the new page.
        page.setValue(mode);
        viewModel.setPage((app.agent2.AuthMode) mode);
        return f6.n_2.a;
    }
}
