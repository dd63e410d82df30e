/*
 * Provides one value handler type with five behaviours chosen by caseIndex; j sends each incoming
 * value to the matching private method. The untyped owner, collector and state fields are cast
 * differently in each case, so the constructor arguments must fit the case. Cases 1 and 4 are
 * resumable, keeping their label in frame.j and a spilled value in frame.d. Cases 0 and 1 share a
 * flag in owner: case 0 sets it at a terminal notification, and case 1 sets it once values start
 * passing.
 */
@file:Suppress("INVISIBLE_REFERENCE") // kotlin.Result.Failure is internal to the stdlib
package app.agent2

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class StepCollector(
    val owner: Any,
    val collector: Any,
    val state: Any,
    val caseIndex: Int,
) : h7.g_2 {

    /**
     * Builds case 2: the context goes to owner, j7.a_2.m(context) to collector and an a0.g_2
     * wrapping downstream to state.
     */
    constructor(downstream: h7.g_2, context: CoroutineContext) : this(
        owner = context,
        collector = j7.a_2.m(context),
        state = a0.g_2(downstream, null, 24),
        caseIndex = 2,
    )

    /**
     * Every caseIndex above 3 goes to case four.
     */
    override fun j(value: Any?, completion: Continuation<Any?>): Any? = when (caseIndex) {
        0 -> emitCaseZero(value, completion)
        1 -> emitCaseOne(value, completion)
        2 -> emitCaseTwo(value, completion)
        3 -> emitCaseThree(value)
        else -> emitCaseFour(value, completion)
    }

    private fun emitCaseZero(value: Any?, completion: Continuation<Any?>): Any? {
        val flag = owner as u6.q_2
        val event = value as AgentEvent
        // Only NotificationEvent values are checked. ensure gets !flag.a before the flag can
        // change, so a notification that follows a "done" or "error" one gets false; other events
        // pass unchecked.
        if (event is NotificationEvent) {
            val type = event.payload.optString("type")
            Checks.ensure(!flag.a)
            if (type in listOf("done", "error")) {
                flag.a = true
            }
        }
        // Every event, notification or not, is passed on wrapped together with the string held in
        // state.
        val result = (collector as g7.g_2).a(completion, CallEventRecord(state as String, event))
        return if (result == COROUTINE_SUSPENDED) result else Unit
    }

    // Drops values while the predicate holds, then forwards every value.
    private fun emitCaseOne(value: Any?, completion: Continuation<Any?>): Any? {
        val flow = collector as h7.g_2
        val flag = owner as u6.q_2
        // A frame whose j has the sign bit set is reused with that bit cleared, and j then serves
        // as the resume label; otherwise a new h7.i_2 wraps completion.
        val frame: h7.i_2 = if (completion is h7.i_2 && (completion.j and Int.MIN_VALUE) != 0) {
            completion.j = completion.j - Int.MIN_VALUE
            completion
        } else {
            h7.i_2(this, completion)
        }
        var step = value
        var outcome = frame.h
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (frame.j) {
            0 -> {
                if (outcome is Result.Failure) {
                    throw outcome.exception
                }
                // Once the flag is set, values skip the predicate and go straight to flow.
                if (flag.a) {
                    frame.d = null
                    frame.j = 1
                    if (flow.j(step, frame) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                    return Unit
                }
                val predicate = state as h7.z_2
                // step is kept in d so that branch 2 can recover it if the predicate suspends.
                frame.d = step
                frame.j = 2
                outcome = predicate.d(step, frame)
                if (outcome === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            1 -> {
                if (outcome is Result.Failure) {
                    throw outcome.exception
                }
                return Unit
            }

            2 -> {
                step = frame.d
                if (outcome is Result.Failure) {
                    throw outcome.exception
                }
            }

            3 -> {
                if (outcome is Result.Failure) {
                    throw outcome.exception
                }
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Example with predicate x < 3 over 1, 2, 5, 1: 1 and 2 are dropped, 5 sets the flag and
        // is passed on, and the final 1 is passed on without being tested.
        if (outcome as Boolean) {
            return Unit
        }
        // The flag is set before forwarding, so later values skip the predicate even if this
        // forward suspends.
        flag.a = true
        frame.d = null
        frame.j = 3
        if (flow.j(step, frame) === coroutineSuspended) {
            return coroutineSuspended
        }
        return Unit
    }

    // Emits in the collector's context.
    private fun emitCaseTwo(value: Any?, completion: Continuation<Any?>): Any? {
        val transform = state as a0.g_2
        val flow = collector
        val context = owner as CoroutineContext
        val result = i7.c_2.a(context, value, flow, transform, completion)
        // Any result that does not suspend is reported as Unit.
        return if (result == COROUTINE_SUSPENDED) result else Unit
    }

    private fun emitCaseThree(value: Any?): Any? {
        // Never suspends. signal receives the Boolean returned by the stored function for
        // harness.c() and harness.d.value when the value is true, and false otherwise.
        val enabled = value as Boolean
        val harness = collector as m.i1_2
        val signal = owner as w0.q1_2
        val action = state as w0.z0_2<Any?>
        @Suppress("UNCHECKED_CAST")
        signal.value = if (enabled) {
            (action.value as Function2<Any?, Any?, Any?>).invoke(harness.c(), harness.d.value) as Boolean
        } else false
        return Unit
    }

    // Cancels and joins the previous job, then launches a new one for the latest value.
    private fun emitCaseFour(value: Any?, completion: Continuation<Any?>): Any? {
        val jobRef = owner as c7.g_2
        val frame: t0.i_2 = if (completion is t0.i_2 && (completion.j and Int.MIN_VALUE) != 0) {
            completion.j = completion.j - Int.MIN_VALUE
            completion
        } else {
            t0.i_2(this, completion)
        }
        var item = value
        val outcome = frame.h
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (frame.j) {
            0 -> {
                if (outcome is Result.Failure) {
                    throw outcome.exception
                }
                // jobRef.b holds the job started for the previous value, or null for the first
                // value.
                val job = jobRef.b as e7.x0_2?
                if (job != null) {
                    job.c(t0.f_2())
                    // item is kept in the frame so that it survives a suspension while the old job
                    // is waited on.
                    frame.d = item
                    frame.j = 1
                    if (job.d(frame) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
            }

            1 -> {
                item = frame.d
                if (outcome is Result.Failure) {
                    throw outcome.exception
                }
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val scope = collector as CoroutineScope
        // Stored only after the old job has been waited on, so the next value finds this job in
        // jobRef.b.
        jobRef.b = e7.x_2.s(
            scope,
            null,
            l.s_2(state as Function2<*, *, *>, item, scope, null),
            1,
        )
        return Unit
    }
}
