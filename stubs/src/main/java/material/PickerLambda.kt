/** A tab selection coroutine under a second name: scrolls the tabs' scroller (a list to the item, a scroll state to the offset) and the pager to the chosen page. */
package material

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PickerLambda(
    private val pager: Any?, private val page: Int, private val pagerState: Any?, private val settings: Any?, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val scroller = w0.Real.of(pager)) {
            is LazyListState -> scroller.animateScrollToItem(page)
            is ScrollState -> scroller.animateScrollTo(page)
        }
        (w0.Real.of(pagerState) as? PagerState)?.animateScrollToPage(page)
    }
}
