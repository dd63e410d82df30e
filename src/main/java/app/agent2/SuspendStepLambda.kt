/*
 * Runs AgentRunner.cancel on owner as a resumable block, with label recording whether cancel has
 * been started. caseIndex 0 and 1 end with Unit whatever cancel yields, while any other index ends
 * with cancel's own result, either directly or on resume. invoke runs a fresh copy from create, so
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

class SuspendStepLambda(
    val owner: AgentRunner,
    completion: Continuation<*>?,
    val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * 0 before cancel starts and 1 after; any other value throws IllegalStateException.
     */
    var label = 0

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(completion, scope) as SuspendStepLambda).o(Unit)

    override fun create(completion: Continuation<*>?, receiver: Any?): Continuation<*> =
        SuspendStepLambda(owner, completion, caseIndex)

    override fun o(result: Any?): Any? = when (caseIndex) {
        // Steps 0 and 1 discard the runner's result, the others pass it on.
        0, 1 -> invokeWithResult0(result)
        else -> invokeWithResult1(result)
    }

    private fun invokeWithResult0(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                val throwable = result
                if (throwable is Result.Failure) {
                    throw throwable.exception
                }
                label = 1
                // cancel starts on owner with this as its continuation, so a suspension resumes in
                // branch 1.
                val throwable2 = AgentRunner::cancel.startCoroutineUninterceptedOrReturn(owner, this)
                if (throwable2 === coroutineSuspended) {
                    return coroutineSuspended
                }
                // Whatever cancel returned here is dropped.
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

    private fun invokeWithResult1(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                val throwable = result
                if (throwable is Result.Failure) {
                    throw throwable.exception
                }
                label = 1
                val outcome = AgentRunner::cancel.startCoroutineUninterceptedOrReturn(owner, this)
                // Here the value of cancel becomes the value of the whole run.
                return if (outcome === coroutineSuspended) {
                    coroutineSuspended
                } else outcome
            }

            1 -> {
                if (result is Result.Failure) {
                    throw (result as Result.Failure).exception
                }
                // On resume, the value delivered by cancel is passed on unchanged.
                return result
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
