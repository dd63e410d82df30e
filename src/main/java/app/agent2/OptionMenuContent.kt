package app.agent2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * The option picker's sheet: the caller's header, the search field (when the caller searches),
 * and the options shown so far (visibleCount of them), each with its label, an optional second
 * line (a text, or whether it is the selected one), its icon, and greyed out when not enabled.
 * Choosing one closes the sheet. The list lifts with a pull past its end, and its last row asks
 * for more while more can load.
 */
class OptionMenuContent(
    private val query: String?,
    private val onQueryChange: t6.c_2?,
    private val tag: String,
    private val value: String,
    private val expanded: w0.z0_2<Any?>,
    private val searchHeader: t6.e_2,
    private val connection: PullToLoadConnection,
    private val listState: w.v_2,
    private val visibleCount: Int,
    private val optionLabel: t6.c_2,
    private val options: List<*>,
    private val optionSubtitle: t6.c_2?,
    private val onSelect: t6.c_2,
    private val optionIcon: t6.c_2?,
    private val optionEnabled: t6.c_2?,
    private val lift: w0.q2_2<*>,
    private val pageSize: Int?,
    private val limit: w0.e1_2,
    private val menuHeader: t6.e_2?,
) : t6.f_2 {
    override fun c(p1: Any?, p2: Any?, p3: Any?): Any {
        @Suppress("UNCHECKED_CAST")
        t6.Invoke.of3(body, p1, p2, p3)
        return Unit
    }

    private val body: @Composable ColumnScope.() -> Unit = {
        Column(Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
            menuHeader?.let {
                @Suppress("UNCHECKED_CAST")
                (it as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
            }
            if (onQueryChange != null) {
                @Suppress("UNCHECKED_CAST")
                (searchHeader as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
            }
            val shown = options.take(visibleCount)
            LazyColumn(
                Modifier.fillMaxWidth()
                    .heightIn(max = 440.dp)
                    .nestedScroll(connection)
                    .offset { IntOffset(0, -((lift.value as? Float) ?: 0f).roundToInt()) }
                    .testTag("$tag-options"),
                state = listState.real,
            ) {
                itemsIndexed(shown) { index, option ->
                    val label = optionLabel.e(option)?.toString() ?: ""
                    val enabled = optionEnabled?.e(option) as? Boolean ?: true
                    val second = optionSubtitle?.e(option)
                    val selected = second as? Boolean ?: (label == value)
                    val icon = optionIcon?.e(option) as? Int
                    val subtitle = (second as? String)?.takeIf { it.isNotBlank() }
                    ListItem(
                        headlineContent = {
                            Text(label, color = if (enabled) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.outline)
                        },
                        supportingContent = if (subtitle != null) ({ Text(subtitle) }) else null,
                        leadingContent = if (icon != null) ({ Icon(painterResource(icon), null, Modifier.size(24.dp)) }) else null,
                        trailingContent = if (selected) ({ Icon(Icons.Filled.Check, "已选择") }) else null,
                        modifier = Modifier
                            .clickable(enabled = enabled) {
                                onSelect.e(option)
                                expanded.value = false
                            }
                            .testTag("$tag-option-$index"),
                    )
                }
                if (shown.size < options.size) {
                    item {
                        Text(
                            "上拉显示更多（${shown.size}/${options.size}）",
                            Modifier.fillMaxWidth().padding(16.dp).clickable {
                                limit.intValue = minOf(options.size, shown.size + (pageSize ?: 10))
                            }.testTag("$tag-more"),
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
        }
    }
}
