/*
 * Calls one of two composables again with the same captured arguments. The constructor taking a
 * MobileState first fixes branch 1, and d calls StoreScreens.showAddressEditor. The one taking the
 * JSONObject first fixes branch 0, and d calls ModelSharingDialog.showModelSharing. Both branches
 * also pass the composer given to d.
 */
package app.agent2;

import org.json.JSONObject;

// branchIndex selects which composable this restart lambda calls again.
public final class ChatContentLambda2 implements t6.e_2 {
    public final int branchIndex;
    public final MobileState deviceState;
    public final ApiClient viewModel;
    public final JSONObject go;
    public final t6.a_2 last;
    public final int index;

    public ChatContentLambda2(MobileState deviceState, ApiClient viewModel, JSONObject go, t6.a_2 last, int index) {
        branchIndex = 1;
        this.deviceState = deviceState;
        this.viewModel = viewModel;
        this.go = go;
        this.last = last;
        this.index = index;
    }

    @Override
    public final Object d(Object composerArg, Object changed) {
        switch (branchIndex) {
            case 0: {
                w0.r_2 composer = (w0.r_2) composerArg;
                ((Integer) changed).intValue();
                // index | 1 sets the low bit, so an index of 6 reaches w0.b_2.B as 7. The changed
                // argument is unboxed but its value is not used.
                ModelSharingDialog.showModelSharing(w0.b_2.B(index | 1), viewModel,
                        deviceState, go, last, composer);
                break;
            }
            default: {
                w0.r_2 composer = (w0.r_2) composerArg;
                ((Integer) changed).intValue();
                StoreScreens.showAddressEditor(w0.b_2.B(index | 1),
                        viewModel, deviceState, go, last, composer);
                break;
            }
        }
        return f6.n_2.a;
    }

    public ChatContentLambda2(JSONObject go, MobileState deviceState, ApiClient viewModel, t6.a_2 last, int index) {
        branchIndex = 0;
        this.go = go;
        this.deviceState = deviceState;
        this.viewModel = viewModel;
        this.last = last;
        this.index = index;
    }
}
