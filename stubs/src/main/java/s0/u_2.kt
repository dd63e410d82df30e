/** material3 ButtonDefaults under its minified name: the content padding, the minimum size and tonal colors. */
package s0

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.LayoutDirection

object u_2 {
    /** ContentPadding */
    @JvmField
    val a: u.z0_2 = ButtonDefaults.ContentPadding.let {
        u.z0_2(
            it.calculateLeftPadding(LayoutDirection.Ltr).value, it.calculateTopPadding().value,
            it.calculateRightPadding(LayoutDirection.Ltr).value, it.calculateBottomPadding().value,
        )
    }

    /** MinWidth (dp) */
    @JvmField
    val c: Float = ButtonDefaults.MinWidth.value

    /** MinHeight (dp) */
    @JvmField
    val d: Float = ButtonDefaults.MinHeight.value

    /** filledTonalButtonColors(containerColor, contentColor) */
    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, composer: Composer): t_2 = t_2(
        Host.value(composer) {
            ButtonDefaults.filledTonalButtonColors(containerColor = Host.color(containerColor), contentColor = Host.color(contentColor))
        }
    )
}
