/** material3 Switch under a minified name R8 left in the material3 package. */
package androidx.compose.material3

import androidx.compose.runtime.Composer

/**
 * The changed flags are never used, and interactionSource is always left at Switch's own default.
 */
object a_2 {
    /**
     * Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource);
     * its default mask was constant: thumb content never passed, colors default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(checked: Boolean, onCheckedChange: Any?, modifier: Any?, enabled: Boolean, colors: Any?, composer: Composer, changed: Int) {
        s0.Host.run(composer) {
            Switch(
                checked = checked,
                onCheckedChange = s0.Host.cast<((Boolean) -> Unit)?>(onCheckedChange),
                modifier = s0.Host.mod(modifier),
                enabled = enabled,
                colors = s0.Host.real<SwitchColors?>(colors) ?: SwitchDefaults.colors(),
            )
        }
    }
}
