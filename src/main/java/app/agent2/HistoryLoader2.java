/*
 * A zero-argument action that reloads either payment history or points records through an
 * ApiClient, using the stored parameters; the stored int picks the resource and the call style.
 */
package app.agent2;

import f6.Unit;
import h6.f_2;
import t6.Function0;

public final class HistoryLoader2 implements Function0 {
    public final f_2 $params;
    public final int $pageStride;
    public final ApiClient $project;

    public HistoryLoader2(ApiClient accountSession, f_2 params, int i) {
        this.$pageStride = i;
        this.$project = accountSession;
        this.$params = params;
    }

    @Override
    public final Object invoke() {
        // Selectors 0, 1 and 3 make the same fetchResource call, and 2 calls loadResource with
        // true. 4 fetches points records, and any other value, such as 5 or -1, loads them.
        switch ($pageStride) {
            case 0:
                ApiClient.fetchResource($project, "paymentHistory", $params, 4);
                break;
            case 1:
                ApiClient.fetchResource($project, "paymentHistory", $params, 4);
                break;
            case 2:
                $project.loadResource("paymentHistory", $params, true);
                break;
            case 3:
                ApiClient.fetchResource($project, "paymentHistory", $params, 4);
                break;
            case 4:
                ApiClient.fetchResource($project, "pointsRecords", $params, 4);
                break;
            default:
                $project.loadResource("pointsRecords", $params, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
