package a5

import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

/** FlowExtKt (collectAsStateWithLifecycle) and PagerKt (HorizontalPager) under one minified name. */
object c_2 {
    /**
     * flow.collectAsStateWithLifecycle(), run with the code's composer; the state (a produced
     * state, which is mutable) as the code sees it.
     */
    @JvmStatic
    fun h(flow: StateFlow<*>, composer: Composer): w0.z0_2<*> {
        var state: State<*>? = null
        // The library's collectAsStateWithLifecycle also takes a lifecycle owner, a minimum active
        // state and a coroutine context; none can be passed here, so collection always uses
        // LocalLifecycleOwner, STARTED and EmptyCoroutineContext.
        val block: @Composable () -> Unit = { state = flow.collectAsStateWithLifecycle() }
        @Suppress("UNCHECKED_CAST")
        (block as Function2<Composer, Int, Unit>).invoke(composer, 1)
        return w0.z0_2.of(state as MutableState<*>)
    }

    /**
     * HorizontalPager(state, modifier, contentPadding, pageSize, pageSpacing, verticalAlignment,
     * flingBehavior, reverseLayout, key, pageNestedScrollConnection, snapPosition, pageContent),
     * run with the code's composer; a null argument takes HorizontalPager's default.
     */
    @JvmStatic
    fun b(
        state: Any,
        modifier: Modifier?,
        contentPadding: PaddingValues?,
        pageSize: PageSize?,
        pageSpacing: Float,
        verticalAlignment: Alignment.Vertical?,
        flingBehavior: TargetedFlingBehavior?,
        reverseLayout: Boolean,
        key: Function1<Int, Any>?,
        pageNestedScrollConnection: NestedScrollConnection?,
        snapPosition: SnapPosition?,
        pageContent: Any,
        composer: Composer,
        changed: Int,
    ) {
        val pagerState = w0.Real.of(state) as PagerState
        val block: @Composable () -> Unit = { pager(pagerState, modifier, contentPadding, pageSize, pageSpacing, verticalAlignment,
            flingBehavior, reverseLayout, key, pageNestedScrollConnection, snapPosition, pageContent) }
        @Suppress("UNCHECKED_CAST")
        (block as Function2<Composer, Int, Unit>).invoke(composer, changed or 1)
    }

    @Composable
    private fun pager(
        pagerState: PagerState,
        modifier: Modifier?,
        contentPadding: PaddingValues?,
        pageSize: PageSize?,
        pageSpacing: Float,
        verticalAlignment: Alignment.Vertical?,
        flingBehavior: TargetedFlingBehavior?,
        reverseLayout: Boolean,
        key: Function1<Int, Any>?,
        pageNestedScrollConnection: NestedScrollConnection?,
        snapPosition: SnapPosition?,
        pageContent: Any,
    ) {
        // HorizontalPager also takes userScrollEnabled and beyondViewportPageCount; this stub
        // passes neither, so user scrolling always stays enabled and the library's default
        // beyond-viewport page count always applies.
        @Suppress("UNCHECKED_CAST")
        HorizontalPager(
            state = pagerState,
            modifier = if (modifier == null) Modifier else i1.r_2.unwrap(modifier),
            contentPadding = contentPadding ?: PaddingValues(0.dp),
            pageSize = pageSize ?: PageSize.Fill,
            pageSpacing = Dp(pageSpacing),
            verticalAlignment = (w0.Real.of(verticalAlignment) as Alignment.Vertical?) ?: Alignment.CenterVertically,
            flingBehavior = flingBehavior ?: PagerDefaults.flingBehavior(state = pagerState),
            reverseLayout = reverseLayout,
            key = key,
            pageNestedScrollConnection = pageNestedScrollConnection
                ?: PagerDefaults.pageNestedScrollConnection(pagerState, Orientation.Horizontal),
            snapPosition = snapPosition ?: SnapPosition.Start,
            pageContent = pageContent as @Composable PagerScope.(Int) -> Unit,
        )
    }
}
