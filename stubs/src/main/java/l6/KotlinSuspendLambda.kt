@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package l6

import kotlin.coroutines.Continuation

/**
 * The real ContinuationImpl under i_2, as Kotlin sees it: Kotlin accepts only a Kotlin
 * invokeSuspend(Result) as the implementation of the abstract one, so the lambdas written in
 * Kotlin need this class. It hands the raw result on to o; Java sees it as invokeSuspend(Object),
 * the same JVM method.
 */
abstract class KotlinSuspendLambda(completion: Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    public override fun invokeSuspend(result: Result<Any?>): Any? = o(result.value)

    /** invokeSuspend under its minified name. */
    open fun o(result: Any?): Any? = invokeSuspend(Result(result))
}
