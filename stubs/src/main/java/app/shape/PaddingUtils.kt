package app.shape

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** PaddingKt under a second name the code gives it. */
object PaddingUtils {
    /** PaddingValues(all.dp) */
    @JvmStatic
    fun all(all: Int): PaddingValues = PaddingValues(all.dp)
}
