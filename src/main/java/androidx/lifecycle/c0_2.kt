/*
 * Keeps four captured values but reads none of them, and ignores its completion. Invoking it
 * throws UnsupportedOperationException for every kind.
 */
package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A merged suspend-lambda class under its minified name. The one kind the code still builds is 9,
 * from e0_2's block 5 (one job per newest value of its channel), and no code builds that block, so
 * what kind 9 does is told by no caller: it refuses to run rather than guess.
 */
class c0_2(
    private val value: Any?,
    private val holder: Any?,
    private val primaryState: Any?,
    private val secondaryState: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The message names the kind, so a stray launch shows which block was started.
        throw UnsupportedOperationException("c0_2 kind $kind is built by no caller")
    }
}
