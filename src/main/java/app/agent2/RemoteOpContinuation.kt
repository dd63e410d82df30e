package app.agent2

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * PLACEHOLDER (area A, dropped at merge): RemoteOpContinuation's document shape only, as
 * ClosableRegistry.loadFromUri builds it, RemoteOpContinuation(registry, uri, null): the block
 * that reads and registers the picked document (WorkingDirTask.kt's readDocument).
 */
class RemoteOpContinuation(
    private val registry: ClosableRegistry,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { registry.readDocument(uri) }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
