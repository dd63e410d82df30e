/** The theme views the app's second names consume: typography and color-scheme holders over the real theme objects. */
package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography

/** material3 Typography under a second name: body (bodyMedium), caption (bodySmall) and title (titleMedium) styles. */
class LocalStrings(@JvmField val typography: Typography) : w0.Real {
    @JvmField val bodyStyle = text.TextStyle(typography.bodyMedium)
    @JvmField val captionStyle = text.TextStyle(typography.bodySmall)
    @JvmField val titleStyle = text.TextStyle(typography.titleMedium)

    override fun real(): Any = typography
}

/** material3 ColorScheme under a second name: the error color, packed. */
class AppConfig(@JvmField val scheme: ColorScheme) : w0.Real {
    @JvmField val errorColor = scheme.error.value.toLong()

    override fun real(): Any = scheme
}

/** material3 ColorScheme under a second name: the primary and secondary-text (onSurfaceVariant) colors, packed. */
class ColorPalette(@JvmField val scheme: ColorScheme) : w0.Real {
    @JvmField val primary = scheme.primary.value.toLong()
    @JvmField val secondaryText = scheme.onSurfaceVariant.value.toLong()

    override fun real(): Any = scheme
}
