package app.agent2

import e1.e_2

/** The order list's search field label. */
object NoticeListSingletons {
    @JvmField val searchLabel: e_2 = textSlot("搜索订单")
}
