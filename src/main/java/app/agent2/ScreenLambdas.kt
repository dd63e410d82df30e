package app.agent2

import e1.e_2

/** Labels of the model list's search field and of the delete dialog's refresh button. */
object ScreenLambdas {
    @JvmField val searchLabel: e_2 = textSlot("搜索模型")

    @JvmField val searchPlaceholder: e_2 = textSlot("名称、模型 ID")

    @JvmField val deleteButtonContent: e_2 = buttonSlot("刷新列表")
}
