package u

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.LayoutDirection

/** Compose's PaddingValues under its minified name; of() shows real padding values under it. */
interface x0_2 : PaddingValues {
    /** calculateLeftPadding(layoutDirection), in dp */
    fun d(layoutDirection: LayoutDirection): Float = calculateLeftPadding(layoutDirection).value

    /** calculateRightPadding(layoutDirection), in dp */
    fun a(layoutDirection: LayoutDirection): Float = calculateRightPadding(layoutDirection).value

    companion object {
        @JvmStatic
        fun of(paddingValues: PaddingValues): x0_2 = paddingValues as? x0_2 ?: z0_2(paddingValues)
    }
}
