package app.agent2

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The continuation ClosableRegistry.loadFromUri (its compiled form) resumes: the caller's own,
 * under the type the registry names. Resuming it goes through the caller's dispatcher.
 */
class UriLoadContinuation(completion: Continuation<Any?>) : Continuation<Any?> by completion.intercepted()

/** A picked document read and registered by the registry (ClosableRegistry.loadFromUri), as a suspend call. */
suspend fun ClosableRegistry.loadFromUri(uri: Uri): SelectedDocument =
    suspendCoroutineUninterceptedOrReturn<Any?> { completion -> loadFromUri(uri, UriLoadContinuation(completion)) } as SelectedDocument
