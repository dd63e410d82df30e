/*
 * Gives the agent, article and dialog screens views of MobileState, ConversationState, RemoteData
 * and AgentComposerState under the names those screens use, along with a few JSON and text
 * helpers. Most members only forward a field. The few that work something out do it anew on every
 * read and keep nothing between reads. Nothing here writes state.
 */
package app.agent2

import androidx.compose.runtime.staticCompositionLocalOf
import org.json.JSONArray
import org.json.JSONObject

// The app state as the agent, article and dialog screens of AgentHistoryScreen read it, by the
// names they use: the conversation (historyState), a resource by key, the loading flags, the
// identity and entry point the screens key their local state on, and the dialogs' result.

/** The conversation of the agent tab. */
val MobileState.historyState: ConversationState
    get() = chat

/** A loaded resource by key (never null: an empty, idle one when not loaded). */
fun MobileState.resource(key: String): RemoteData = getResource(key)

/** The signed-in account; the screens key their local state on it. */
val MobileState.agent: JSONObject?
    get() = account

/** The API environment, the second key of the screens' local state. */
val MobileState.phase: DeployStage
    get() = environment

/** The edition, the third key of the screens' local state. */
val MobileState.tab: Edition
    get() = edition

/** The API environment under the name the article reader keys on. */
val MobileState.connection: DeployStage
    get() = environment

/** The edition under the name the article reader keys on. */
val MobileState.settings: Edition
    get() = edition

/** Whether a signed-in session is ready (settings read, an account loaded). */
val MobileState.isReady: Boolean
    get() = ready && account != null

/** Whether a write is running. */
val MobileState.isBusy: Boolean
    get() = busy

/**
 * The state of a dialog's submit: running while a write runs, cooling down while retry waits; the
 * options a prompt panel offers are the prompts sent earlier in the conversation, newest first.
 */
class FormState(@JvmField val submitting: Boolean, @JvmField val cooldown: Boolean, @JvmField val options: List<String>)

/**
 * Cooldown is true only while retryUntil lies in the future. The options skip blank prompts, then
 * list newest first and keep each prompt once, at its newest place, e.g. prompts a, b, a give a,
 * b.
 */
val MobileState.form: FormState
    get() = FormState(busy, retryUntil > System.currentTimeMillis(), chat.runs.map { it.prompt }.filter { it.isNotBlank() }.reversed().distinct())

/** The turn a prompt panel describes: the conversation's latest one (null before any). */
val MobileState.details: ConversationTurn?
    get() = chat.runs.lastOrNull()

/**
 * The message the last confirmed or failed write left (null before any, and while a write runs,
 * so that a dialog sees the next answer as new even when it says the same).
 */
val MobileState.resultMessage: String?
    get() = if (mutationRevision == 0L || busy) null else if (mutationSucceeded) notice ?: "" else error ?: ""

/** Set (to the write's revision) when the last write was confirmed; null when it failed or while a write runs. */
val MobileState.resultTime: Long?
    get() = if (mutationRevision != 0L && mutationSucceeded && !busy) mutationRevision else null

/** A resource's value. */
val RemoteData.data: Any?
    get() = value

/** A resource's value as an object (null for a list or nothing). */
val RemoteData.valueJson: JSONObject?
    get() = value as? JSONObject

/** The rows of a list resource. */
val RemoteData.items: List<JSONObject>
    get() = value.toJsonObjectList()

val RemoteData.isLoading: Boolean
    get() = loading

/** The turns of the conversation, oldest first. */
val ConversationState.runs: List<ConversationTurn>
    get() = turns.filterIsInstance<ConversationTurn>()

/** The tools the person allowed in this conversation (read_document once a document is granted). */
@Suppress("UNCHECKED_CAST")
val ConversationState.grantedScopes: Set<String>
    get() = allowedTools as Set<String>

val ConversationState.isRunning: Boolean
    get() = running

/** Whether the local conversation list is being read or changed. */
val ConversationState.isLoading: Boolean
    get() = historyLoading

