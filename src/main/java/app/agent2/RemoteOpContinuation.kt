package app.agent2

import android.net.Uri
import kotlin.coroutines.Continuation

/**
 * The two blocks built under this name, told apart by their constructor. The registry form
 * (ClosableRegistry.loadFromUri runs it on the IO dispatcher) reads and registers the picked
 * document. The session form asks the connected executor for a new session in the typed directory;
 * like the controller form of SessionSuspendTask, it takes the request generation as its argument.
 */
class RemoteOpContinuation private constructor(
    private val kind: Int,
    private val target: Any,
    private val input: Any,
) : suspend (Any?) -> Any? {

    constructor(
        registry: ClosableRegistry,
        uri: Uri,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(0, registry, uri)

    constructor(
        controller: RemoteSessionController,
        cwd: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(1, controller, cwd)

    override suspend fun invoke(argument: Any?): Any? = when (kind) {
        0 -> (target as ClosableRegistry).readDocument(input as Uri)
        else -> (target as RemoteSessionController).createSession((argument as Number).toLong(), input as String)
    }
}
