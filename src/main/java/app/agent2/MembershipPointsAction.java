/*
 * Runs as an action that has the ApiClient fetch the points and membership resources. It also
 * fetches the latest points claim, but only when points are not yet claimed and showLatestClaim is
 * set.
 */
package app.agent2;

public final class MembershipPointsAction implements t6.a_2 {
    public final ApiClient state;
    public final boolean pointsClaimed;
    public final boolean showLatestClaim;

    public MembershipPointsAction(ApiClient apiClient, boolean z, boolean z2) {
        this.state = apiClient;
        this.pointsClaimed = z;
        this.showLatestClaim = z2;
    }

    @Override
    public final Object a() {
        ApiClient apiClient = this.state;
        ApiClient.fetchResource(apiClient, "points", null, 6);
        ApiClient.fetchResource(apiClient, "membership", null, 6);
        if (!this.pointsClaimed && this.showLatestClaim) {
            ApiClient.fetchResource(apiClient, "latestPointsClaim", null, 6);
        }
        return f6.n_2.a;
    }
}
