package app.agent2

/** The bottom bar's five tabs, in bar order; each is tagged "tab-" plus its name. */
enum class NavTab(@JvmField val label: String) {
    home("首页"),
    models("模型"),
    agent("智能体"),
    usage("用量"),
    account("我的");
}

typealias MainTab = NavTab
