package app.agent2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The page frame of the usage, points, store and payment screens. */
object CommonWidgets {
    /**
     * A page: its content in a scrolling column, a progress line while [loading], and, with an
     * [onRefresh], pull to refresh. The content gets the column's scope under the name the
     * screens' bodies take it by.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun refreshableScreen(
        modifier: Modifier = Modifier,
        loading: Boolean,
        onRefresh: (() -> Unit)?,
        content: @Composable u.u_2.() -> Unit,
    ) {
        val page: @Composable () -> Unit = {
            Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                if (loading) LinearProgressIndicator(Modifier.fillMaxWidth())
                u.u_2.of(this).content()
            }
        }
        if (onRefresh == null) {
            Box(modifier.fillMaxSize()) { page() }
        } else {
            PullToRefreshBox(
                isRefreshing = loading,
                onRefresh = onRefresh,
                modifier = modifier.fillMaxSize(),
                indicator = {
                    if (loading) CircularProgressIndicator(Modifier.align(Alignment.TopCenter).padding(top = 8.dp).size(24.dp), strokeWidth = 2.dp)
                },
            ) { page() }
        }
    }
}
