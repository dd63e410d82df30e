package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** GraphicsLayerModifierKt under its minified name; the code's block gets the scope as a p1.g0_2. */
object a_2 {
    /** modifier.graphicsLayer(block) */
    @JvmStatic
    fun a(modifier: Modifier, block: Function1<Any?, Any?>): i1.r_2 =
        i1.r_2.of(i1.r_2.unwrap(modifier).graphicsLayer { block.invoke(p1.g0_2(this)) })

    /**
     * modifier.graphicsLayer(scaleX, scaleY, alpha, translationX, shape = shape); bits of mask
     * leave one at its default.
     */
    @JvmStatic
    fun b(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Any?, mask: Int): i1.r_2 =
        i1.r_2.of(
            i1.r_2.unwrap(modifier).graphicsLayer(
                scaleX = if (mask and 1 != 0) 1.0f else scaleX,
                scaleY = if (mask and 2 != 0) 1.0f else scaleY,
                alpha = if (mask and 4 != 0) 1.0f else alpha,
                translationX = if (mask and 8 != 0) 0.0f else translationX,
                shape = if (mask and 2048 != 0) RectangleShape else w0.Real.of(shape) as Shape,
            ),
        )
}
