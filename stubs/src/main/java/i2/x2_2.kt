package i2

import androidx.compose.ui.platform.ViewConfiguration

/** androidx.compose.ui.platform.ViewConfiguration under its minified name; of() wraps a real one. */
interface x2_2 : ViewConfiguration {
    /** maximumFlingVelocity */
    fun a(): Float
    /** A real view configuration seen as an x2_2; every call goes to it. */
    class Wrapped(@JvmField val real: ViewConfiguration) : x2_2, ViewConfiguration by real, w0.Real {
        override fun real(): Any = real

        override fun a(): Float = real.maximumFlingVelocity
    }

    companion object {
        @JvmStatic
        fun of(configuration: ViewConfiguration): x2_2 =
            configuration as? x2_2 ?: Wrapped(configuration)
    }
}
