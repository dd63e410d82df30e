/*
 * Runs one of eight suspend bodies, chosen by the kind code that each constructor fixes, so one
 * function type can carry several unrelated tasks. Every branch casts the untyped fields target,
 * input and helper in its own way, so a kind paired with the wrong field types fails with a
 * ClassCastException when it is invoked. Only kinds 3 and 6 and the fallback branch read the
 * invoke argument; the others ignore it. Kind 3 overwrites time with that argument before using
 * it, which is why time is mutable.
 */
package app.tasks

import android.view.textclassifier.TextClassifier
import app.agent2.RemoteSessionController
import app.agent2.ConversationOwner
import app.agent2.SavedConversation
import app.agent2.SessionSaveCoroutine
import app.agent2.SessionState2
import app.agent2.ProtocolUtils as ImageTypes
import app.agent2.ApiClient
import app.agent2.copy
import org.json.JSONObject

class SessionSuspendTask private constructor(
    val kind: Int,
    var time: Long,
    val target: Any?,
    val input: Any?,
    val helper: Any?
) : suspend (Any?) -> Any? {

    /**
     * Kind 6 stores the owner in input and the text in helper, and leaves target null.
     */
    constructor(time: Long, text: CharSequence, owner: o0.r_2) : this(6, time, null, owner, text)

    /**
     * The caller chooses kind here; branches 1 and 2 read target as ApiClient, so this form fits
     * them.
     */
    constructor(client: ApiClient, time: Long, input: Any?, helper: Any?, kind: Int) :
        this(kind, time, client, input, helper)

    constructor(controller: RemoteSessionController, keyId: String, modelId: String) :
        this(3, 0L, controller, keyId, modelId)

    /** The controller form as Java builds it, with the (unused) completion of the compiled lambda. */
    constructor(
        controller: RemoteSessionController,
        keyId: String,
        modelId: String,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(3, 0L, controller, keyId, modelId)

    /**
     * Target is null, so only kinds whose branch never reads target can use this form.
     */
    constructor(input: Any?, time: Long, helper: Any?, kind: Int) : this(kind, time, null, input, helper)

    override suspend operator fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                // If state already holds a value, it is first sent as s.k_2 and the state is
                // cleared. A new s.l_2 built from time is then sent and stored, so state holds at
                // most the latest value.
                val button = helper as s.j_2?
                val state = input as w0.z0_2<s.l_2?>
                val num = state.value
                if (num != null) {
                    val tap = s.k_2(num)
                    button?.b(tap)
                    state.value = null
                }
                val value = s.l_2(time)
                button?.b(value)
                state.value = value
                return Unit
            }
            1 -> {
                val client = target as ApiClient
                try {
                    val payload = helper as c7.g_2
                    val token = input as String
                    // The refresh runs inside e7.x_2.B with 15000 as its deadline, and its result
                    // is returned on success.
                    val deadline = 15000L
                    return e7.x_2.B(deadline) {
                        client.refreshSession(token, payload)
                    }
                } catch (error: Exception) {
                    // Only the still-current session reports the unconfirmed remote logout
                    if (client.isCurrentSession(time)) {
                        val holder = client.stateFlow
                        val `object` = holder.value
                        val message = "登录未完成，远端临时会话注销未确认。请稍后重试。"
                        // copy keeps every other field of the current state and replaces only
                        // the error.
                        holder.h(
                            null,
                            `object`.copy(error = message)
                        )
                    }
                    // The exception is not rethrown, and Unit is returned whether or not the error
                    // was recorded.
                    return Unit
                }
            }
            2 -> {
                val client = target as ApiClient
                val value = helper as SavedConversation
                val timestamp = input as ConversationOwner
                // The save is handed to a SessionSaveCoroutine built from the client, time, owner
                // and conversation, and run through e7.x_2.A with e7.i1_2.b.
                val expected = SessionSaveCoroutine(client, time, timestamp, value, null)
                return e7.x_2.A(e7.i1_2.b, expected)
            }
            3 -> {
                // The request time arrives as the invoke argument
                time = (argument as Number).toLong()
                val controller = target as RemoteSessionController
                // The session is read before checkConnected runs, and that same session is sent with
                // the command.
                val session = controller.requireSession()
                controller.checkConnected()
                val info = controller.requireConnectedAgent()
                val `object` = controller.stateFlow.value as SessionState2
                // The active-session check runs before the capability check. Either failure throws
                // IllegalStateException before any payload is built or sent.
                if (`object`.canInteract()) {
                    throw IllegalStateException("同一电脑的该执行器仍有活跃会话，暂不能切换模型。")
                } else if (!session.hasCapability("modelChange")) {
                    throw IllegalStateException("当前执行器版本尚不支持保留会话切换模型。")
                } else {
                    val payload = JSONObject()
                        .put("keyId", ImageTypes.normalizeUuid(input as String))
                        .put("modelId", ImageTypes.normalizeUuid(helper as String))
                    controller.sendOperation(
                        time,
                        info,
                        "model.change",
                        payload,
                        session
                    )
                    // The time stamp used for the operation is passed to pollRemoteHosts
                    // afterwards.
                    controller.pollRemoteHosts(time)
                    return Unit
                }
            }
            4 -> {
                val owner = input as o.g_2
                // When owner.S0() is true, e7.x_2.g runs before the new s.l_2 is emitted and
                // stored in owner.E.
                if (owner.S0()) {
                    e7.x_2.g(o.v_2.a)
                }
                val value = s.l_2(time)
                val button = helper as s.j_2
                button.b(value)
                owner.E = value
                return Unit
            }
            5 -> {
                val updates = helper as s.j_2
                val button = input as o.u_2
                val job = button.K
                // Any existing job in K is handed to e7.x_2.e first. Then s.l_2 and an s.m_2
                // wrapping it are emitted, in that order.
                if (job != null) {
                    e7.x_2.e(job)
                }
                val value = s.l_2(time)
                val action = s.m_2(value)
                updates.b(value)
                updates.b(action)
                return Unit
            }
            6 -> {
                // The argument must be a TextClassifier here; the text and time come from the
                // constructor.
                val service = argument as TextClassifier
                val summarizer = input as o0.r_2
                val value = helper as CharSequence
                o0.r_2.a(summarizer, value, time, service)
                return Unit
            }
            else -> {
                val animation = input as q.u1_2
                val host = argument as q.s1_2
                // The duration from animation.g(time) becomes the second argument to m.d_2.c, and
                // the callback carries ref, animation and host.
                val duration = animation.g(time)
                val ref = helper as u6.r_2
                val callback = UsageScreenLambda(ref, animation, host, 14)
                m.d_2.c(0.0f, duration, 0.0f, m.d_2.p(0.0f, 0.0f, null, 7), callback)
                return Unit
            }
        }
    }
}
