/*
 * Applies each streamed chat event to one pending turn in the view model, but only while the
 * producing request is still active. A request-id event links the turn to a response, content
 * appends to it, and a tool request is recorded and then stops the stream. The finish event sets
 * the shared completion flag. Unknown events, a changed link, content after finishing or a
 * non-normalised id abort collection by throwing.
 */
package app.agent2;

import java.util.Iterator;

public final class EventCollector implements h7.g_2 {
    public final ApiClient $viewModel;
    public final ConversationTurn $pendingItem;
    public final u6.q_2 $completion;
    public final long $requestId;
    public final long $generation;

    public EventCollector(ApiClient viewModel, ConversationTurn pendingItem, u6.q_2 completion, long requestId, long generation) {
        this.$viewModel = viewModel;
        this.$pendingItem = pendingItem;
        this.$completion = completion;
        this.$requestId = requestId;
        this.$generation = generation;
    }

    @Override
    public final Object j(Object value, j6.c_2 continuation) {
        try {
            ChatSink event = (ChatSink) value;
            String turnId = $pendingItem.id;
            e7.x_2.h(continuation.i());
            long requestId = this.$requestId;
            long generation = this.$generation;
            ApiClient viewModel = this.$viewModel;
            boolean active = ApiClient.isActiveRequest(viewModel, requestId, generation);
            kotlin.Unit unit = f6.n_2.a;
            // Events of a superseded request are dropped.
            if (!active) {
                return unit;
            }
            if (event instanceof RequestId2) {
                String responseId = ((RequestId2) event).value;
                // The id must already be in normalised form; an id that normalizeId would alter
                // fails the requirement.
                if (!ApiClient.normalizeId(responseId).equals(responseId)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Iterator iterator = ((MobileState) viewModel.state.getValue()).chat.turns.iterator();
                String linkedResponseId;
                Object candidate;
                // Searches the current turns linearly for the pending turn's id. If none matches,
                // candidate and linkedResponseId stay null and the link is accepted.
                do {
                    boolean hasNext = iterator.hasNext();
                    linkedResponseId = null;
                    if (!hasNext) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!((ConversationTurn) candidate).id.equals(turnId));
                ConversationTurn turn = (ConversationTurn) candidate;
                if (turn != null) {
                    linkedResponseId = turn.requestId;
                }
                // A turn already linked to another response must not be relinked.
                if (linkedResponseId != null && !linkedResponseId.equals(responseId)) {
                    throw new ApiException(0, null,
                            "平台请求关联变化，已停止接收",
                            null, false, true, 27);
                }
                viewModel.updateTurn(turnId, new MessageUpdater(event, 0));
                return unit;
            }
            boolean isContent = event instanceof InferenceTextValue;
            u6.q_2 completion = this.$completion;
            if (isContent) {
                // completion is shared across calls, so once the finish event has set a, any later
                // content is rejected.
                if (completion.a) {
                    throw new ApiException(0, null,
                            "完成事件后仍收到内容，已停止接收",
                            null, false, true, 27);
                }
                viewModel.updateTurn(turnId, new MessageUpdater(event, 1));
                viewModel.setWaiting(false);
                return unit;
            }
            if (event instanceof ToolIdentity) {
                // The tool request is stored on the turn before the exception, so it stays
                // recorded after the stream stops.
                viewModel.updateTurn(turnId, new MessageUpdater(event, 2));
                throw new ApiException(0, null,
                        "模型提出工具请求；当前尚未执行本地工具，请新建对话",
                        null, false, true, 27);
            }
            if (!u6.j_2.b(event, StreamFinished.INSTANCE)) {
                throw new e7.o_2(0);
            }
            // The flag is set before the turn update, so content that arrives after this event
            // hits the check above.
            completion.a = true;
            viewModel.updateTurn(turnId, new StateReducer(21));
            return unit;
        } catch (Throwable thrown) {
            // Every throwable leaves unchanged, including the ApiExceptions above; sneakyThrow
            // only lets checked ones pass without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
