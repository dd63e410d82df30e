package drawcache

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Size

/** androidx.compose.ui.draw.CacheDrawScope under a second name the code gives it, over a real one. */
class CacheDrawScope(@JvmField val cacheScope: CacheDrawScope) : units.Density(cacheScope) {
    /** The parameters the cache is built for. */
    @JvmField val params: Params = Params()

    /** onDrawBehind { block(drawing.DrawScope) } */
    fun drawWith(block: Function1<Any?, Any?>): graphics.DrawResult =
        graphics.DrawResult(cacheScope.onDrawBehind { block.invoke(drawing.DrawScope(this)) })

    /** BuildDrawCacheParams: size and layoutDirection of the cache scope. */
    inner class Params {
        @JvmName("getSize")
        fun getSize(): Size = cacheScope.size

        fun getLayoutDirection(): units.LayoutDirection = e3.m_2.of(cacheScope.layoutDirection)
    }
}
