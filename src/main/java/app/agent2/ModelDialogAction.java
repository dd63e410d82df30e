/*
 * Packages a deferred no-argument action with three captured values, and a() branches on kind.
 * Kinds 0 to 2 run a confirm step, kinds 3 and 4 fetch a resource and then flag the target state,
 * and kind 5 from the first constructor delegates to a0.i_2.N0. Which captured value lands in
 * owner, name and state depends on the constructor used.
 */
package app.agent2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModelDialogAction extends u6.h_2 implements t6.a_2 {

    public final int kind;

    public final Object owner;

    public final Object name;

    public final Object state;

    /**
     * Fixes kind 5, so a() takes its default branch with these three values.
     */
    public ModelDialogAction(a0.i_2 responderNode, h2.g1_2 coordinates, b2.d_2 bounds) {
        super(0, u6.i_2.class, "localRect", "bringIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.kind = 5;
        this.owner = responderNode;
        this.name = coordinates;
        this.state = bounds;
    }

    /**
     * The kind is taken from i2; 3 and 4 get the descriptor naming the sharing dialog's reload,
     * and any other value gets the limits dialog's.
     */
    public ModelDialogAction(ApiClient apiClient, String modelId, MutableState target, int i2) {
        super(0, u6.i_2.class, "reload", i2 != 3 && i2 != 4 ? "ModelLimitsDialog$reload(Lcom/alrevik/maas/mobile/MobileActions;Ljava/lang/String;Landroidx/compose/runtime/MutableState;)V" : "ModelSharingDialog$reload(Lcom/alrevik/maas/mobile/MobileActions;Ljava/lang/String;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = i2;
        this.owner = apiClient;
        this.name = modelId;
        this.state = target;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            // Kinds 0, 1 and 2 do the same thing: they pass the client, the model id and the
            // target state to confirmAndRun.
            case 0:
                ApiClient api = (ApiClient) this.owner;
                String modelId = (String) this.name;
                MutableState target = (MutableState) this.state;

                AgentScreensKt.confirmAndRun(api, modelId, target);
                return Unit.INSTANCE;
            case 1:
                ApiClient api2 = (ApiClient) this.owner;
                String modelId2 = (String) this.name;
                MutableState target2 = (MutableState) this.state;

                AgentScreensKt.confirmAndRun(api2, modelId2, target2);
                return Unit.INSTANCE;
            case 2:
                ApiClient api3 = (ApiClient) this.owner;
                String modelId3 = (String) this.name;
                MutableState target3 = (MutableState) this.state;

                AgentScreensKt.confirmAndRun(api3, modelId3, target3);
                return Unit.INSTANCE;
            // fetchResource is called before target is set to TRUE, and kind 4 repeats these steps
            // exactly.
            case 3:
                ApiClient api4 = (ApiClient) this.owner;
                String modelId4 = (String) this.name;
                MutableState target4 = (MutableState) this.state;

                ApiClient.fetchResource(api4, modelId4, null, 6);
                target4.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                ApiClient api5 = (ApiClient) this.owner;
                String modelId5 = (String) this.name;
                MutableState target5 = (MutableState) this.state;

                ApiClient.fetchResource(api5, modelId5, null, 6);
                target5.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Reached for kinds outside 0 to 4; it casts owner, name and state to the types the
            // first constructor stores.
            default:
                return a0.i_2.N0((a0.i_2) this.owner, (h2.g1_2) this.name, (b2.d_2) this.state);
        }
    }
}
