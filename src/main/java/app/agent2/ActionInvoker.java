/*
 * Packs a session, view model, name, callback and flags so that d can later render one of three
 * screens, chosen by variant: the model list section, a product detail or an order page. The
 * constructors fill the fields and d only reads them. d casts its first argument to the composer
 * and returns f6.n_2.a in every case.
 */
package app.agent2;

public final class ActionInvoker implements t6.e_2 {
    public final int variant;
    public final MobileState session;
    public final ApiClient viewModel;
    public final String name;
    public final t6.c_2 callback;
    public final int flags;

    public ActionInvoker(MobileState session, ApiClient viewModel, String name, t6.c_2 callback, int flags, int variant) {
        this.variant = variant;
        this.session = session;
        this.viewModel = viewModel;
        this.name = name;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {
        // Variant 0 goes to ModelScreens; 1 and every other value go to the two StoreScreens
        // calls.
        switch (variant) {
            case 0:
                {
                    w0.r_2 composer = (w0.r_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // The store variants pass B(flags | 1), so flags 6 gives B(7). This case
                    // instead passes B(1) and forwards flags unchanged as its own last argument.
                    int changed = w0.b_2.B(1);
                    ModelScreens.ModelListSection(session, viewModel, callback, name, composer, changed, this.flags);
                    break;
                }
            case 1:
                {
                    w0.r_2 composer = (w0.r_2) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = w0.b_2.B(this.flags | 1);
                    StoreScreens.showProductDetail(session, viewModel, name, callback, composer, changed);
                    break;
                }
            default:
                {
                    w0.r_2 composer = (w0.r_2) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = w0.b_2.B(this.flags | 1);
                    StoreScreens.showOrderPage(session, viewModel, name, callback, composer, changed);
                    break;
                }
        }
        return f6.n_2.a;
    }

    /**
     * Always builds variant 0. Callback comes before name here, and the changed argument is not
     * stored.
     */
    public ActionInvoker(MobileState session, ApiClient viewModel, t6.c_2 callback, String name, int changed, int flags) {
        variant = 0;
        this.session = session;
        this.viewModel = viewModel;
        this.callback = callback;
        this.name = name;
        this.flags = flags;
    }
}
