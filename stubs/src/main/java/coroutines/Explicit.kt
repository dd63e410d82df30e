package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs a suspend body for a caller that passes its continuation by hand (the compiled form of a
 * suspend call): returns the body's value or COROUTINE_SUSPENDED, and resumes [completion] later.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> explicit(completion: Continuation<*>, body: suspend () -> T): Any? =
    body.startCoroutineUninterceptedOrReturn(completion as Continuation<T>)

/** A block handed over as a plain object, seen as the suspend function it is. */
@Suppress("UNCHECKED_CAST")
internal fun <R, T> block(value: Any): suspend R.() -> T = value as suspend R.() -> T
