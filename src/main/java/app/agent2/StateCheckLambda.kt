/*
 * Runs one of two suspendable checks on an ApiClient, chosen by caseIndex, with label recording
 * the resume point. Mode 0 awaits owner.pendingTask if there is one. It yields false if that task
 * gave false, and otherwise yields the negation of owner.closed. Any other index calls
 * owner.reload(null, null, …) and ends with Unit. invoke always runs a fresh copy from create, so
 * each run starts at label 0, and a Result.Failure passed in on entry or resume is rethrown.
 */
@file:Suppress("INVISIBLE_REFERENCE") // kotlin.Result.Failure is internal to the stdlib
package app.agent2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import l6.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class StateCheckLambda(
    val owner: ApiClient,
    completion: Continuation<*>?,
    val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * 0 before the first step and 1 once await or reload has been started; any other value throws
     * IllegalStateException.
     */
    var label = 0

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(completion, scope) as StateCheckLambda).o(Unit)

    /**
     * Owner and caseIndex are the only state, so a copy behaves exactly like the original.
     */
    override fun create(completion: Continuation<*>?, receiver: Any?): Continuation<*> =
        StateCheckLambda(owner, completion, caseIndex)

    override fun o(result: Any?): Any? = when (caseIndex) {
        0 -> invokeWithResult0(result)
        else -> invokeWithResult1(result)
    }

    // True when the pending task (if any) succeeded and the client is not closed.
    private fun invokeWithResult0(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        var outcome = result
        when (label) {
            0 -> {
                if (outcome is Result.Failure) {
                    throw outcome.exception
                }
                // With no pending task there is nothing to wait for, and closed alone decides.
                val task = owner.pendingTask
                if (task != null) {
                    // Set before awaiting so that a suspended await resumes in branch 1 with the
                    // task's Boolean as result.
                    label = 1
                    outcome = task.E(this)
                    if (outcome === coroutineSuspended) {
                        return coroutineSuspended
                    }
                    // A task that produced false ends the check with false, whatever closed says.
                    if (!(outcome as Boolean)) {
                        return false
                    }
                }
            }

            1 -> {
                if (outcome is Result.Failure) {
                    throw outcome.exception
                }
                if (!(outcome as Boolean)) {
                    return false
                }
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Example: a pending task that yields true while closed is true still gives false.
        return !owner.closed
    }

    private fun invokeWithResult1(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                if (result is Result.Failure) {
                    throw (result as Result.Failure).exception
                }
                label = 1
                // reload's own result is discarded; the body ends with Unit once reload returns or
                // resumes.
                val outcome = owner.reload(null, null, this)
                return if (outcome === coroutineSuspended) {
                    coroutineSuspended
                } else Unit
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
}

/** await() in the compiled form the state machine above calls, its continuation passed by hand. */
@Suppress("UNCHECKED_CAST")
private fun kotlinx.coroutines.Deferred<Boolean>.E(completion: Continuation<*>): Any? =
    (suspend { await() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Boolean>)
