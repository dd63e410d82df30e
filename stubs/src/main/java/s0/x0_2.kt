/** material3 ColorScheme under its minified name: a view of the real ColorScheme, its colors as packed longs. */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.material3.ColorScheme

class x0_2(@JvmField val scheme: ColorScheme) : w0.Real {
    @JvmField val a = scheme.primary.value.toLong()
    @JvmField val c = scheme.primaryContainer.value.toLong()
    @JvmField val p = scheme.surface.value.toLong()
    @JvmField val q = scheme.onSurface.value.toLong()
    @JvmField val s = scheme.onSurfaceVariant.value.toLong()
    @JvmField val w = scheme.error.value.toLong()
    @JvmField val B = scheme.outlineVariant.value.toLong()

    override fun real(): Any = scheme
}
