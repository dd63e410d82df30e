/** A material3 dimension under a second name: spacing is the scrollable tab row's start edge padding (dp). */
package material

import androidx.compose.material3.TabRowDefaults

object Dimens {
    @JvmField
    val spacing: Float = TabRowDefaults.ScrollableTabRowEdgeStartPadding.value
}
