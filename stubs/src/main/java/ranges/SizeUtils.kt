package ranges

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

/** IntSizeKt's toSize under a second name, on packed values. */
object SizeUtils {
    @JvmStatic
    @JvmName("toSize")
    fun toSize(size: IntSize): Size = size.toSize()
}
