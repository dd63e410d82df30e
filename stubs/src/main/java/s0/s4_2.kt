/** material3 NavigationBarItemColors under its minified name: the real colors, each also as a packed long. */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.material3.NavigationBarItemColors

class s4_2(@JvmField val colors: NavigationBarItemColors) : w0.Real {
    /** NavigationBarItemColors(selectedIcon, selectedText, selectedIndicator, unselectedIcon, unselectedText, disabledIcon, disabledText). */
    constructor(selectedIconColor: Long, selectedTextColor: Long, selectedIndicatorColor: Long, unselectedIconColor: Long,
                unselectedTextColor: Long, disabledIconColor: Long, disabledTextColor: Long) : this(
        NavigationBarItemColors(
            Host.color(selectedIconColor), Host.color(selectedTextColor), Host.color(selectedIndicatorColor),
            Host.color(unselectedIconColor), Host.color(unselectedTextColor), Host.color(disabledIconColor),
            Host.color(disabledTextColor),
        )
    )

    @JvmField val a = colors.selectedIconColor.value.toLong()
    @JvmField val b_4 = colors.selectedTextColor.value.toLong()
    @JvmField val c = colors.selectedIndicatorColor.value.toLong()
    @JvmField val d = colors.unselectedIconColor.value.toLong()
    @JvmField val e = colors.unselectedTextColor.value.toLong()
    @JvmField val f = colors.disabledIconColor.value.toLong()
    @JvmField val g = colors.disabledTextColor.value.toLong()

    override fun real(): Any = colors
}
