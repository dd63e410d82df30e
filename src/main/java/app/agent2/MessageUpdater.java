/*
 * Applies one of three updates to a ConversationTurn and returns an updated copy made with
 * copy$default, choosing the update by kind and reading its input from the captured object. Kind 0
 * takes a request id, kind 1 appends streamed text, and any other kind records a tool request.
 */
package app.agent2;

public final class MessageUpdater implements t6.c_2 {
	public final int kind;
	public final ChatSink captured;

	public MessageUpdater(ChatSink event, int kind) {
		this.kind = kind;
		this.captured = event;
	}

	@Override
	public final Object e(Object object) {
		try {
			// The captured object must match the kind (RequestId2, InferenceTextValue or
			// ToolIdentity), or the cast throws ClassCastException.
			switch (this.kind) {
				case 0: {
					ConversationTurn turn = (ConversationTurn) object;
					u6.j_2.f("it", turn);
					return ConversationTurn.copy$default(turn, null, null, null, ((RequestId2) this.captured).value, null, null, false, null, null, 16255);
				}
				case 1: {
					ConversationTurn turn = (ConversationTurn) object;
					u6.j_2.f("it", turn);
					String response = turn.response;
					int length = response.length();
					InferenceTextValue textValue = (InferenceTextValue) this.captured;
					// The accumulated reply is capped at 1048576 characters
					if (textValue.text.length() + length > 1048576) {
						// For example, a 1048000-character response plus a 600-character chunk
						// gives 1048600, so the exception is thrown and no updated turn is
						// returned.
						throw new ApiException(0, null, "回复超出长度限制，已保留部分内容", null, false, true, 27);
					}
					// The chunk goes after the existing text, and the status becomes Streaming.
					return ConversationTurn.copy$default(turn, null, response.concat(textValue.text), AgentRunStatus.Streaming, null, null, null, false, null, null, 16287);
				}
				default: {
					ConversationTurn turn = (ConversationTurn) object;
					u6.j_2.f("it", turn);
					ToolIdentity identity;
					// The status becomes ToolRequested, and the new ConversationTool carries the
					// captured identity's name and arguments.
					return ConversationTurn.copy$default(turn, null, null, AgentRunStatus.ToolRequested, null, (java.util.ArrayList) g6.l_2.U(turn.tools, new ConversationTool(28, (identity = (ToolIdentity) this.captured).name, identity.arguments, null)), null, false, null, null, 16063);
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows the original throwable unchanged, so checked exceptions can leave e()
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
