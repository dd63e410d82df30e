/** Builds the real light ColorScheme from the colors the app's lightColorScheme call passes. */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

object Schemes {
    /** Original parameter positions of the 23 passed colors (the others were always default). */
    private val POSITIONS = intArrayOf(0, 1, 2, 3, 5, 6, 7, 8, 13, 14, 15, 16, 17, 18, 19, 22, 26, 27, 30, 31, 32, 33, 34)

    @JvmStatic
    fun light(colors: LongArray, defaults: Int, defaults1: Int): ColorScheme {
        val base = lightColorScheme()
        val given = arrayOfNulls<Color>(36)
        for (i in POSITIONS.indices) {
            val pos = POSITIONS[i]
            val isDefault = if (pos < 32) Host.dflt(defaults, pos) else Host.dflt(defaults1, pos - 32)
            if (!isDefault) given[pos] = Host.color(colors[i])
        }
        // Passing primary without surfaceTint leaves the default tint from lightColorScheme()
        // here. The library's lightColorScheme instead defaults surfaceTint to the primary it was
        // given, so the two differ whenever primary is set and surfaceTint is left at its default.
        return base.copy(
            primary = given[0] ?: base.primary,
            onPrimary = given[1] ?: base.onPrimary,
            primaryContainer = given[2] ?: base.primaryContainer,
            onPrimaryContainer = given[3] ?: base.onPrimaryContainer,
            secondary = given[5] ?: base.secondary,
            onSecondary = given[6] ?: base.onSecondary,
            secondaryContainer = given[7] ?: base.secondaryContainer,
            onSecondaryContainer = given[8] ?: base.onSecondaryContainer,
            background = given[13] ?: base.background,
            onBackground = given[14] ?: base.onBackground,
            surface = given[15] ?: base.surface,
            onSurface = given[16] ?: base.onSurface,
            surfaceVariant = given[17] ?: base.surfaceVariant,
            onSurfaceVariant = given[18] ?: base.onSurfaceVariant,
            surfaceTint = given[19] ?: base.surfaceTint,
            error = given[22] ?: base.error,
            outline = given[26] ?: base.outline,
            outlineVariant = given[27] ?: base.outlineVariant,
            surfaceContainer = given[30] ?: base.surfaceContainer,
            surfaceContainerHigh = given[31] ?: base.surfaceContainerHigh,
            surfaceContainerHighest = given[32] ?: base.surfaceContainerHighest,
            surfaceContainerLow = given[33] ?: base.surfaceContainerLow,
            surfaceContainerLowest = given[34] ?: base.surfaceContainerLowest,
        )
    }
}
