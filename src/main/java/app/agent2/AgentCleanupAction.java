/*
 * Processes each event of one agent run against shared per-run flags and the client's state. d
 * builds a fresh copy through m, which carries every captured field over and stores the incoming
 * event in L$1, then runs o at once with the unit value. On a release request, o marks cleanup as
 * failed and, if the run is still current, writes a blocking message into the chat. Any other
 * event of a current run is checked against the cleanup and stop flags, validated by type and
 * forwarded to dispatchResourceAction, usually followed by startQuote(false). Events from a run
 * whose store version or token is no longer current change nothing beyond the release flags.
 */
package app.agent2;

public final class AgentCleanupAction extends l6.i_2 implements t6.e_2 {
    /**
     * Shared holder whose second flag turns true on a release request. Every copy made by m gets
     * this same object, so later events of the run see the flag and throw.
     */
    public final BoolPair $cleanupState;
    public final ApiClient $this_startProcessing;
    /**
     * Its a field is set by a stop request. Once it is set, any later non-release event of a
     * current run throws instead of being dispatched.
     */
    public final u6.q_2 $stopRequested;
    public final ConversationTurn $this_apply;
    /**
     * Authorization captured when the run began. Its allowedTools decide whether a tool start is
     * accepted, so a tool not in that set is rejected even if it is allowed now.
     */
    public final ConversationState $startingState;
    /**
     * Compared together with runToken by isCurrentStoreVersion, so events from a superseded run
     * skip the state update and every dispatch.
     */
    public final long $storeVersion;
    public final long $runToken;
    /**
     * The event this copy handles; m sets it before o reads it.
     */
    public Object L$1;

    public AgentCleanupAction(BoolPair cleanupState, ApiClient viewModel, u6.q_2 stopFlag, ConversationTurn config, ConversationState authorizedTools, long sessionStart, long sessionEnd, j6.c_2 continuation) {
        super(2, continuation);
        $cleanupState = cleanupState;
        $this_startProcessing = viewModel;
        $stopRequested = stopFlag;
        $this_apply = config;
        $startingState = authorizedTools;
        $storeVersion = sessionStart;
        $runToken = sessionEnd;
    }

    @Override
    public final Object d(Object event, Object continuation) {
        AgentAction action = (AgentAction) event;
        AgentCleanupAction created = (AgentCleanupAction) m((j6.c_2) continuation, action);
        kotlin.Unit unit = f6.n_2.a;
        created.o(unit);
        return unit;
    }

    @Override
    public final j6.c_2 m(j6.c_2 continuation, Object value) {
        long storeVersion = $storeVersion;
        long runToken = $runToken;

        AgentCleanupAction action = new AgentCleanupAction(
                $cleanupState,
                $this_startProcessing,
                $stopRequested,
                $this_apply,
                $startingState,
                storeVersion,
                runToken,
                continuation
        );

        action.L$1 = value;
        return action;
    }

