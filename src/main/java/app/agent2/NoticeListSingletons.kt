package app.agent2

import e1.e_2

/** The announcements list's search field label (OrderComposables kind 0). */
object NoticeListSingletons {
    @JvmField val searchLabel: e_2 = textSlot("搜索公告&资讯")
}
