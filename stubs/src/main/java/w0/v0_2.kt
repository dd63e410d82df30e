package w0

import androidx.compose.runtime.MonotonicFrameClock

/** MonotonicFrameClock under its minified name: hands every call to the real clock it wraps. */
class v0_2(@JvmField val real: MonotonicFrameClock) : MonotonicFrameClock by real, Real {
    override fun real(): Any = real
}
