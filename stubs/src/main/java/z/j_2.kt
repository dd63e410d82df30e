package z

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The pager's accessibility paging actions, which R8 merged into one class chosen by kind:
 * 0 page up and 2 page left go back a page, 1 page down and 3 page right go forward. Each
 * answers whether the pager could move and, if so, animates there in scope.
 */
class j_2(private val kind: Int, private val scope: CoroutineScope, private val state: b_2) : Function0<Boolean> {
    override fun invoke(): Boolean {
        val forward = kind == 1 || kind == 3
        if (!(if (forward) state.canScrollForward else state.canScrollBackward)) {
            return false
        }
        scope.launch {
            val page = state.currentPage + if (forward) 1 else -1
            if (page in 0 until state.pageCount) {
                state.animateScrollToPage(page)
            }
        }
        return true
    }
}