/** The id of the conversation shown (null for a new one). */
val ConversationState.threadId: String?
    get() = sessionId

/** The conversation's title: its first prompt, or the local-conversation list's name for a new one. */
val ConversationState.threadTitle: String
    get() = runs.firstOrNull()?.prompt?.substringBefore("\n\n用户本次授权读取的文档 ID")?.take(48) ?: "本地会话"

/** The saved local conversations, newest first. */
val ConversationState.historyEntries: List<ConversationSummary>
    get() = sessions.filterIsInstance<ConversationSummary>()

/** The key chosen for the next message (id). */
val AgentComposerState.authorizationId: w0.i1_2<String>
    /**
     * The cast is not checked, so the element type is not verified when the holder is read.
     */
    @Suppress("UNCHECKED_CAST") get() = sendState as w0.i1_2<String>

/** The model chosen for the next message (id). */
val AgentComposerState.modelId: w0.i1_2<String>
    @Suppress("UNCHECKED_CAST") get() = draftState as w0.i1_2<String>

/** The prompt being typed. */
val AgentComposerState.prompt: w0.i1_2<String>
    @Suppress("UNCHECKED_CAST") get() = inputState as w0.i1_2<String>

/** A quick prompt waiting to be sent (set by the quick-prompt chips), or null. */
val AgentComposerState.submitRequest: String?
    get() = label

/**
 * A model the chat may send to: an approved, online LLM that declares one of the inference paths
 * the app speaks.
 */
fun isSelectableModel(model: JSONObject): Boolean =
    ModelPricing.isApprovedLlm(model) && ProtocolType.entries.any { it.path == model.optString("inferencePath") }

/** The JSON objects of an array (none for null). */
fun JSONArray?.objects(): List<JSONObject> = jsonObjectsOf(this)

/** The strings of an array (none for null). */
fun JSONArray?.toStringList(): List<String> = jsonElements(this).filterIsInstance<String>()

/** toJsonObjectList for callers that hold the value. */
fun jsonObjects(value: Any?): List<JSONObject> = jsonObjectsOf(value)

/** The row's id. */
fun idOf(json: JSONObject): String = json.getId()

/** Text made safe inside HTML: the five markup characters escaped. */
fun escapeHtml(text: String): String = buildString(text.length) {
    // Every character is looked at once, and & is escaped like the others, so text that already
    // holds an entity is escaped again, e.g. "&lt;" becomes "&amp;lt;".
    for (c in text) {
        when (c) {
            '&' -> append("&amp;")
            '<' -> append("&lt;")
            '>' -> append("&gt;")
            '"' -> append("&quot;")
            '\'' -> append("&#39;")
            else -> append(c)
        }
    }
}

/** The words the shared dialogs show on their buttons. */
class DialogWords(@JvmField val cancel: String, @JvmField val submit: String, @JvmField val submitting: String)

/** The dialogs' words as a composition local (the app's own language). */
val LocalStrings = staticCompositionLocalOf { DialogWords("取消", "提交", "提交中…") }

/** A host as the snapshot lists it, by the field names of the snapshot. */
fun RemoteHost(
    hostId: String,
    hostEpoch: String,
    hostname: String,
    platform: String,
    online: Boolean,
    enabled: Boolean,
    capabilities: List<String>,
    distribution: String,
): RemoteHost = RemoteHost(hostId, hostEpoch, hostname, platform, online, enabled, capabilities, distribution)

/** One result of a web search: its title, normalised URL and snippet. */
class SearchHit(@JvmField val title: String, @JvmField val url: String, @JvmField val snippet: String) {
    // Search results are untrusted page text: not in a log.
    override fun toString(): String = "SearchHit(redacted)"
}

/** The rows of a list answer (the picker's keys and models). */
fun Any?.byPath(): List<JSONObject> = toJsonObjectList()

/** The row's id, for callers that hold the row. */
fun getId(json: JSONObject): String = json.getId()
