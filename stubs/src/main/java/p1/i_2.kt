package p1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asComposePath

/**
 * androidx.compose.ui.graphics.AndroidPath under its minified name: a is the android Path. Real
 * code that takes a Path needs real() (an AndroidPath over the same android Path).
 */
open class i_2(@JvmField val a: android.graphics.Path) : Path by a.asComposePath(), w0.Real {
    private val path: Path = a.asComposePath()

    override fun real(): Any = path

    /** reset() */
    fun h() {
        reset()
    }

    /** lineTo(x, y) */
    fun e(x: Float, y: Float) {
        lineTo(x, y)
    }

    /** translate(offset) */
    @JvmName("j")
    fun j(offset: Offset) {
        translate(offset)
    }

    companion object {
        /** target.addPath(path) */
        @JvmStatic
        fun a(target: i_2, path: i_2) {
            target.addPath(path.real() as Path)
        }
    }
}
