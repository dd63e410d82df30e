/*
 * Builds one shared page frame: a padded, vertically scrolling column with a progress line while
 * loading. The frame is placed either in a plain full-size Box or in a PullToRefreshBox, depending
 * on whether a refresh callback is given. The caller owns the loading flag. It drives both the
 * progress line and the refresh box's refreshing state, so the caller must clear it when its
 * reload ends.
 */
package app.agent2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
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
        // The page is built once as a lambda, so both branches show the same column, scroll state
        // and content.
        val page: @Composable () -> Unit = {
            Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The progress line is the first item of the scrolled column, so it scrolls away
                // with the content.
                if (loading) LinearProgressIndicator(Modifier.fillMaxWidth())
                // The column's receiver is wrapped through u.u_2.of before content runs on it.
                u.u_2.of(this).content()
            }
        }
        // Without a callback there is no pull gesture at all; the page sits in a full-size Box
        // carrying the caller's modifier.
        if (onRefresh == null) {
            Box(modifier.fillMaxSize()) { page() }
        } else {
            val pull = rememberPullToRefreshState()
            // isRefreshing follows loading, so the spinner stays until the caller clears loading;
            // onRefresh only asks for the reload.
            PullToRefreshBox(
                isRefreshing = loading,
                onRefresh = onRefresh,
                modifier = modifier.fillMaxSize(),
                state = pull,
                indicator = {
                    // The app's own indicator: while pulled, a ring that fills with the pull and its
                    // hint; while loading, a spinner and "正在刷新".
                    PullRefreshIndicator(pull.distanceFraction, pull.distanceFraction > 0f || loading, loading)
                        .c(u.r_2.of(this), w0.r_2.of(currentComposer), 0)
                },
            ) { page() }
        }
    }
}
