package u

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.LayoutDirection

/** Compose's PaddingValues under its minified name; of() shows real padding values under it. */
interface x0_2 : PaddingValues {
    /** calculateLeftPadding(layoutDirection), in dp */
    fun d(layoutDirection: LayoutDirection): Float = calculateLeftPadding(layoutDirection).value

    /** calculateRightPadding(layoutDirection), in dp */
    fun a(layoutDirection: LayoutDirection): Float = calculateRightPadding(layoutDirection).value

    /** calculateLeftPadding for the minified layout direction, in dp */
    fun d(layoutDirection: e3.m_2): Float = d(layoutDirection.real() as LayoutDirection)

    /** calculateRightPadding for the minified layout direction, in dp */
    fun a(layoutDirection: e3.m_2): Float = a(layoutDirection.real() as LayoutDirection)

    companion object {
        @JvmStatic
        fun of(paddingValues: PaddingValues): x0_2 = paddingValues as? x0_2 ?: z0_2(paddingValues)
    }
}
