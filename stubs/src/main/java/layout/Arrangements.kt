package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement under a second name the code gives it. */
object Arrangements {
    /** Arrangement.Start */
    @JvmField
    val START: Arrangement.Horizontal = Arrangement.Start

    /** Arrangement.spacedBy(space.dp) */
    @JvmStatic
    fun spacedBy(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
