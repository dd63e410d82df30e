/** The theme views the app's second names in widgets consume: typography and color-scheme holders over the real theme objects. */
package widgets

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography

/** material3 Typography under a second name: the styles of the up and down arrow labels (headlineSmall). */
class LocalStrings(@JvmField val typography: Typography) : w0.Real {
    @JvmField val up = s2.l0_2(typography.headlineSmall)
    @JvmField val down = s2.l0_2(typography.headlineSmall)

    override fun real(): Any = typography
}

/** material3 ColorScheme under a second name: sessionId is its onSurfaceVariant color, packed. */
class AppConfig(@JvmField val scheme: ColorScheme) : w0.Real {
    @JvmField val sessionId = scheme.onSurfaceVariant.value.toLong()

    override fun real(): Any = scheme
}

/** material3 Shapes under a second name. */
class ThemeProvider(@JvmField val shapes: androidx.compose.material3.Shapes) : w0.Real {
    override fun real(): Any = shapes
}

/** A theme's motion under a second name (this version's theme has no motion scheme; the holder keeps what was given). */
class ThemeState(@JvmField val motion: Any?) : w0.Real {
    override fun real(): Any? = motion
}
