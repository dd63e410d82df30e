/*
 * Two suspend bodies for the remote transcript. Each is wrapped in a lambda and started on the
 * continuation given as the second argument, so d returns either the result or the suspension
 * marker. Each class handles one kind, and any other kind throws when its body runs.
 */
package app.agent2

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The remote transcript's scrolling: the effect that follows new content and the jump to its end.
// Both are started by the Java code as compiled suspend lambdas: d(scope, continuation) runs the
// body with the continuation given.

/**
 * Kind 1: when the transcript's item count changes while it was scrolled to its end
 * (autoScroll), scrolls to the new last item, so new messages stay in view.
 */
class ScrollToEndEffect(
    private val size: Int,
    private val listState: w.v_2,
    private val autoScroll: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : t6.e_2 {
    override fun d(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Unit = {
            when (kind) {
                // size - 1 is the last index, so 12 items scroll to index 11. With no items, or
                // with autoScroll not exactly true, nothing moves.
                1 -> if (size > 0 && autoScroll.value == true) listState.real.animateScrollToItem(size - 1)
                else -> throw IllegalStateException("ScrollToEndEffect kind $kind")
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}

/** Kind 2 (the transcript's jump button): scrolls to the last item. */
class LaunchedAction(
    private val listState: w.v_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : t6.e_2 {
    override fun d(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Unit = {
            when (kind) {
                // The item count is read when the jump runs. maxOf keeps the target at 0 for an
                // empty list, where the last index would be -1.
                2 -> listState.real.animateScrollToItem(maxOf(listState.real.layoutInfo.totalItemsCount - 1, 0))
                else -> throw IllegalStateException("LaunchedAction kind $kind")
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
