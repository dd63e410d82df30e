/*
 * Holds ready-made composable slots as fields, built once when the object is first used: a label
 * text, a search icon and a button text.
 */
package app.agent2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import e1.e_2

/** The model list's search field (its label and leading icon) and the delete dialog's refresh button. */
object ScreenLambdas {
    @JvmField val searchLabel: e_2 = textSlot("搜索模型")

    @JvmField val searchPlaceholder: e_2 = e_2(@Composable { Icon(Icons.Filled.Search, null) }, false, 1546306049)

    @JvmField val deleteButtonContent: e_2 = buttonSlot("刷新列表")
}
