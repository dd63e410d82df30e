/*
 * Turns a captured exception into a state update. invoke receives the current MobileState or
 * ConversationTurn and returns a value built through that type's copy method with an error message
 * filled in. The kind fixed at construction selects which field gets the message and how the
 * message is derived.
 */
package app.agent2;

import g6.t_2;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import u6.j_2;

public final class ErrorMapper implements Function1 {

    public final int kind;

    public final Exception error;

    public ErrorMapper(ApiClient apiClient, Exception exc, int i2) {
        this.kind = i2;
        this.error = exc;
    }

    public ErrorMapper(Exception exc, int i2) {
        this.kind = i2;
        this.error = exc;
    }

    /**
     * This constructor always selects kind 2, the ConversationTurn branch.
     */
    public ErrorMapper(Exception exc, ApiClient apiClient) {
        this.kind = 2;
        this.error = exc;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0 and 1 use the ApiException's detail when the error is one, and otherwise a
            // fixed fallback message specific to each kind.
            case 0:
                MobileState it = (MobileState) obj;
                j_2.f("it", it);
                Exception err = this.error;
                return MobileState.copy(it, false, null, null, null, null, null, false, null, null, err instanceof ApiException ? ((ApiException) err).detail : "无法保存原订单，请重试。", null, 0, false, null, false, null, null, false, null, 0L, null, null, 0, false, 0L, null, 67108351);
            case 1:
                MobileState it2 = (MobileState) obj;
                j_2.f("it", it2);
                Exception err2 = this.error;
                return MobileState.copy(it2, false, null, null, null, null, null, false, null, null, err2 instanceof ApiException ? ((ApiException) err2).detail : "暂无法核对付款，请通过原订单确认。", null, 0, false, null, false, null, null, false, null, 0L, null, null, 0, false, 0L, null, 67108351);
            // A 404 ApiException gets a fixed message; every other error, including ApiExceptions
            // with other codes, goes through describeError.
            case 2:
                ConversationTurn response = (ConversationTurn) obj;
                Exception err3 = this.error;
                return ConversationTurn.copy$default(response, null, null, null, null, null, null, false, err3 instanceof ApiException && ((ApiException) err3).code == 404 ? "暂无用量，请稍后刷新" : ApiClient.describeError(err3), null, 13311);

            // Writes the described error into the chat state through ConversationState.copy and
            // passes the result as the nested chat value.
            case 3:
                MobileState it3 = (MobileState) obj;
                return MobileState.copy(it3, false, null, null, null, null, null, false, null, null, null, null, 0, false, null, false, null, null, false, null, 0, null, null, 0, false, 0L, ConversationState.copy(it3.chat, null, false, ApiClient.describeError(this.error), null, null, false, null, null, 251), 33554431);

            // Any other kind puts the described error both in the top-level message and in a
            // RemoteData, which goes to t_2.J with the key publicationCheck and the existing
            // resources map.
            default:
                MobileState it4 = (MobileState) obj;
                Exception err4 = this.error;
                String message = ApiClient.describeError(err4);
                Map resources = it4.resources;
                RemoteData remoteData = new RemoteData(null, false, ApiClient.describeError(err4), false, null, 27);
                return MobileState.copy(it4, false, null, null, null, null, t_2.J(resources, new Pair("publicationCheck", remoteData)), false, null, null, message, null, 0, false, null, false, null, null, false, null, 0L, null, null, 0, false, 0L, null, 67108255);

        }
    }
}
