package u0

/** material3's PullToRefreshState under its minified name. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
interface i_2 : androidx.compose.material3.pulltorefresh.PullToRefreshState
