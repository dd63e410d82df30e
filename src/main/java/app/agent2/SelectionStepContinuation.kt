package app.agent2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

/**
 * Moves [source] one item forward or back, wrapping around at the ends of [items].
 */
suspend fun selectionStep(source: z.b_2, forward: Boolean, items: List<*>) {
    val currentIndex = source.k()
    val step = if (forward) 1 else -1
    // Adding the size keeps the index non-negative: with 5 items, 0 back gives 4 and 4 forward
    // gives 0. items must be non-empty.
    val targetIndex = (items.size + (currentIndex + step)) % items.size
    z.y_2.g(source, targetIndex)
}

/**
 * Animates [scale] to 1 when [selected], else to 0.8.
 */
suspend fun animateSelectionScale(scale: Animatable<Float, AnimationVector1D>, selected: Boolean, spec: AnimationSpec<Float>) {
    scale.animateTo(if (selected) 1.0f else 0.8f, spec)
}
