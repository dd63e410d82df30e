/** A pager-tab selection coroutine under a second name: scrolls the pager (and a list state given as the pager) to the chosen page. */
package material

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PickerLambda(
    private val pager: Any?, private val page: Int, private val pagerState: Any?, private val settings: Any?, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (w0.Real.of(pager) as? LazyListState)?.animateScrollToItem(page)
        (w0.Real.of(pagerState) as? PagerState)?.animateScrollToPage(page)
    }
}
