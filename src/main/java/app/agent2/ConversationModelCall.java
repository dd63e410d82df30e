/*
 * Immutable value holder for one model call in a conversation: model name, title, system prompt,
 * billing JSON, streaming flag and API key. copy$default builds a changed copy, equals and
 * hashCode cover all six fields, and toString prints no field values.
 */
package app.agent2;

import org.json.JSONObject;

public final class ConversationModelCall {
    public final String modelName;
    public final String conversationTitle;
    public final String systemPrompt;
    public final JSONObject billing;
    public final boolean streaming;
    public final String apiKey;

    public ConversationModelCall(String str, String str2, String str3, JSONObject jSONObject, boolean z8, String str4) {
        this.modelName = str;
        this.conversationTitle = str2;
        this.systemPrompt = str3;
        this.billing = jSONObject;
        this.streaming = z8;
        this.apiKey = str4;
    }

    // Bits in the mask select which values are taken over from the original call.
    public static ConversationModelCall copy$default(ConversationModelCall conversationModelCall, String str3, JSONObject jSONObject, boolean z8, String str4, int i5) {
        // modelName and conversationTitle always come from the original; for the other four a set
        // bit keeps the original value, so mask 36 (4|32) keeps systemPrompt and apiKey and takes
        // billing and streaming from the arguments.
        String str6 = conversationModelCall.modelName;
        String str7 = conversationModelCall.conversationTitle;
        String str5 = (i5 & 4) != 0 ? conversationModelCall.systemPrompt : str3;
        JSONObject jSONObject2 = (i5 & 8) != 0 ? conversationModelCall.billing : jSONObject;
        boolean z9 = (i5 & 16) != 0 ? conversationModelCall.streaming : z8;
        String str8 = (i5 & 32) != 0 ? conversationModelCall.apiKey : str4;
        return new ConversationModelCall(str6, str7, str5, jSONObject2, z9, str8);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationModelCall)) {
            return false;
        }
        ConversationModelCall conversationModelCall = (ConversationModelCall) obj;
        if (!u6.j_2.b(this.modelName, conversationModelCall.modelName)) {
            return false;
        }
        if (!u6.j_2.b(this.conversationTitle, conversationModelCall.conversationTitle)) {
            return false;
        }
        if (!u6.j_2.b(this.systemPrompt, conversationModelCall.systemPrompt)) {
            return false;
        }
        if (!u6.j_2.b(this.billing, conversationModelCall.billing)) {
            return false;
        }
        // streaming is compared as a primitive, and apiKey is checked only after every earlier
        // field has matched.
        if (this.streaming == conversationModelCall.streaming) {
            return u6.j_2.b(this.apiKey, conversationModelCall.apiKey);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // modelName.hashCode() runs without a null check, so a null modelName throws here;
        // systemPrompt, billing and apiKey each contribute 0 when null.
        int hashCode = b.n_2.h(this.modelName.hashCode() * 31, 31, this.conversationTitle);
        String str = this.systemPrompt;
        int i9 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        JSONObject jSONObject = this.billing;
        int j2 = b.n_2.j((i9 + (jSONObject == null ? 0 : jSONObject.hashCode())) * 31, 31, this.streaming);
        String str2 = this.apiKey;
        return j2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The fixed text keeps the API key and billing data out of logs and any other string
        // output.
        return "ConversationModelCall (identity and billing redacted)";
    }
}
