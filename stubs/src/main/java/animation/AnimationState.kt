/** An AnimationState under a second name: a wrapper of a real state; value is its value state, isRunning read when wrapped. */
package animation

import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State
import androidx.compose.animation.core.AnimationState as RealState

/**
 * The defaults constructor takes no frame times or running flag: with bit 8, 16 or 32 clear it
 * uses 0, 0 or true, where AnimationState's defaults are Long.MIN_VALUE times and false.
 */
class AnimationState(@JvmField val state: RealState<Any?, AnimationVector>) : w0.Real {
    /** AnimationState(typeConverter, initialValue, initialVelocityVector, lastFrameTimeNanos, finishedTimeNanos, isRunning) */
    constructor(typeConverter: VectorConverter, initialValue: Any?, initialVelocityVector: Vec3?, lastFrameTimeNanos: Long,
                finishedTimeNanos: Long, isRunning: Boolean) :
        this(RealState(typeConverter.converter, initialValue, initialVelocityVector = initialVelocityVector?.real,
            lastFrameTimeNanos = lastFrameTimeNanos, finishedTimeNanos = finishedTimeNanos, isRunning = isRunning))

    /** The same in its default form (bits 2-5: velocity, frame times and running flag default). */
    constructor(typeConverter: VectorConverter, initialValue: Any?, initialVelocityVector: Any?, defaults: Int) :
        this(RealState(
            typeConverter.converter, initialValue,
            initialVelocityVector = if (defaults and 4 != 0) null else (initialVelocityVector as Vec3?)?.real,
            lastFrameTimeNanos = if (defaults and 8 != 0) Long.MIN_VALUE else 0L,
            finishedTimeNanos = if (defaults and 16 != 0) Long.MIN_VALUE else 0L,
            isRunning = defaults and 32 == 0,
        ))

    /** The value, as a state. */
    @JvmField
    val value: State<Any?> = object : State<Any?> {
        override val value: Any? get() = state.value
    }

    /** Whether it was running when wrapped. */
    @JvmField
    val isRunning: Boolean = state.isRunning

    override fun real(): Any = state
}
