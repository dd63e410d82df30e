package app.agent2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/** The home page's usage range: today, the last 7 or the last 30 days (summary range today|7|30). */
object RangeSelector {
    private val ranges = listOf("today" to "今日", "7" to "近 7 天", "30" to "近 30 天")

    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun show(value: String, onChange: (String) -> Unit) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for ((range, label) in ranges) {
                FilterChip(
                    selected = range == value,
                    onClick = { if (range != value) onChange(range) },
                    label = { Text(label) },
                    modifier = Modifier.testTag("home-range-$range"),
                )
            }
        }
    }
}
