package app.agent2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.currentComposer

/** The group page's parts under the names it calls them by. */
object SectionComponents {
    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun sectionHeader(title: String, subtitle: String) =
        SelectionComponents.TitleSubtitleHeader(title, subtitle, w0.r_2.of(currentComposer), 0)

    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun emptyState(title: String, subtitle: String) = SelectionComponents.BrandHeader(title, subtitle, w0.r_2.of(currentComposer), 0)

    /** A card holding content (a group's panel). */
    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun card(content: @Composable ColumnScope.() -> Unit) =
        SelectionComponents.ScaffoldContent(content as? e1.e_2 ?: e1.e_2(content, true, 1047286689), w0.r_2.of(currentComposer), 0)

    /** A small note below the page. */
    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun footnote(text: String) {
        Text(text, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
