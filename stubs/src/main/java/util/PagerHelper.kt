package util

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.pager.PagerLayoutInfo

/** The foundation pager's main-axis viewport size (an internal helper) under another name. */
object PagerHelper {
    @JvmStatic
    fun viewportSize(layoutInfo: Any): Int {
        val info = w0.Real.of(layoutInfo) as PagerLayoutInfo
        return if (info.orientation == Orientation.Vertical) info.viewportSize.height else info.viewportSize.width
    }
}
