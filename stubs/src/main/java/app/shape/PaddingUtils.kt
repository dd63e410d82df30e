package app.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * RoundedCornerShapeKt under a second name the code gives it: its one caller hands the value to a
 * Surface as its shape (a markdown code block's background).
 */
object PaddingUtils {
    /** RoundedCornerShape(all.dp) */
    @JvmStatic
    fun all(all: Int): Shape = RoundedCornerShape(all.dp)
}
