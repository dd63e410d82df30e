package app.agent2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Pull up past the end of the option list to show more: the upward drag the list cannot take is
 * kept in pullOffset (shown as the list's lift); let go beyond thresholdPx and "more" runs while
 * more can load and nothing is loading. The lift always goes back to 0.
 */
class PullToLoadConnection(
    private val thresholdPx: Float,
    private val canLoadMore: w0.z0_2<*>,
    private val pullOffset: w0.d1_2,
    private val showMore: w0.z0_2<*>,
    private val loading: w0.z0_2<*>,
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Scrolling back down first takes back the lift.
        val lift = pullOffset.floatValue
        if (lift > 0f && available.y > 0f) {
            val taken = minOf(lift, available.y)
            pullOffset.floatValue = lift - taken
            return Offset(0f, taken)
        }
        return Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (available.y < 0f && source == NestedScrollSource.UserInput && canLoadMore.value == true) {
            pullOffset.floatValue = minOf(pullOffset.floatValue - available.y, thresholdPx * 2)
            return Offset(0f, available.y)
        }
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val pulled = pullOffset.floatValue
        pullOffset.floatValue = 0f
        if (pulled >= thresholdPx && canLoadMore.value == true && loading.value != true) {
            @Suppress("UNCHECKED_CAST")
            (showMore.value as? () -> Any?)?.invoke()
        }
        return Velocity.Zero
    }
}
