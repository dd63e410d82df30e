package l

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The minifier's merged suspend-lambda class. Kind 16 runs a recomposer block with the parent
 * frame clock (block(scope, clock)); the constructor without a kind builds transformLatest's
 * per-value block (collector.transform(value)).
 */
class s_2 private constructor(
    private val block: Any,
    private val argument: Any?,
    private val receiver: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    constructor(transform: Any, value: Any?, collector: Any?, completion: Continuation<*>?) : this(transform, value, collector, 0)

    constructor(block: Any, clock: Any?, completion: Continuation<*>?, kind: Int) : this(block, clock, null as Any?, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        16 -> (block as suspend (CoroutineScope, Any?) -> Any?)(scope, argument)
        else -> (block as suspend (Any?, Any?) -> Any?)(receiver, argument)
    }
}
