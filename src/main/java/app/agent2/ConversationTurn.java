/*
 * Immutable record of one agent exchange: model ids and name, prompt and response, run status,
 * tool and model-call lists, usage JSON, billing error and creation time. copy$default derives
 * altered copies, while equals and hashCode cover every field. toString prints only the status.
 * PruneConversationsTask reads createdAt to decide which turns survive a cutoff.
 */
package app.agent2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.support.ComposeRuntime;

public final class ConversationTurn {

    public final String id;

    public final String keyId;

    public final String modelId;

    public final String modelName;

    public final String prompt;

    public final String response;

    public final AgentRunStatus status;

    public final String requestId;

    /**
     * Raw list; equals and hashCode rely on the list's own equals and hashCode, so two turns match
     * only when their elements compare equal.
     */
    public final List tools;

    public final JSONObject usage;

    public final boolean redacted;

    public final String billingError;

    /**
     * Compared with == in equals and folded into hashCode through ComposeRuntime.mixLong.
     * PruneConversationsTask keeps a turn only when this is strictly greater than its cutoff.
     */
    public final long createdAt;

    public final List modelCalls;

    /**
     * status, tools and modelCalls must be non-null. requestId, usage and billingError may be null,
     * which hashCode handles. id is dereferenced in hashCode, so it must not be null.
     */
    public ConversationTurn(String id, String keyId, String modelId, String modelName, String prompt, String response, AgentRunStatus status, String requestId, List tools, JSONObject usage, boolean redacted, String billingError, long createdAt, List modelCalls) {
        u6.j_2.f("status", status);
        u6.j_2.f("tools", tools);
        u6.j_2.f("modelCalls", modelCalls);
        this.id = id;
        this.keyId = keyId;
        this.modelId = modelId;
        this.modelName = modelName;
        this.prompt = prompt;
        this.response = response;
        this.status = status;
        this.requestId = requestId;
        this.tools = tools;
        this.usage = usage;
        this.redacted = redacted;
        this.billingError = billingError;
        this.createdAt = createdAt;
        this.modelCalls = modelCalls;
    }

    /**
     * A set mask bit keeps the original field, and a clear bit takes the matching argument. Bits:
     * 8 modelName, 32 response, 64 status, 128 requestId, 256 tools, 512 usage, 1024 redacted, 2048
     * billingError, 8192 modelCalls. id, keyId, modelId, prompt and createdAt are always
     * copied. Example: mask 12168 (all bits but 32 and 64) replaces only response and status.
     */
    public static ConversationTurn copy$default(ConversationTurn turn, String newModelName, String newResponse, AgentRunStatus newStatus, String newRequestId, List newTools, JSONObject newUsage, boolean newRedacted, String newBillingError, List newModelCalls, int mask) {
        String id = turn.id;
        String keyId = turn.keyId;
        String modelId = turn.modelId;
        // A clear bit takes the argument as is, null included. The chosen modelName, response,
        // status, tools and modelCalls then go through the checks below.
        String modelName = (mask & 8) != 0 ? turn.modelName : newModelName;
        String prompt = turn.prompt;
        String response = (mask & 32) != 0 ? turn.response : newResponse;
        AgentRunStatus status = (mask & 64) != 0 ? turn.status : newStatus;
        String requestId = (mask & 128) != 0 ? turn.requestId : newRequestId;
        List tools = (mask & 256) != 0 ? turn.tools : newTools;
        JSONObject usage = (mask & 512) != 0 ? turn.usage : newUsage;
        boolean redacted = (mask & 1024) != 0 ? turn.redacted : newRedacted;
        String billingError = (mask & 2048) != 0 ? turn.billingError : newBillingError;
        long createdAt = turn.createdAt;
        List modelCalls = (mask & 8192) != 0 ? turn.modelCalls : newModelCalls;
        turn.getClass();
        // modelName and response get the same check as status, tools and modelCalls here, although
        // the constructor itself does not check them.
        u6.j_2.f("modelName", modelName);
        u6.j_2.f("response", response);
        u6.j_2.f("status", status);
        u6.j_2.f("tools", tools);
        u6.j_2.f("modelCalls", modelCalls);
        return new ConversationTurn(id, keyId, modelId, modelName, prompt, response, status, requestId, tools, usage, redacted, billingError, createdAt, modelCalls);
    }

    public final String getKeyId() {
        return this.keyId;
    }

    public final String getModelId() {
        return this.modelId;
    }

    public final AgentRunStatus getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationTurn)) {
            return false;
        }
        ConversationTurn conversationTurn = (ConversationTurn) obj;
        // Fields are compared in declaration order, and the first mismatch ends the check. status,
        // redacted and createdAt use ==, while the rest go through u6.j_2.b.
        return u6.j_2.b(this.id, conversationTurn.id) && u6.j_2.b(this.keyId, conversationTurn.keyId) && u6.j_2.b(this.modelId, conversationTurn.modelId) && u6.j_2.b(this.modelName, conversationTurn.modelName) && u6.j_2.b(this.prompt, conversationTurn.prompt) && u6.j_2.b(this.response, conversationTurn.response) && this.status == conversationTurn.status && u6.j_2.b(this.requestId, conversationTurn.requestId) && u6.j_2.b(this.tools, conversationTurn.tools) && u6.j_2.b(this.usage, conversationTurn.usage) && this.redacted == conversationTurn.redacted && u6.j_2.b(this.billingError, conversationTurn.billingError) && this.createdAt == conversationTurn.createdAt && u6.j_2.b(this.modelCalls, conversationTurn.modelCalls);
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31, then folds in keyId, modelId, modelName, prompt and
        // response one by one through ComposeRuntime.mixString with multiplier 31. Every field
        // that equals compares appears in the hash, so equal turns give equal hashes.
        int textHash = ComposeRuntime.mixString(ComposeRuntime.mixString(ComposeRuntime.mixString(ComposeRuntime.mixString(ComposeRuntime.mixString(this.id.hashCode() * 31, 31, this.keyId), 31, this.modelId), 31, this.modelName), 31, this.prompt), 31, this.response);
        // Enum hashCode is identity-based, so this part, and therefore the whole hash, can differ
        // between process runs. Do not persist it.
        int statusHash = this.status.hashCode();
        String requestId = this.requestId;
        int withStatus = (statusHash + textHash) * 31;
        // requestId, usage and billingError each contribute 0 when null. Each step multiplies the
        // running value by 31 before adding the next field's hash.
        int withTools = (this.tools.hashCode() + ((withStatus + (requestId == null ? 0 : requestId.hashCode())) * 31)) * 31;
        JSONObject usage = this.usage;
        int withRedacted = ComposeRuntime.mixBoolean((withTools + (usage == null ? 0 : usage.hashCode())) * 31, 31, this.redacted);
        String billingError = this.billingError;
        return this.modelCalls.hashCode() + ComposeRuntime.mixLong((withRedacted + (billingError != null ? billingError.hashCode() : 0)) * 31, 31, this.createdAt);
    }

    @Override
    public final String toString() {
        // Only status is printed; ids, model names, prompt, response, tools, usage and billing
        // error never appear in the string.
        return "ConversationTurn(status=" + this.status + ", content and identity redacted)";
    }
}
