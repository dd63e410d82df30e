/** The supporting-text layout dimensions of material3's text fields under a second name: the minimum line height (sp, packed) and the top padding (dp). */
package widgets

import androidx.compose.ui.unit.sp

object RadioButton {
    @JvmField
    val MIN_PADDING: Long = 16.sp.rawPacked()

    @JvmField
    val SPACING: Float = 4f

    /** A TextUnit's packed form (unit type in the high word, float bits in the low word). */
    private fun androidx.compose.ui.unit.TextUnit.rawPacked(): Long =
        (if (isSp) 1L shl 32 else if (isEm) 2L shl 32 else 0L) or (value.toRawBits().toLong() and 0xffffffffL)
}
