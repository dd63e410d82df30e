package o

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollEffect

/** Compose's OverscrollEffect under its minified name; Wrapped hands every call to a real one. */
@OptIn(ExperimentalFoundationApi::class)
interface j_2 : OverscrollEffect {
    class Wrapped(@JvmField val real: OverscrollEffect) : j_2, OverscrollEffect by real, w0.Real {
        override fun real(): Any = real
        override fun equals(other: Any?): Boolean = real == w0.Real.of(other)
        override fun hashCode(): Int = real.hashCode()
    }
}
