/*
 * Formats points amounts and wraps Material's outlined button for the redeem page. The two address
 * contents are composable bodies built once around ActionButtonRenderer.
 */
package app.agent2

import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The points texts and buttons of the store's redeem page. */
object StoreParts {
    /** A points amount with its unit, e.g. "1,200 积分"; an amount not known reads "—". */
    @JvmStatic
    fun points(value: String?): String {
        // A null value, a blank value or text that is not a decimal, such as "abc", yields "—". A
        // value like "1200" goes through formatNumber before the unit is appended.
        val text = value?.trim().orEmpty()
        if (text.toBigDecimalOrNull() == null) return "—"
        return formatNumber(text) + " 积分"
    }

    /** An outlined button whose content is drawn with the button's row scope. */
    @JvmStatic
    @Composable
    fun outlinedButton(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean = true,
        shape: Shape? = null,
        content: @Composable u.g1_2.() -> Unit,
    ) {
        // The 48 dp minimum height applies even when the caller's modifier sets none. A null shape
        // falls back to Material's outlined shape.
        OutlinedButton(
            onClick = onClick,
            modifier = modifier.heightIn(min = 48.dp),
            enabled = enabled,
            shape = shape ?: ButtonDefaults.outlinedShape,
        ) { u.g1_2.of(this).content() }
    }

    /** "新增地址" and "编辑" of the address list. */
    @JvmField val addAddressContent = e1.e_2(ActionButtonRenderer(8), false, 1224770401)
    @JvmField val editAddressContent = e1.e_2(ActionButtonRenderer(7), false, 1224770402)
}