    @Override
    public final Object o(Object result) {
        try {
            final String agentId = $this_apply.id;

            final AgentAction action = (AgentAction) L$1;

            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = k6.a_2.COROUTINE_SUSPENDED;

            y7.g_2.t(result);

            // Chat error text saying that local agent cleanup was not confirmed and that new runs
            // and identity switches are blocked until the app is restarted.
            String message = "本地智能体清理未确认，已阻止新的运行与身份切换；请重启应用核对";

            if (action instanceof ReleaseRequest) {
                // Both flags are set before the version check, so a release on a stale run still
                // blocks later completion and marks the client.
                $cleanupState.second = true;
                $this_startProcessing.cleanupFailed = true;

                if (ApiClient.isCurrentStoreVersion($this_startProcessing, $storeVersion, $runToken)) {

                    h7.d0_2 state = $this_startProcessing.stateFlow;
                    MobileState old = (MobileState) state.getValue();

                    ConversationState chat = old.chat;

                    // Only the chat's error message is replaced with the text above, and the turn
                    // then returns without dispatching anything.
                    state.g(
                            MobileState.copy(
                                    old,
                                    false,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    false,
                                    null,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    false,
                                    null,
                                    false,
                                    null,
                                    null,
                                    false,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    false,
                                    0L,
                                    ConversationState.copy(
                                            chat,
                                            null,
                                            false,
                                            message,
                                            null,
                                            null,
                                            false,
                                            null,
                                            null,
                                            251
                                    ),
                                    33554431
                            )
                    );
                    return f6.n_2.a;
                }
            } else if (ApiClient.isCurrentStoreVersion($this_startProcessing, $storeVersion, $runToken)) {
                j6.h_2 coroutineContext = this.b_4;
                u6.j_2.c(coroutineContext);

                e7.x_2.h(coroutineContext);

                // Once a release has been seen, every later event throws, so the task cannot be
                // reported as complete after unconfirmed cleanup.
                if ($cleanupState.second) {
                    throw new ApiException(
                            0,
                            null,
                            "本地智能体清理未确认，任务不能标记完成",
                            null,
                            false,
                            true,
                            27
                    );
                } else if ($stopRequested.a) {
                    throw new ApiException(
                            0,
                            null,
                            "智能体完成后仍收到事件，已停止接收",
                            null,
                            false,
                            true,
                            27
                    );
                } else {
                    // The second AgentStepHandler argument selects the handling per event type: 0
                    // for text, 1 for model start, 2 for request link, 3 for tool start and 4 for
                    // tool result.
                    if (action instanceof AgentText) {
                        $this_startProcessing.dispatchResourceAction(agentId, new AgentStepHandler(action, 0));

                    } else if (action instanceof ModelStarted) {
                        ModelStarted modelAction = (ModelStarted) action;

                        String modelId = modelAction.callId;
                        String toolId = modelAction.operationId;

                        // Both ids must already equal their canonicalUuid form. Any id that
                        // canonicalUuid would rewrite fails the requirement with
                        // IllegalArgumentException.
                        if (!ApiClient.canonicalUuid(toolId).equals(toolId) || !ApiClient.canonicalUuid(modelId).equals(modelId)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }

                        $this_startProcessing.dispatchResourceAction(agentId, new AgentStepHandler(action, 1));

                    } else if (action instanceof RequestLinked) {
                        String value = ((RequestLinked) action).requestId;

                        if (!ApiClient.canonicalUuid(value).equals(value)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }

                        $this_startProcessing.dispatchResourceAction(agentId, new AgentStepHandler(action, 2));

                    } else if (action instanceof AgentToolStarted) {
                        // A tool start passes only if its toolName was authorized when the run
                        // began and its callId has 1 to 128 characters. An empty callId, or one of
                        // 129 characters, is rejected with the same error as an unauthorized tool.
                        boolean allowed = $startingState.allowedTools.contains(((AgentToolStarted) action).toolName);
                        boolean validNameLength;

                        if (allowed) {
                            int length = ((AgentToolStarted) action).callId.length();
                            validNameLength = 1 <= length && length < 129;
                        } else {
                            validNameLength = false;
                        }

                        if (!validNameLength) {
                            throw new ApiException(
                                    0,
                                    null,
                                    "智能体工具授权已变化",
                                    null,
                                    false,
                                    true,
                                    27
                            );
                        } else {

                            // Returns here after the same startQuote(false) call that the shared
                            // tail makes.
                            $this_startProcessing.dispatchResourceAction(agentId, new AgentStepHandler(action, 3));
                            $this_startProcessing.startQuote(false);
                            return f6.n_2.a;
                        }
                    } else if (action instanceof AgentToolResult) {
                        $this_startProcessing.dispatchResourceAction(agentId, new AgentStepHandler(action, 4));

                    } else if (u6.j_2.b(action, StopRequest.INSTANCE)) {
                        // The flag is set before the state reducer is dispatched, so every later
                        // event of this run is rejected.
                        $stopRequested.a = true;
                        $this_startProcessing.dispatchResourceAction(agentId, new StateReducer(20));

                    } else if (!u6.j_2.b(action, ReleaseRequest.INSTANCE)) {
                        throw new e7.o_2(0);
                    }

                    // Shared tail for text, model, request, tool result and stop events.
                    $this_startProcessing.startQuote(false);

                    return f6.n_2.a;
                }
            }

            return f6.n_2.a;
        } catch (Throwable thrown) {
            // Rethrows the same throwable without wrapping it, so callers see the original
            // exception type.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
