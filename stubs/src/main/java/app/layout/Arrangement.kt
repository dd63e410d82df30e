package app.layout

import androidx.compose.ui.unit.Dp

/** Arrangement under a second name the code gives it. */
object Arrangement {
    /** Arrangement.Top: the code hands start to columns (RowPolicy) */
    @JvmField
    val start: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top

    /** Arrangement.Start: the code hands top to rows (ColumnPolicy) */
    @JvmField
    val top: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start

    /** Arrangement.spacedBy(space) */
    @JvmStatic
    fun spacedBy(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
        androidx.compose.foundation.layout.Arrangement.spacedBy(Dp(space))
}
