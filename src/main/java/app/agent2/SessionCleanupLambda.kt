/*
 * Runs one of two suspendable bodies, chosen by caseIndex, as a resumable state machine whose
 * label field records where execution continues. Mode 0 collects a flow built from
 * IndexSnapshotLambda with a d0.l1_2 collector, but only when the shown holder reads true. Mode 1
 * loops through a fixed sequence: it checks e7.x_2.p on the scope, passes sessionMutex to e, runs
 * the history store's clearHistory, calls g(null) on the mutex and waits through e7.x_2.g. A
 * failing step writes an error message into uiState instead. The source, target and scope fields
 * carry values across suspensions, so a run must start from a copy made by create.
 */
@file:Suppress("INVISIBLE_REFERENCE") // kotlin.Result.Failure is internal to the stdlib
package app.agent2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import l6.SuspendLambda
import kotlin.jvm.functions.Function2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Implements Function2 so that a call with a scope and a continuation starts it; both constructors
 * pass arity 2 to SuspendLambda.
 */
class SessionCleanupLambda : SuspendLambda, Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Resume point, 0 on a fresh run. Mode 0 uses 1 once collecting has started. Mode 1 uses 1
     * after e, 2 after cleanup and 3 after the wait. Any other value throws IllegalStateException.
     */
    var label = 0
    /**
     * Fixed by the chosen constructor, 0 for the list-state form and 1 for the ApiClient form;
     * create carries it into every copy.
     */
    val caseIndex: Int
    /**
     * The list state in mode 0 and the ApiClient in mode 1.
     */
    val owner: Any?
    var source: Any? = null
    /**
     * Only mode 0 reads it, as the item index handed to IndexSnapshotLambda.
     */
    var attempt = 0
    /**
     * Mode 0 keeps the first state holder here; mode 1 reuses it to hold the client while e is
     * suspended.
     */
    var target: Any? = null
    /**
     * Mode 0 keeps the second state holder here; mode 1 keeps the CoroutineScope that create
     * stores from the receiver.
     */
    var scope: Any? = null

    /**
     * scope stays null here until create sets it, and o casts scope to CoroutineScope, so mode 1
     * only runs on an instance made by create.
     */
    constructor(owner: ApiClient, completion: Continuation<*>?) : super(2, completion) {
        caseIndex = 1
        this.owner = owner
    }

    constructor(
        shown: w0.z0_2<Any?>,
        listState: w.v_2,
        index: Int,
        firstState: w0.z0_2<Any?>,
        secondState: w0.z0_2<Any?>,
        completion: Continuation<*>?,
    ) : super(2, completion) {
        // Every captured value goes into the shared fields, which create reads back when it copies
        // this instance.
        caseIndex = 0
        source = shown
        owner = listState
        attempt = index
        target = firstState
        scope = secondState
    }

    /**
     * Each call runs a fresh copy from create, so label starts at 0 and the receiver scope reaches
     * mode 1; Unit stands as the starting result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(completion, scope) as SessionCleanupLambda).o(Unit)

    /**
     * Mode 0 copies all five captured values and ignores the receiver, because that body never
     * reads a scope.
     */
    override fun create(completion: Continuation<*>?, receiver: Any?): Continuation<*> = if (caseIndex == 0) {
        SessionCleanupLambda(
            source as w0.z0_2<Any?>,
            owner as w.v_2,
            attempt,
            target as w0.z0_2<Any?>,
            scope as w0.z0_2<Any?>,
            completion,
        )
    } else {
        // The receiver is stored after construction because this constructor takes no scope; o
        // reads it back as cScope.
        SessionCleanupLambda(owner as ApiClient, completion).also {
            it.scope = receiver
        }
    }

    override fun o(result: Any?): Any? {
        if (caseIndex == 0) {
            val coroutineSuspended = COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    val throwable = result
                    // A failure passed in before anything has started is rethrown.
                    if (throwable is Result.Failure) {
                        throw throwable.exception
                    }
                    val shown = source as w0.z0_2<Any?>
                    // When shown holds false, nothing is collected and the run ends with Unit at
                    // once.
                    if (shown.value as Boolean) {
                        val listState = owner as w.v_2
                        val index = attempt
                        // The flow is built from a check of whether index is among the visible
                        // items; target and scope go to the collector together with the constant
                        // 1.
                        val indexFlow = w0.b_2.z(IndexSnapshotLambda(index, 0, listState))
                        val collector = d0.l1_2(1, target as w0.z0_2<Any?>, scope as w0.z0_2<Any?>)
                        // Set before collecting so that a suspended collect resumes in branch 1,
                        // which only rethrows a failure.
                        label = 1
                        if (indexFlow.c(collector, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    return Unit
                }

                1 -> {
                    if (result is Result.Failure) {
                        throw (result as Result.Failure).exception
                    }
                    return Unit
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Read from fields on every entry, because o is re-entered after each suspension and
        // locals do not survive it.
        val client = owner as ApiClient
        val cScope = scope as CoroutineScope
        val coroutineSuspended = COROUTINE_SUSPENDED
        // Rebuilt on resume: mutex and lockedClient for the held mutex, throwable2 for a cleanup
        // failure, exception for the error branch.
        var mutex: m7.a_2? = null
        var lockedClient: ApiClient? = null
        var throwable2: Throwable? = null
        var exception: Exception? = null
        // next picks the loop branch. 0 reports an error, 1 starts an iteration, 2 runs cleanup,
        // and 3 and 4 call g(null) after success or failure. On resume, label 1 maps to 2, or to 0
        // on failure; label 2 maps to 3, or to 4 on failure; label 3 maps to 1.
        var next = when (label) {
            0 -> {
                val throwable = result
                if (throwable is Result.Failure) {
                    throw throwable.exception
                }
                1
            }
            1 -> {
                // Restored from the fields set just before e suspended.
                lockedClient = target as ApiClient
                mutex = source as m7.a_2
                try {
                    if (result is Result.Failure) {
                        throw (result as Result.Failure).exception
                    }
                    2
                } catch (error: Exception) {
                    exception = error
                    0
                }
            }
            2 -> {
                mutex = source as m7.a_2
                try {
                    if (result is Result.Failure) {
                        throw (result as Result.Failure).exception
                    }
                    3
                } catch (error: Throwable) {
                    throwable2 = error
                    4
                }
            }
            3 -> {
                if (result is Result.Failure) {
                    throw (result as Result.Failure).exception
                }
                1
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Runs the local session cleanup under the client's mutex once an hour while the scope is active.
        while (true) {
            when (next) {
                0 -> {
                    // A CancellationException is rethrown so that cancelling ends the loop instead
                    // of being reported. Any other exception writes the message and falls through
                    // to the wait, so the next iteration tries again.
                    if (exception is CancellationException) {
                        throw exception
                    }
                    // The whole state is replaced by a copy in which only the error message of the
                    // sessionCleanup part changes.
                    val stateFlow = client.uiState
                    val value = stateFlow.value as AgentUiState
                    stateFlow.g(
                        value.copy(
                            sessionCleanup = value.sessionCleanup.copy(
                                errorMessage = "\u672c\u5730\u4f1a\u8bdd\u6e05\u7406\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\u3002",
                            ),
                        ),
                    )
                }
                1 -> {
                    // When e7.x_2.p reports false for the scope, the loop ends with Unit without
                    // touching the mutex.
                    if (!e7.x_2.p(cScope)) {
                        return Unit
                    }
                    try {
                        val mutex2 = client.sessionMutex
                        // Spilled before e so that resume branch 1 can restore the mutex and the
                        // client.
                        scope = cScope
                        source = mutex2
                        target = client
                        label = 1
                        if (mutex2.e(this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                        mutex = mutex2
                        lockedClient = client
                        // e returned without suspending, so cleanup runs in the same pass.
                        next = 2
                    } catch (error: Exception) {
                        exception = error
                        next = 0
                    }
                    continue
                }
                2 -> {
                    try {
                        val token: Any? = try {
                            val provider = lockedClient!!.sessionStore
                            scope = cScope
                            source = mutex
                            // target is cleared because resuming from cleanup needs only the
                            // mutex.
                            target = null
                            label = 2
                            provider.cleanup(this)
                        } catch (error: Throwable) {
                            // A cleanup failure is held rather than reported at once, so the mutex
                            // still gets its g(null) in branch 4.
                            throwable2 = error
                            next = 4
                            continue
                        }
                        if (token === coroutineSuspended) {
                            return coroutineSuspended
                        }
                        next = 3
                    } catch (error: Exception) {
                        exception = error
                        next = 0
                    }
                    continue
                }
                // After a successful cleanup the mutex gets g(null) and control falls through to
                // the wait.
                3 -> {
                    try {
                        (mutex as m7.c_2).g(null)
                    } catch (error: Exception) {
                        exception = error
                        next = 0
                        continue
                    }
                }
                else -> {
                    // throwable2 is rethrown after g(null). An Exception lands in branch 0, and a
                    // CancellationException is rethrown from there; any other Throwable leaves o.
                    try {
                        (mutex as m7.c_2).g(null)
                        throw throwable2!!
                    } catch (error: Exception) {
                        exception = error
                        next = 0
                    }
                    continue
                }
            }
            // source and target are cleared so that the mutex and the client are not held through
            // the wait.
            scope = cScope
            source = null
            target = null
            label = 3
            // A wait that suspends resumes through label 3, which maps to branch 1 and starts the
            // next iteration.
            if (e7.x_2.g(3600000L, this) === coroutineSuspended) {
                return coroutineSuspended
            }
            next = 1
        }
    }
}

/**
 * Whether the list shows the item at [index] (kind 0, the only one): the jump-to-item prompt is
 * hidden once it does.
 */
class IndexSnapshotLambda(private val index: Int, private val kind: Int, private val listState: w.v_2) : () -> Boolean {
    /**
     * check throws IllegalStateException for any kind other than 0. The result is true when a
     * visible item's index equals index; for example, with items 3 to 7 visible and index 5 it is
     * true.
     */
    override fun invoke(): Boolean {
        check(kind == 0)
        return (listState.real() as androidx.compose.foundation.lazy.LazyListState).layoutInfo.visibleItemsInfo.any { it.index == index }
    }
}

/** collect(collector) in the compiled form case 0 calls, its continuation passed by hand. */
@Suppress("UNCHECKED_CAST")
private fun kotlinx.coroutines.flow.Flow<Any?>.c(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, completion: Continuation<*>): Any? =
    (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

/** The state the cleanup loop reports into: the app's state, whose conversation part holds the local sessions. */
typealias AgentUiState = MobileState

/** The local sessions' part of the state (the conversation state). */
private val MobileState.sessionCleanup: ConversationState
    get() = chat

/**
 * Writes the updated part back into chat; the rest of the state is kept as copy leaves it.
 */
private fun MobileState.copy(sessionCleanup: ConversationState): MobileState = copy(chat = sessionCleanup)

/** The local sessions' error is the conversation's storage error (every other field kept: mask 191). */
private fun ConversationState.copy(errorMessage: String?): ConversationState =
    ConversationState.copy(this, null, false, null, null, null, false, errorMessage, null, 191)

/**
 * The history's prune (kept 7 days; ConversationHistoryStore.clearHistory) in the compiled form
 * the loop calls; it resumes the loop through its own dispatcher.
 */
private fun ConversationHistoryStore.cleanup(completion: Continuation<Any?>): Any? =
    clearHistory(object : coroutines.SuspendFrame<Any?>, Continuation<Any?> by completion.intercepted() {})
