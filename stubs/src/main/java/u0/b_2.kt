/** material3's PullToRefreshBox under its minified name. */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package u0

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import s0.Host

object b_2 {
    /** PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content), every argument given. */
    @JvmStatic
    fun a(isRefreshing: Boolean, onRefresh: Any?, modifier: Any?, state: Any?, contentAlignment: Any?, indicator: Any?, content: Any?,
          composer: Composer, changed: Int) {
        Host.run(composer) {
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = Host.click(onRefresh),
                modifier = Host.mod(modifier),
                state = Host.real<PullToRefreshState>(state),
                contentAlignment = Host.real<Alignment>(contentAlignment),
                indicator = Host.scoped<BoxScope>(indicator)!!,
                content = Host.scoped<BoxScope>(content)!!,
            )
        }
    }
}
