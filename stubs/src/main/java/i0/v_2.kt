package i0

import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap

/** Foundation's text context menu icon drawing under a minified name: a is the instance. */
class v_2 private constructor() {
    /** The drawable as a 24dp icon. */
    @Composable
    fun a(drawable: Drawable) = a(drawable, Color.Unspecified)

    /** The platform icon (a remote action's), loaded in the current context, as a 24dp icon. */
    @Composable
    fun b(icon: Icon) {
        val drawable = icon.loadDrawable(LocalContext.current)
        if (drawable != null) {
            a(drawable)
        }
    }

    @Composable
    internal fun a(drawable: Drawable, tint: Color) {
        Image(
            BitmapPainter(drawable.toBitmap().asImageBitmap()), null, Modifier.size(24.dp),
            colorFilter = if (tint == Color.Unspecified) null else ColorFilter.tint(tint)
        )
    }

    companion object {
        @JvmField
        val a = v_2()
    }
}
