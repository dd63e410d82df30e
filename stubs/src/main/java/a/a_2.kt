package a

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** PainterResources_androidKt (m = painterResource) and AndroidDialog_androidKt (a = Dialog) under their minified name. */
object a_2 {
    /** painterResource(id), called as m(id, changed, composer) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m(id: Int, changed: Int, composer: Composer): u1.b_2 {
        val block: @Composable () -> Painter = { painterResource(id) }
        return u1.b_2((block as Function2<Composer, Int, Painter>).invoke(composer, changed))
    }

    /** Dialog(onDismissRequest, properties, content) */
    @JvmStatic
    @Composable
    fun a(onDismissRequest: () -> Unit, properties: i3.t_2? = null, content: @Composable () -> Unit) {
        Dialog(onDismissRequest, properties?.real ?: DialogProperties(), content)
    }
}
