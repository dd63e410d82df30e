/*
 * Static names for the shared pieces of the group dialog and the points records. Four text slots
 * and two button slots are built once as fields. The functions forward to the top-level JSON
 * helpers and to the list header and footer composables.
 */
package app.agent2

import androidx.compose.runtime.Composer
import e1.e_2
import org.json.JSONObject

/** The group dialog's and the points records' parts under the names those screens call them by. */
object UiKit {
    /**
     * Each slot is built once when UiKit loads, and the same instance is handed to every caller.
     */
    @JvmField val groupNameLabel: e_2 = textSlot("分组名称")

    @JvmField val groupNameHint: e_2 = textSlot("名称不能为空白")

    @JvmField val descriptionLabel: e_2 = textSlot("分组说明（可选）")

    @JvmField val descriptionHint: e_2 = textSlot("说明这个分组的用途")

    @JvmField val retryLabel: e_2 = buttonSlot("刷新列表")

    @JvmField val removeLabel: e_2 = buttonSlot("移除")

    @JvmStatic
    fun jsonObjects(value: Any?): List<JSONObject> = jsonObjectsOf(value)

    @JvmStatic
    fun stringField(key: String, fallback: String, json: JSONObject?): String = jsonString(key, fallback, json)

    /** A model row's id, the one a group lists it by. */
    @JvmStatic
    fun modelId(model: JSONObject): String = model.getId()

    @JvmStatic
    fun LoadMoreFooter(changed: Int, defaults: Int, data: RemoteData, label: String?, onLoadMore: (() -> Any?)?, composer: Composer, showEnd: Boolean) =
        loadMoreFooter(defaults, data, label, onLoadMore, composer, showEnd)

    /**
     * This forwards to resourceHeader, where title and onRefresh may be null.
     */
    @JvmStatic
    fun RefreshHeader(changed: Int, defaults: Int, data: RemoteData, title: String?, onRefresh: (() -> Any?)?, composer: Composer, showRefresh: Boolean) =
        resourceHeader(defaults, data, title, onRefresh, composer, showRefresh)
}
