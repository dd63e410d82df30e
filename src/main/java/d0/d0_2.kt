/*
 * Draws one of three composable contents, chosen by kind from three untyped captures, and is
 * called as a two-argument composable. Kind 4 is a fixed heading. Kind 5 reads the available
 * points and today's consumed points from two RemoteData captures. Every other kind reads a
 * callback and a query from two states and shows a single-line search field.
 */
package d0

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.agent2.RemoteData

/**
 * Composable contents, merged by R8 and chosen by kind: 4 the chat model picker's header, 5 the
 * home screen's points card (points and usage), 6 an option picker's search field (tag, the
 * state holding the query callback, the state holding the query).
 */
class d0_2(private val first: Any?, private val second: Any?, private val third: Any?, @JvmField val kind: Int) : t6.e_2 {
    override fun d(p1: Any?, p2: Any?): Any {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Any?, Any?, Any?>).invoke(p1, p2)
        return Unit
    }

    private val content: @Composable () -> Unit = {
        when (kind) {
            4 -> Text("选择模型", Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
            5 -> Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text("积分与用量", style = MaterialTheme.typography.titleMedium)
                // Every missing link (null data, a value that is not an object, an absent key)
                // ends in null or an empty string, and amount shows both as a dash.
                Text("积分：" + amount((second as RemoteData?)?.asJsonObject()?.optString("available")))
                Text("用量：今日消费 " + amount((third as RemoteData?)?.asJsonObject()?.optJSONObject("today")?.optString("consumedPoints")) + " 积分")
            }
            else -> {
                val tag = first as String
                @Suppress("UNCHECKED_CAST")
                val onQueryChange = (second as androidx.compose.runtime.State<Any?>).value as ((String) -> Unit)?
                val query = (third as androidx.compose.runtime.State<Any?>).value as String?
                OutlinedTextField(
                    query ?: "", { onQueryChange?.invoke(it) },
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).testTag("$tag-search"),
                    singleLine = true, placeholder = { Text("搜索") }
                )
            }
        }
    }

    /** A points amount as the app shows it, or a dash while there is none. */
    private fun amount(value: String?): String =
        if (value.isNullOrEmpty()) "—" else app.agent2.AgentHistoryScreen.formatAmount(value)
}
