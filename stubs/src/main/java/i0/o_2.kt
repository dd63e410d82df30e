package i0

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/** Foundation's text context menu composables under a minified name. */
object o_2 {
    /** The menu for data: each item a row (icon, label) that runs the item's action with the menu state. */
    @JvmStatic
    @Composable
    fun a(menuState: Any?, data: g0.TextContextMenuData) {
        Column {
            for (component in data.a) {
                if (component is g0.d_2) {
                    Row(
                        Modifier.clickable { component.d.e(menuState) }.padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        if (component.c != 0) {
                            b(component.c, Color.Unspecified.value.toLong(), )
                        }
                        BasicText(component.b, Modifier.padding(start = 12.dp))
                    }
                }
            }
        }
    }

    /** The drawable of the theme attribute iconAttribute, tinted with color (unless unspecified). */
    @JvmStatic
    @Composable
    fun b(iconAttribute: Int, color: Long) {
        val context = LocalContext.current
        val attributes = context.obtainStyledAttributes(intArrayOf(iconAttribute))
        val drawable: Drawable? = attributes.getDrawable(0)
        attributes.recycle()
        if (drawable != null) {
            v_2.a.a(drawable, Color(color.toULong()))
        }
    }

    /** A clickable area that runs onClick for the menu. */
    @JvmStatic
    @Composable
    fun c(menuState: Any?, state: Any?, onClick: Function0<*>) {
        Box(Modifier.clickable { onClick() })
    }
}
