/*
 * Draws the body of a model-deletion dialog. It shows a warning naming the model, with a
 * placeholder when the name is missing. When the busy state is true or
 * PrivateModelRevisionEditor.canDeleteRow rejects the row, it also shows a refresh hint and a
 * button. The button's click action is a MultiTaskLambda built over the confirm callback,
 * deleteTargets, the account-id state and the client. It is kept between recompositions and
 * rebuilt only when the account id, confirm or client changes.
 */
package app.agent2;

import java.util.List;

import org.json.JSONObject;

public final class DeleteModelDialog implements t6.f_2 {
    public final w0.z0_2 $accountId;
    public final w0.z0_2 $busy$delegate;
    public final JSONObject $canDelete;
    public final t6.a_2 $confirm;
    public final JSONObject $model;
    public final MobileState $shareInfo;
    public final boolean $uiState;
    public final ApiClient $viewModel;
    public final String $shareAction;

    /**
     * Handed unchanged to the delete action built below.
     */
    public final List $deleteTargets;

    public DeleteModelDialog(JSONObject model, MobileState shareInfo, w0.z0_2 accountId, t6.a_2 confirm, ApiClient viewModel, w0.z0_2 busyState, boolean uiState, JSONObject canDelete, String shareAction, List deleteTargets) {
        $model = model;
        $shareInfo = shareInfo;
        $accountId = accountId;
        $confirm = confirm;
        $viewModel = viewModel;
        $busy$delegate = busyState;
        $uiState = uiState;
        $canDelete = canDelete;
        $shareAction = shareAction;
        $deleteTargets = deleteTargets;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object flagsArg) {
        u.u_2 columnScope = (u.u_2) scopeArg;
        w0.r_2 composer = (w0.r_2) composerArg;
        int flags = (Integer) flagsArg;

        u6.j_2.f("$this$MutationDialog", columnScope);

        if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            JSONObject model = $model;

            s0.n9.b(b.n_2.C("删除“", ApiUtils.stringOr("name", "待获取", model), "”后，现有模型授权、共享和收藏将失效；历史请求和用量记录保留。此操作不可撤销。"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

            // Either condition leads to the same branch; otherwise nothing beyond the warning is
            // drawn.
            if (((Boolean) $busy$delegate.getValue()).booleanValue() || !PrivateModelRevisionEditor.canDeleteRow($uiState, $canDelete, model, $shareAction)) {
                composer.e0(-1057990449);
                s0.n9.b("请刷新列表核对；结果不确定时不要重复提交。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                // The button is disabled while shareInfo.busy is true, independent of the busy
                // state checked above.
                boolean enabled = !$shareInfo.busy;

                i1.r_2 buttonModifier = androidx.compose.foundation.layout.d_2.i(i1.o_2.a, 48, 0.0F, 2);

                w0.z0_2 accountId = $accountId;
                boolean accountChanged = composer.f(accountId);
                t6.a_2 confirm = $confirm;
                boolean confirmChanged = accountChanged | composer.f(confirm);
                ApiClient viewModel = $viewModel;
                boolean objChanged = confirmChanged | composer.h(viewModel);

                Object deleteAction = composer.Q();

                // A stored action is reused unless one of the three inputs changed or the slot
                // still holds the empty marker w0.n_2.a.
                if (objChanged || deleteAction == w0.n_2.a) {
                    deleteAction = new MultiTaskLambda(confirm, $deleteTargets, accountId, viewModel);
                    composer.o0(deleteAction);
                }

                s0.o_2.s((t6.a_2) deleteAction, buttonModifier, enabled, null, null, null, ScreenLambdas.deleteButtonContent, composer, 805306416, 504);

            } else {
                composer.e0(-1066700643);
            }

            composer.q(false);

        } else {
            composer.Y();
        }

        return f6.n_2.a;
    }
}
