/*
 * Supplies a shape whose outline is always the stored path. The size, layout direction and density
 * it is asked with are ignored, so the outline never scales.
 */
package app.tasks

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A text link's shape (ActionHandler kind 4): the path of its text range, moved to the range's own
 * corner, whatever the size it is drawn at.
 */
class PathShape(private val path: Path) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Generic(w0.Real.of(path) as Path)
}
