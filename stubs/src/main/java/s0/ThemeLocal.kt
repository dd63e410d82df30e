/** A material3 theme composition local under a minified name: the real local, seen through a holder view. */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal

class ThemeLocal(local: CompositionLocal<*>, view: (Any?) -> Any?) : w0.r2_2(local, Cached(view)) {
    /** The holder view of the local's current value (Kotlin callers read `local.current`). */
    val current: Any?
        @Composable get() = view(local.current)

    /** Keeps the last view, so that consuming an unchanged value builds no new holder. */
    private class Cached(private val view: (Any?) -> Any?) : (Any?) -> Any? {
        private var lastReal: Any? = null
        private var lastView: Any? = null

        @Synchronized
        override fun invoke(real: Any?): Any? {
            if (lastView == null || lastReal !== real) {
                lastView = view(real)
                lastReal = real
            }
            return lastView
        }
    }
}
