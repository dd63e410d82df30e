/*
 * Defers one analytics fetch. The constructor captures an ApiClient, a parameter map and a kind.
 * a() later maps the kind to a resource name and hands the same map to the client. Most kinds go
 * through ApiClient.fetchResource$default, while kinds 2 and 5 call loadResource with true
 * instead. Every path returns Unit.
 */
package app.agent2;

import java.util.LinkedHashMap;

import t6.Function0;
import f6.Unit;

public final class AnalyticsRequest implements Function0 {
    public final int kind;
    public final ApiClient apiClient;
    /**
     * Stored by reference, not copied here, so changes made to the map before a() runs reach the
     * request.
     */
    public final LinkedHashMap params;

    public AnalyticsRequest(ApiClient apiClient, LinkedHashMap linkedHashMap, int i) {
        this.kind = i;
        this.apiClient = apiClient;
        this.params = linkedHashMap;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        kotlin.Unit unit = Unit.a;
        LinkedHashMap linkedHashMap = this.params;
        ApiClient apiClient = this.apiClient;
        // Kinds 0 and 1 make the same call. Any kind outside 0–7, such as 8 or -1, falls to
        // default and requests "analytics".
        switch (i) {
            case 0:
                ApiClient.fetchResource$default(apiClient, "history", linkedHashMap, 4);
                return unit;
            case 1:
                ApiClient.fetchResource$default(apiClient, "history", linkedHashMap, 4);
                return unit;
            case 2:
                apiClient.loadResource("history", linkedHashMap, true);
                return unit;
            case 3:
                ApiClient.fetchResource$default(apiClient, "summary", linkedHashMap, 4);
                return unit;
            case 4:
                ApiClient.fetchResource$default(apiClient, "usageModels", linkedHashMap, 4);
                return unit;
            case 5:
                apiClient.loadResource("usageModels", linkedHashMap, true);
                return unit;
            case 6:
                ApiClient.fetchResource$default(apiClient, "platformTrend", linkedHashMap, 4);
                return unit;
            case 7:
                ApiClient.fetchResource$default(apiClient, "platformSpend", linkedHashMap, 4);
                return unit;
            default:
                ApiClient.fetchResource$default(apiClient, "analytics", linkedHashMap, 4);
                return unit;
        }
    }
}
