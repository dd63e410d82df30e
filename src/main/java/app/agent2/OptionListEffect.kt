package app.agent2

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * While the option sheet is open, scrolling to its last shown row shows more (the next rows, or
 * the caller's next page) as long as more can load.
 */
class OptionListEffect(
    private val expanded: w0.z0_2<*>,
    private val listState: w.v_2,
    private val visibleCount: Int,
    private val canLoadMore: w0.z0_2<*>,
    private val showMore: w0.z0_2<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : t6.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun d(p1: Any?, p2: Any?): Any? = body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    private val body: suspend () -> Unit = {
        if (expanded.value == true && visibleCount > 0) {
            snapshotFlow {
                val last = listState.real.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
                last >= visibleCount - 1
            }.distinctUntilChanged().filter { it }.collect {
                @Suppress("UNCHECKED_CAST")
                if (canLoadMore.value == true) (showMore.value as? () -> Any?)?.invoke()
            }
        }
    }
}
