package app.agent2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A page of the app: a scrolling column that a pull refreshes when there is a refresh action. */
object RefreshScreens {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun RefreshableColumn(modifier: Modifier = Modifier, refreshing: Boolean, onRefresh: (() -> Any?)?, content: @Composable ColumnScope.() -> Unit) {
        val page: @Composable () -> Unit = {
            Column(
                Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                content = content,
            )
        }
        if (onRefresh == null) {
            Box(modifier.fillMaxSize()) { page() }
        } else {
            PullToRefreshBox(isRefreshing = refreshing, onRefresh = { onRefresh() }, modifier = modifier.fillMaxSize()) { page() }
        }
    }
}
