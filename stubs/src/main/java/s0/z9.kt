/** material3 Typography under its minified name: a view of the real Typography, its styles as TextStyle wrappers. */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.material3.Typography

class z9(@JvmField val typography: Typography) : w0.Real {
    @JvmField val f = s2.l0_2(typography.headlineSmall)
    @JvmField val g = s2.l0_2(typography.titleLarge)
    @JvmField val h = s2.l0_2(typography.titleMedium)
    @JvmField val i = s2.l0_2(typography.titleSmall)
    @JvmField val j = s2.l0_2(typography.bodyLarge)
    @JvmField val k = s2.l0_2(typography.bodyMedium)
    @JvmField val l = s2.l0_2(typography.bodySmall)
    @JvmField val m = s2.l0_2(typography.labelLarge)
    @JvmField val n = s2.l0_2(typography.labelMedium)
    @JvmField val o = s2.l0_2(typography.labelSmall)

    override fun real(): Any = typography
}
