package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** Compose's ToggleableKt and SelectableKt, merged by R8, under a minified name. */
object b_2 {
    /** toggleable(value, enabled, role, onValueChange) */
    @JvmStatic
    fun d(modifier: Modifier, value: Boolean, enabled: Boolean, role: Any?, onValueChange: Function1<*, *>): i1.r_2 {
        @Suppress("UNCHECKED_CAST")
        val onChange = onValueChange as Function1<Boolean, Any?>
        return i1.r_2.of(
            i1.r_2.unwrap(modifier).toggleable(value, enabled, w0.Real.of(role) as Role?) { onChange(it) })
    }

    /** selectable(selected, enabled, role, onClick) with defaults: mask bit 2 enabled (true) */
    @JvmStatic
    fun b(modifier: Modifier, selected: Boolean, enabled: Boolean, role: Any?, onClick: Function0<*>, mask: Int): i1.r_2 =
        i1.r_2.of(
            i1.r_2.unwrap(modifier).selectable(selected, mask and 2 != 0 || enabled, w0.Real.of(role) as Role?) {
                onClick()
            })
}
