/** Lazy layout composables under their minified name: the layout, one item's content, and the saveable state holder provider. */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package y

import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints

object z_2 {
    /** An item: its content kept under its key in the holder's saveable state. */
    @JvmStatic
    fun d(itemProvider: Any?, saveableStateHolder: Any?, index: Int, key: Any?, composer: Composer, changed: Int) {
        s0.Host.run(composer) {
            val provider = w0.Real.of(itemProvider) as LazyLayoutItemProvider
            val holder = saveableStateHolder as r0_2
            holder.holder.SaveableStateProvider(key!!) { provider.Item(index, key) }
        }
    }

    /** LazyLayout(itemProvider, modifier, prefetchState, measurePolicy). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(itemProvider: Any?, modifier: Any?, prefetchState: Any?, measurePolicy: Any?, composer: Composer, changed: Int) {
        s0.Host.run(composer) {
            val policy = measurePolicy as w_2
            val provider = s0.Host.cast<() -> LazyLayoutItemProvider>(itemProvider)
            // The item content factory built here for each measure pass has a null saveable state
            // holder, unlike the library's LazyLayout, whose factory holds the holder it
            // remembers.
            LazyLayout(
                itemProvider = provider,
                modifier = s0.Host.mod(modifier),
                prefetchState = w0.Real.of(prefetchState) as LazyLayoutPrefetchState?,
                measurePolicy = { constraints: Constraints ->
                    policy.a(x_2(u_2(null, t6.a_2 { provider() }), this), constraints) as MeasureResult
                },
            )
        }
    }

    /** The saveable state holder of a lazy layout, handed to content. */
    @JvmStatic
    fun c(content: Any?, composer: Composer, changed: Int) {
        s0.Host.run(composer) {
            val holder = rememberSaveableStateHolder()
            @Suppress("UNCHECKED_CAST")
            s0.Host.cast<@androidx.compose.runtime.Composable (Any?) -> Unit>(content)(r0_2(holder))
        }
    }
}
