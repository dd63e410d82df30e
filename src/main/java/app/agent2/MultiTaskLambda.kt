/*
 * Runs one of many unrelated UI, storage and network actions from a single callable, picked by the
 * integer kind. Each constructor places up to four values into four untyped slots, and the branch
 * for that kind casts them back. Because the constructors put their parameters into different
 * slots, the kind must match the constructor that built the object, or the casts throw
 * ClassCastException. Four constructors fix the kind themselves (7, 1, 2 and 11). Most branches
 * write Compose MutableState values and return Unit; kind 3 returns a Boolean.
 */
package app.agent2

import androidx.compose.runtime.MutableState
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shared callback holder; [kind] selects which action invoke() performs.
@Suppress("unused")
internal class MultiTaskLambda : t6.a_2 {
    /**
     * Read once per call in a(); any value from 15 upward, and any negative value, takes the final
     * else branch.
     */
    private val kind: Int
    private val firstArg: Any?
    private val secondArg: Any?
    private val thirdArg: Any?
    private val fourthArg: Any?

    constructor(kind: Int, secondArg: Any?, thirdArg: Any?, fourthArg: Any?, firstArg: MutableState<*>?) {
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    /**
     * Puts the client in thirdArg, which is where kinds 0, 4, 5, 9 and 10 read their ApiClient.
     */
    constructor(client: ApiClient?, secondArg: Any?, fourthArg: Any?, firstArg: MutableState<*>?, kind: Int) {
        this.kind = kind
        this.thirdArg = client
        this.secondArg = secondArg
        this.fourthArg = fourthArg
        this.firstArg = firstArg
    }

    /**
     * Fixes kind 7: the key goes in secondArg, the context in thirdArg, the copied flag in
     * firstArg and the toast holder in fourthArg.
     */
    constructor(apiKey: RedactedText, context: android.content.Context, copied: MutableState<*>, toastState: MutableState<*>) {
        this.kind = 7
        this.secondArg = apiKey
        this.thirdArg = context
        this.firstArg = copied
        this.fourthArg = toastState
    }

    constructor(secondArg: Any?, fourthArg: Any?, client: ApiClient?, firstArg: Any?, kind: Int) {
        this.kind = kind
        this.secondArg = secondArg
        this.fourthArg = fourthArg
        this.thirdArg = client
        this.firstArg = firstArg
    }

    constructor(secondArg: Any?, thirdArg: Any?, fourthArg: Any?, firstArg: Any?, kind: Int) {
        this.kind = kind
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.firstArg = firstArg
    }

    /**
     * Fixes kind 1. The store parameter is not kept in any slot.
     */
    constructor(messages: java.util.ArrayList<ConversationTurn>, database: android.database.sqlite.SQLiteDatabase, ownerHash: String, conversation: SavedConversation, store: ConversationHistoryStore?) {
        this.kind = 1
        this.secondArg = messages
        this.thirdArg = database
        this.fourthArg = ownerHash
        this.firstArg = conversation
    }

    /**
     * Fixes kind 2: the list goes in fourthArg and the client in thirdArg, which is the slot order
     * that branch casts.
     */
    constructor(action: Function0<Any?>, resources: List<*>, dialog: MutableState<*>, client: ApiClient) {
        this.kind = 2
        this.secondArg = action
        this.fourthArg = resources
        this.firstArg = dialog
        this.thirdArg = client
    }

    /**
     * Fixes kind 11: the start date state goes in firstArg, the end date state in thirdArg and the
     * visibility flag in fourthArg.
     */
    constructor(onSelect: Function1<String, Unit>, start: MutableState<*>, end: MutableState<*>, visible: MutableState<*>) {
        this.kind = 11
        this.secondArg = onSelect
        this.firstArg = start
        this.thirdArg = end
        this.fourthArg = visible
    }

    override fun a(): Any? {
        when (kind) {
            0 -> {
                val messages = secondArg as ConversationState
                val authState = thirdArg as ApiClient?
                val sessionState = fourthArg as ConversationSummary
                val networkState = firstArg as androidx.compose.runtime.MutableState<Any?>
                // If the conversation is already running, this branch does nothing. Otherwise
                // firstArg is set to null at the end, even when no request is started because the
                // client, the provider or the identity is missing, or the chat is busy.
                if (!messages.running) {
                    if (authState != null) {
                        val authEvent = sessionState.id
                        val authResult = authState.stateFlow
                        val conversation = authState.authProvider
                        if (conversation != null) {
                            val userKey = authState.buildIdentity()
                            // A request starts only with an identity, and only while the chat is
                            // neither running nor loading its history.
                            if (userKey != null &&
                                !authResult.value.chat.running &&
                                !authResult.value.chat.historyLoading
                            ) {
                                val database = authState.sessionId
                                // Each accepted request raises requestVersion by one. The new
                                // value is copied into v before the launch, so the job receives
                                // the version that was current when it started.
                                authState.requestVersion += 1L
                                val v = authState.requestVersion
                                // The quote job is cancelled only when the chat's current session
                                // id equals this summary's id. The products job is always
                                // cancelled below, because the new launch replaces it.
                                if (authResult.value.chat.sessionId == authEvent) {
                                    authState.quoteFlow?.cancel(null)
                                }
                                authState.productsJob?.cancel(null)
                                authState.dispatchState(RefreshTask(12))
                                // The new job is stored in productsJob, so the next request
                                // through this branch cancels it before starting another.
                                authState.productsJob = authState.coroutineScope.launch {
                                    LocalSessionClearer(
                                        owner = authState,
                                        generation = database,
                                        version = v,
                                        config = conversation,
                                        settings = userKey,
                                        localId = authEvent,
                                    )()
                                }
                            }
                        }
                    }
                    // Runs whether or not a request was started, so the caller's state is cleared
                    // on every call that is not blocked by running.
                    networkState.value = null
                }
                return Unit
            }

            1 -> {
                val messages = secondArg as java.util.ArrayList<ConversationTurn>
                val authEvent = thirdArg as android.database.sqlite.SQLiteDatabase
                val userKey = fourthArg as String
                val sessionState = firstArg as SavedConversation
                // An empty turn list deletes the row that matches both the owner hash and the
                // conversation id, instead of saving an empty conversation.
                if (messages.isEmpty()) {
                    authEvent.delete(
                        "conversation",
                        "owner_hash=? AND id=?",
                        arrayOf(userKey, sessionState.id),
                    )
                } else {
                    val messageManager = sessionState.id
                    val attachmentManager = sessionState.createdAt
                    // Builds a new SavedConversation from the old createdAt and id plus the
                    // current turns. The creation time is kept and only the messages change.
                    ConversationHistoryStore.saveConversation(
                        authEvent,
                        userKey,
                        SavedConversation(attachmentManager, messageManager, messages),
                    )
                }
                return Unit
            }

            2 -> {
                val messages = secondArg as Function0<Any?>
                val authState = fourthArg as java.util.List<*>
                val authEvent = firstArg as androidx.compose.runtime.MutableState<Any?>
                val authResult = thirdArg as ApiClient
                // The dialog state is cleared before the action runs. After that, each list entry
                // is fetched in list order, and any entry that is not a String fails the cast.
                authEvent.value = null
                messages.invoke()
                val conversation = authState.iterator()
                while (conversation.hasNext()) {
                    authResult.fetchResource(conversation.next() as String)
                }
                return Unit
            }

            3 -> {
                val messages = firstArg as androidx.compose.runtime.MutableState<Boolean>
                val user = secondArg as AgentSession
                val desired = thirdArg as org.json.JSONObject
                val source = fourthArg as String
                // Evaluation stops early: canRelist is called only when the flag in firstArg is
                // false, and the result is true only if both checks pass.
                return !messages.value &&
                        PrivateModelRevisionEditor.canRelist(user, desired, source)
            }

            4 -> {
                val result = thirdArg as ApiClient
                val drafts = secondArg as org.json.JSONObject
                val waitForRequest = fourthArg as List<*>
                val draftFile = firstArg as androidx.compose.runtime.MutableState<Any?>
                // The busy flag is set before the DELETE is sent. For example, a deployment id
                // "abc" gives the path "/me/deployments/abc". The body carries the deployment's
                // version, and the list in fourthArg is passed as headers.
                draftFile.value = true
                val endpoint = "/me/deployments/" + ApiUtils.getId(drafts)
                val requestBody = org.json.JSONObject()
                    .put("version", ApiUtils.getVersion(drafts))
                result.sendRequestDefaults(
                    method = "DELETE",
                    url = endpoint,
                    body = requestBody,
                    headers = waitForRequest,
                    notice = "模型已删除",
                )
                return Unit
            }

            5 -> {
                val messages = secondArg as String
                val authState = thirdArg as ApiClient
                val sessionState = fourthArg as AgentSession
                val token = firstArg as androidx.compose.runtime.MutableState<Any?>
                val provider = AgentHistoryScreen
                // The local copies only rename the slots. The call takes them in the order
                // session, client, text state, text, and the state is cast to
                // MutableState<String>.
                val typedMessages = messages
                val typedToken = token
                val typedAuth = authState
                val typedConversation = sessionState
                provider.submitAgentInput(typedConversation, typedAuth, typedToken as MutableState<String>, typedMessages)
                return Unit
            }

            6 -> {
                val messages = firstArg as androidx.compose.runtime.MutableState<Any?>
                val authEvent = secondArg as androidx.compose.runtime.MutableState<Any?>
                val authState = thirdArg as androidx.compose.runtime.MutableState<Any?>
                val authResult = fourthArg as androidx.compose.runtime.MutableState<Any?>
                // Resets four states to fixed values: firstArg to true, secondArg to false,
                // thirdArg to an empty string and fourthArg to null.
                messages.value = true
                authEvent.value = false
                authState.value = ""
                authResult.value = null
                return Unit
            }

            7 -> {
                val apiKey = (secondArg as RedactedText).text
                val context = thirdArg as android.content.Context
                val apiClient = firstArg as androidx.compose.runtime.MutableState<Any?>
                val listener = fourthArg as androidx.compose.runtime.MutableState<Any?>
                val clipData = android.content.ClipData.newPlainText("AlreVik API key", apiKey)
                // The IS_SENSITIVE extra in the clip description marks the copied key as
                // sensitive, so Android can hide its content in clipboard previews.
                clipData.description.extras = android.os.PersistableBundle()
                    .apply {
                        putBoolean("android.content.extra.IS_SENSITIVE", true)
                    }
                (context.getSystemService("clipboard") as android.content.ClipboardManager)
                    .setPrimaryClip(clipData)
                // Any toast still held in the state is cancelled before the new one is shown. The
                // new toast is then stored, so quick repeated copies replace one toast instead of
                // stacking them.
                apiClient.value = true
                (listener.value as android.widget.Toast?)?.cancel()
                val wallet = android.widget.Toast
                    .makeText(
                        context,
                        "\u5DF2\u590D\u5236",
                        android.widget.Toast.LENGTH_SHORT,
                    )
                    .apply {
                        show()
                    }
                listener.value = wallet
                return Unit
            }

            8 -> {
                val messages = secondArg as String
                val authState = thirdArg as payment.ui.StateBinding
                val authResult = fourthArg as TicketAttachment
                val authEvent = firstArg as androidx.compose.runtime.MutableState<Any?>
                // The string is stored in the state before the binding is launched with the
                // attachment content.
                authEvent.value = messages
                authState.launch(authResult.content)
                return Unit
            }

            9 -> {
                val messages = secondArg as CoroutineScope
                val authState = fourthArg as SearchState
                val authEvent = firstArg as TicketAttachment
                // The task is launched and not awaited, so this returns before the task runs. Any
                // error thrown inside it stays with the scope.
                messages.launch(
                    block = app.chat.ChatTask(
                        authState,
                        thirdArg as ApiClient,
                        authEvent,
                        null,
                        22,
                    ) as suspend CoroutineScope.() -> Unit,
                )
                return Unit
            }

            10 -> {
                val messages = thirdArg as ApiClient
                val authEvent = secondArg as String
                // When the text state is blank, the fetch includes the map from fourthArg. When
                // the text is not blank, the fetch is made without it.
                if ((firstArg as androidx.compose.runtime.MutableState<String>).value.isBlank()) {
                    messages.fetchResource(authEvent, fourthArg as Map<String, String>)
                } else {
                    messages.fetchResource(authEvent)
                }
                return Unit
            }

            11 -> {
                val messages = secondArg as Function1<String, kotlin.Unit>
                val authState = firstArg as androidx.compose.runtime.MutableState<LocalDate?>
                val authResult = thirdArg as androidx.compose.runtime.MutableState<LocalDate?>
                val authEvent = fourthArg as androidx.compose.runtime.MutableState<Boolean>
                val conversation = authState.value
                val userKey = authResult.value
                // Dates are joined by string concatenation, so the callback receives "custom:"
                // followed by start and end, separated by a colon. A date that is not set appears
                // as the text "null". The picker is hidden only after the callback returns.
                messages.invoke("custom:" + conversation + ":" + userKey)
                authEvent.value = false
                return Unit
            }

            12 -> {
                val messages = secondArg as Float
                val authState = thirdArg as m.d0_2
                val authEvent = fourthArg as Float
                val conversation = firstArg as m.c0_2
                // The comparison uses boxed Float.equals, so NaN matches a stored NaN, while 0.0f
                // and -0.0f count as different values. When both floats equal the stored pair,
                // nothing is written.
                if (!messages.equals(authState.a) || !authEvent.equals(authState.b)) {
                    authState.a = messages
                    authState.b = authEvent
                    authState.d = m.y0_2(
                        conversation,
                        m.d_2.j,
                        messages,
                        authEvent,
                        null,
                    )
                    authState.k.b.value = true
                    authState.h = false
                    authState.i = true
                }
                return Unit
            }

            13 -> {
                val messages = secondArg as s0.u6_2
                // Copies thirdArg, fourthArg and firstArg into the object in that order, with no
                // checks.
                messages.e = thirdArg as m.r0_2
                messages.f = fourthArg as m.r0_2
                messages.c = firstArg as m.r0_2
                return Unit
            }

            14 -> {
                val messages = secondArg as s0.u6_2
                val authState = thirdArg as CoroutineScope
                val authResult = fourthArg as m.c_2
                val authEvent = firstArg as Function0<Any?>
                // When the state reads Expanded and a PartiallyExpanded key is present, two jobs
                // are launched side by side. Otherwise one job is launched, and the callback built
                // from firstArg runs when that job completes, whether it finished, failed or was
                // cancelled.
                if (messages.d.g.value == s0.v6_2.Expanded &&
                    messages.d.d().a.containsKey(s0.v6_2.PartiallyExpanded)
                ) {
                    authState.launch(block = b2.q0(authResult, null, 15))
                    authState.launch(block = s0.g4_2(messages, null, 0))
                } else {
                    authState.launch(block = s0.g4_2(messages, null, 1))
                        .invokeOnCompletion(ChatLambdaAdapter(authEvent, 4) as (Throwable?) -> Unit)
                }
                return Unit
            }

            else -> {
                // Every kind that is not listed above lands here, so it must have been built with
                // these four types.
                val messages = secondArg as w0.r_2
                val authState = thirdArg as x0.a_2
                val authResult = fourthArg as w0.d2_2
                val authEvent = firstArg as w0.y0_2
                // The four fields are saved before they are replaced and are restored in the
                // finally blocks. If the call throws, they still return to their earlier values.
                val conversation = messages.M
                val userKey = conversation.b
                conversation.b = authState
                val database = messages.G
                val v = messages.o
                val token = messages.v
                messages.o = null
                messages.v = null
                try {
                    messages.G = authResult
                    val step = conversation.e
                    // The inner finally resets the flag first, then the outer finally restores the
                    // other three fields.
                    try {
                        conversation.e = false
                        // G was just set to fourthArg's value, so this calls that value, not the
                        // one saved in database.
                        messages.G(
                            authEvent.a,
                            authEvent.g,
                            authEvent.b,
                            true,
                        )
                    } finally {
                        conversation.e = step
                    }
                } finally {
                    messages.G = database
                    messages.o = v
                    messages.v = token
                    conversation.b = userKey
                }
                return Unit
            }
        }
    }
}
