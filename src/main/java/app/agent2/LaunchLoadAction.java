/*
 * A no-argument action that passes true to AgentScreensKt.setFlag for $saveState. It then hands an
 * androidx.lifecycle.e0_2 block to e7.x_2.s along with $scope; the block is built from the request
 * controller, base URL, repository and both states. The e7.m1_2 that comes back is stored in
 * $saveJob.
 */
package app.agent2;

public final class LaunchLoadAction implements t6.Function0 {
    public final PendingUpload $repository;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final w0.z0_2 $saveState;
    public final RemoteSessionController $request;
    public final String $baseUrl;
    public final w0.z0_2 $status;
    public final w0.z0_2 $saveJob;

    public LaunchLoadAction(PendingUpload repository, kotlinx.coroutines.CoroutineScope scope, w0.z0_2 saveState, RemoteSessionController request, String baseUrl, w0.z0_2 status, w0.z0_2 saveJob) {
        this.$repository = repository;
        this.$scope = scope;
        this.$saveState = saveState;
        this.$request = request;
        this.$baseUrl = baseUrl;
        this.$status = status;
        this.$saveJob = saveJob;
    }

    @Override
    public final Object invoke() {
        // The flag is set before the block is built, so it already holds true by the time the
        // block can run.
        AgentScreensKt.setFlag(this.$saveState, true);
        androidx.lifecycle.e0_2 block = new androidx.lifecycle.e0_2(this.$request, this.$baseUrl, this.$repository, this.$status, this.$saveState, null, 3);
        e7.m1_2 job = e7.x_2.s(this.$scope, null, block, 3);
        // The state holds the e7.m1_2 returned for this launch, replacing any earlier value.
        this.$saveJob.setValue(job);
        return f6.Unit.a;
    }
}
