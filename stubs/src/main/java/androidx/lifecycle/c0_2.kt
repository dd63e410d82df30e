package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * PLACEHOLDER (dropped at merge): the merged lambda class androidx.lifecycle.c0_2 in the shape
 * androidx.lifecycle.e0_2's block 5 builds it, c0_2(value, holder, primary, secondary, null, 9).
 * Nobody owns it yet (ModelScreens and ConversationSaveContinuation use it too).
 */
class c0_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = throw IllegalStateException("kind $kind")
}
