/*
 * Applies one streamed agent step to a `ConversationTurn` and returns an updated copy, or throws
 * `ApiException` when the step breaks the turn's rules. `kind` fixes how the stored payload is
 * read: 0 appends text, 1 records a model call, 2 links a request id to a call, 3 records a tool
 * start, and any other kind applies a tool result. Lists are never changed in place; a new list is
 * built and passed to `copy$default`, so the caller's previous turn stays intact when an exception
 * is thrown. Every throwable leaves `e` through `rethrow` without wrapping.
 */
package app.agent2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class AgentStepHandler implements t6.c_2 {
    public final int kind;
    public final StepPayload event;

    public AgentStepHandler(StepPayload stepPayload, int i) {
        this.kind = i;
        this.event = stepPayload;
    }

    @Override
    public final Object e(Object obj) {
        try {
            String str;
            String str2;
            List modelCalls;
            ConversationModelCall conversationModelCall;
            // Only the text case uses this status; the tool-start case reads `Streaming` again
            // separately.
            AgentRunStatus agentRunStatus = AgentRunStatus.Streaming;
            StepPayload stepPayload = this.event;
            int i = this.kind;
            switch (i) {
                case 0:
                    ConversationTurn conversationTurn = (ConversationTurn) obj;
                    str = conversationTurn.response;
                    AgentText agentText = (AgentText) stepPayload;
                    str2 = agentText.text;
                    // The new text is appended to everything received so far, and the whole string
                    // is measured in bytes of charset `c7.a_2.a`.
                    String str5 = str.concat(str2);
                    byte[] bytes = str5.getBytes(c7.a_2.a);
                    // The accumulated reply is capped at 1 MiB.
                    boolean z = bytes.length > 1048576;
                    // At exactly 1048576 bytes the step is accepted; at 1048577 it throws and the
                    // previous turn is kept. The exception gets `z`, which is true here.
                    if (z) {
                        throw new ApiException(0, null, "回复超出长度限制，已保留部分内容", null, false, z, 27);
                    }
                    // Sets the combined response and the `Streaming` status; the other fields are
                    // left to the copy's defaults.
                    return ConversationTurn.copy$default(conversationTurn, null, str5, agentRunStatus, null, null, null, false, null, null, 16287);
                case 1:
                    ConversationTurn conversationTurn2 = (ConversationTurn) obj;
                    modelCalls = conversationTurn2.modelCalls;
                    // At most eight calls per turn, none sharing a call or operation id.
                    duplicate:
                    {
                        // With 7 calls a new one is accepted as the eighth; with 8 calls the block
                        // is skipped and the throw below runs.
                        if (modelCalls.size() < 8) {
                            if (!modelCalls.isEmpty()) {
                                Iterator it = modelCalls.iterator();
                                while (it.hasNext()) {
                                    ConversationModelCall conversationModelCall2 = (ConversationModelCall) it.next();
                                    ModelStarted modelStarted = (ModelStarted) stepPayload;
                                    // The call id is kept in `modelName` and the operation id in
                                    // `conversationTitle`, so each is compared against its own
                                    // field.
                                    if (conversationModelCall2.modelName.equals(modelStarted.callId) || conversationModelCall2.conversationTitle.equals(modelStarted.operationId)) {
                                        break duplicate;
                                    }
                                }
                            }
                            // The new call starts with no request id, and the list with it added
                            // by `g6.l_2.U` replaces `modelCalls`.
                            ConversationModelCall newCall = new ConversationModelCall(((ModelStarted) stepPayload).callId, ((ModelStarted) stepPayload).operationId, null, null, false, null);
                            return ConversationTurn.copy$default(conversationTurn2, null, null, null, null, null, null, false, null, g6.l_2.U(modelCalls, newCall), 8191);
                        }
                    }
                    // Reached both on a duplicate, through the labelled break, and when the limit
                    // is already met.
                    throw new ApiException(0, null, "智能体调用标识重复或超过上限", null, false, true, 27);
                case 2:
                    ConversationTurn conversationTurn3 = (ConversationTurn) obj;
                    modelCalls = conversationTurn3.modelCalls;
                    // The first call whose `modelName` equals the step's call id is the one that
                    // gets linked.
                    Iterator it2 = modelCalls.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            conversationModelCall = null;
                            break;
                        }
                        Object next = it2.next();
                        if (((ConversationModelCall) next).modelName.equals(((RequestLinked) stepPayload).callId)) {
                            conversationModelCall = (ConversationModelCall) next;
                            break;
                        }
                    }
                    if (conversationModelCall == null) {
                        throw new ApiException(0, null, "智能体请求关联缺少对应调用", null, false, true, 27);
                    }
                    // `systemPrompt` holds the linked request id. A call that already has one is
                    // rejected by the throw after this block, so each call is linked at most once.
                    if (conversationModelCall.systemPrompt == null) {
                        // The same request id may not be linked to two calls; any call already
                        // holding it stops the step.
                        if (!modelCalls.isEmpty()) {
                            Iterator it3 = modelCalls.iterator();
                            while (it3.hasNext()) {
                                if (u6.j_2.b(((ConversationModelCall) it3.next()).systemPrompt, ((RequestLinked) stepPayload).requestId)) {
                                    throw new ApiException(0, null, "智能体请求关联重复，已停止接收", null, false, true, 27);
                                }
                            }
                        }
                        Iterable iterable = modelCalls;
                        // The list is rebuilt in order, and only calls with the matching id get a
                        // copy carrying the request id.
                        ArrayList arrayList = new ArrayList(g6.m_2.C(modelCalls));
                        for (Object obj2 : iterable) {
                            ConversationModelCall conversationModelCall3 = (ConversationModelCall) obj2;
                            if (conversationModelCall3.modelName.equals(((RequestLinked) stepPayload).callId)) {
                                conversationModelCall3 = ConversationModelCall.copy$default(conversationModelCall3, ((RequestLinked) stepPayload).requestId, null, false, null, 59);
                            }
                            arrayList.add(conversationModelCall3);
                        }
                        return ConversationTurn.copy$default(conversationTurn3, null, null, null, null, null, null, false, null, arrayList, 8191);
                    }
                    throw new ApiException(0, null, "智能体请求关联重复，已停止接收", null, false, true, 27);
                case 3:
                    ConversationTurn conversationTurn4 = (ConversationTurn) obj;
                    List list = conversationTurn4.tools;
                    // A start is rejected if its callId equals the id of any tool already
                    // recorded.
                    if (list == null || !list.isEmpty()) {
                        Iterator it4 = list.iterator();
                        while (it4.hasNext()) {
                            if (u6.j_2.b(((ConversationTool) it4.next()).id, ((AgentToolStarted) stepPayload).callId)) {
                                throw new ApiException(0, null, "智能体工具调用重复", null, false, true, 27);
                            }
                        }
                    }
                    // The tool is recorded with its name, its arguments as text, its call id and
                    // the value 16, and the turn goes back to `Streaming`.
                    AgentRunStatus agentRunStatus2 = AgentRunStatus.Streaming;
                    List list2 = conversationTurn4.tools;
                    AgentToolStarted agentToolStarted = (AgentToolStarted) stepPayload;
                    String arguments = agentToolStarted.arguments.toString();
                    return ConversationTurn.copy$default(conversationTurn4, null, null, agentRunStatus2, null, g6.l_2.U(list2, new ConversationTool(16, agentToolStarted.toolName, arguments, agentToolStarted.callId)), null, false, null, null, 16063);
                default:
                    ConversationTurn conversationTurn5 = (ConversationTurn) obj;
                    List list3 = conversationTurn5.tools;
                    // The first tool whose `id` matches `toolCallId` is taken; with no match the
                    // step throws.
                    Iterator it5 = list3.iterator();
                    ConversationTool conversationTool;
                    while (true) {
                        if (!it5.hasNext()) {
                            conversationTool = null;
                            break;
                        }
                        conversationTool = (ConversationTool) it5.next();
                        if (u6.j_2.b(conversationTool.id, ((AgentToolResult) stepPayload).toolCallId)) {
                            break;
                        }
                    }
                    if (conversationTool == null) {
                        throw new ApiException(0, null, "智能体工具结果缺少对应调用", null, false, true, 27);
                    }
                    String str6 = conversationTool.name;
                    AgentToolResult agentToolResult = (AgentToolResult) stepPayload;
                    // The result is applied only when the names match and the tool is still
                    // "running". For example, a second result for a "completed" tool throws below.
                    if (u6.j_2.b(str6, agentToolResult.name) && u6.j_2.b(conversationTool.status, "running")) {
                        Iterable<ConversationTool> iterable2 = list3;
                        ArrayList arrayList2 = new ArrayList(g6.m_2.C(list3));
                        for (ConversationTool conversationTool2 : iterable2) {
                            if (u6.j_2.b(conversationTool2.id, agentToolResult.toolCallId)) {
                                // A redacted result marks the tool "failed", otherwise
                                // "completed"; the result is copied by parsing its text into a new
                                // `JSONObject`.
                                String str7 = agentToolResult.redacted ? "failed" : "completed";
                                String result = agentToolResult.result.toString();
                                conversationTool2 = ConversationTool.copy(conversationTool2, str7, new JSONObject(result), 7);
                            }
                            arrayList2.add(conversationTool2);
                        }
                        return ConversationTurn.copy$default(conversationTurn5, null, null, null, null, arrayList2, null, false, null, null, 16127);
                    }
                    throw new ApiException(0, null, "智能体工具结果不匹配", null, false, true, 27);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave `e` as is. The `RuntimeException`
        // return type only allows callers to write `throw rethrow(...)`.
        throw (T) thrown;
    }
}
