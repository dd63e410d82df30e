package z

/** Compose's pager scrolling helpers under a minified name. */
object y_2 {
    /** animateScrollToPage(page) */
    @JvmStatic
    suspend fun g(state: b_2, page: Int) = state.animateScrollToPage(page)
}
