/** The typography view the app's markdown renderer consumes under a second name. */
package app.material

import androidx.compose.material3.Typography

/** material3 Typography under a second name: body (bodyMedium), first- and second-level headings (titleLarge, titleMedium), caption (bodySmall). */
class LocalStrings(@JvmField val typography: Typography) : w0.Real {
    @JvmField val bodyStyle = app.text.TextStyle(typography.bodyMedium)
    @JvmField val h1Style = app.text.TextStyle(typography.titleLarge)
    @JvmField val h2Style = app.text.TextStyle(typography.titleMedium)
    @JvmField val captionStyle = app.text.TextStyle(typography.bodySmall)

    override fun real(): Any = typography
}
