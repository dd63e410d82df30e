/** The supporting-text layout dimensions (dp) of material3's text fields under a second name: the minimum line height and the top padding. */
package widgets

object RadioButton {
    @JvmField
    val MIN_PADDING: Float = 16f

    @JvmField
    val SPACING: Float = 4f
}
