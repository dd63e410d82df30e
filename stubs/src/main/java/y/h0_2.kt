/** The lazy layout prefetch state under its minified name: a wrapper of the real state. */
package y

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState

@OptIn(ExperimentalFoundationApi::class)
class h0_2(@JvmField val state: LazyLayoutPrefetchState) : w0.Real {
    override fun real(): Any = state
}
