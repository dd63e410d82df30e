/*
 * Holds the amount still to animate and declares the suspending animation that drives it to zero.
 */
package q

/**
 * Compose's UpdatableAnimationState (the bring-into-view animation) under its minified name: e is
 * the value still to animate.
 */
abstract class k2 {
    @JvmField var e: Float = 0f

    /** Animates e to zero, reporting each delta to onDelta and calling afterFrame after each frame. */
    abstract fun a(onDelta: Any?, afterFrame: Any?, continuation: Any?): Any?
}
