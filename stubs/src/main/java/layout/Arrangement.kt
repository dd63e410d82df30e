package layout

import androidx.compose.ui.unit.dp

/** Arrangement under a second name the code gives it. */
object Arrangement {
    /** Arrangement.spacedBy(space.dp) */
    @JvmStatic
    fun spacedBy(space: Int): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
        androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp)
}
