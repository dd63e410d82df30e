/*
 * refreshStatus runs checkServerStatus within e7.i1_2.b and then drainQueue. refreshLayout stops
 * early when s2.k0_2.c accepts b_4, feeds any target h, and goes on only when throttlingDisabled
 * holds.
 */
package app.agent2

import kotlinx.coroutines.withContext

/**
 * Returns true only if both the status check and the queue drain report success.
 */
suspend fun refreshStatus(viewModel: ApiClient): Boolean {
    val statusOk = withContext(e7.i1_2.b) {
        viewModel.checkServerStatus()
    }
    // The drain runs even if the status check failed, since both results exist before && combines
    // them.
    val drainOk = viewModel.drainQueue()
    return statusOk && drainOk
}

suspend fun refreshLayout(layout: o0.n1_2, throttlingDisabled: Boolean) {
    if (s2.k0_2.c(layout.m().b_4)) return
    val target = layout.h
    if (target != null) {
        (target as i2.i_2).a(t.b_2.a(h5.f_2.k(layout.m())))
    }
    if (!throttlingDisabled) return
    val cursor = s2.k0_2.e(layout.m().b_4)
    val updated = o0.n1_2.e(layout.m().a, s2.c0_2.b(cursor, cursor))
    layout.c.e(updated)
    layout.w = s2.k0_2(updated.b_4)
    layout.p(d0.y0_2.None)
}
