/*
 * Saves a new revision of a deployment by POSTing to /me/deployments/{id}/revisions. The body is
 * built once from the form states through ChargeFlow.buildRequestBody and cached as a string in
 * bodyState. Before sending, it records the session's mutationRevision in lastRevision and clears
 * savedFlag. Later invocations reparse the cached body instead of rereading the form.
 */
package app.agent2;

import f6.Unit;
import org.json.JSONObject;
import t6.Function0;
import u6.Intrinsics;
import w0.MutableState;

public final class RevisionSubmitter implements Function0 {
    public final ApiClient client;
    public final MobileState session;
    public final boolean hasPublicationCheck;
    public final MutableState<JSONObject> deploymentRef;
    /**
     * Serialized request body; when it is non-null it is reused verbatim, so repeated submissions
     * send identical content.
     */
    public final MutableState<String> bodyState;
    public final MutableState<String> noteState;
    public final JSONObject publicationCheck;
    public final MutableState<String> supplyState;
    public final MutableState<String> accessibleState;
    public final MutableState<String> modelsState;
    public final MutableState<String> authorizedState;
    public final MutableState<String> supplyDetailState;
    public final MutableState<String> pricingState;
    public final MutableState<String> revisionState;
    public final MutableState<Long> lastRevision;
    public final MutableState<Boolean> savedFlag;

    public RevisionSubmitter(MobileState session, ApiClient client, MutableState bodyState, MutableState deploymentRef, MutableState supplyState, MutableState accessibleState, MutableState modelsState, MutableState authorizedState, MutableState supplyDetailState, MutableState pricingState, MutableState revisionState, MutableState noteState, boolean hasPublicationCheck, JSONObject publicationCheck, MutableState lastRevision, MutableState savedFlag) {
        this.session = session;
        this.client = client;
        this.bodyState = bodyState;
        this.deploymentRef = deploymentRef;
        this.supplyState = supplyState;
        this.accessibleState = accessibleState;
        this.modelsState = modelsState;
        this.authorizedState = authorizedState;
        this.supplyDetailState = supplyDetailState;
        this.pricingState = pricingState;
        this.revisionState = revisionState;
        this.noteState = noteState;
        this.hasPublicationCheck = hasPublicationCheck;
        this.publicationCheck = publicationCheck;
        this.lastRevision = lastRevision;
        this.savedFlag = savedFlag;
    }

    @Override
    public final Object invoke() {
        try {
            MutableState<String> bodyState = this.bodyState;
            String string = bodyState.getValue();
            MutableState<JSONObject> deploymentRef = this.deploymentRef;
            JSONObject val = null;
            if (string != null) {
                val = new JSONObject((String) bodyState.getValue());
            } else {
                val = ChargeFlow.buildRequestBody(deploymentRef, this.supplyState, this.accessibleState, this.modelsState, this.authorizedState, this.supplyDetailState, this.pricingState, this.revisionState, this.noteState);
                // With a publication check, its "id" is added as publicationCheckId.
                // publicationCheck must then be non-null, and a missing "id" makes getString throw
                // a JSONException that escapes through sneakyThrow.
                if (this.hasPublicationCheck) {
                    JSONObject check = this.publicationCheck;
                    Intrinsics.checkNotNull(check);
                    val.put("publicationCheckId", check.getString("id"));
                }
                // Cached before the request so that a later invocation sends this same body even
                // if form fields have changed.
                bodyState.setValue(val.toString());
            }
            // The revision and the flag are updated on every invocation, cached or not, and before
            // the request is issued.
            Long l = this.session.mutationRevision;
            this.lastRevision.setValue(l);
            this.savedFlag.setValue(Boolean.FALSE);
            // The deployment id is read from deploymentRef at send time, not from the cached body,
            // so the path follows whatever deployment the state holds at that moment.
            ApiClient.sendRequestDefaults(this.client, "POST", b.n_2.C("/me/deployments/", ApiUtils.getId((JSONObject) deploymentRef.getValue()), "/revisions"), val, g6.k_2.z(new String[]{"supply", "accessible", "models", "authorized", "supplyDetail"}), "私人模型新修订已保存", 32);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
