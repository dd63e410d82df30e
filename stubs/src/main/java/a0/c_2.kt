package a0

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * BringIntoViewRequester under its minified name: wraps a real requester (the library's class is
 * sealed); a(rect, continuation) is bringIntoView(rect) in its compiled form.
 */
@OptIn(ExperimentalFoundationApi::class)
class c_2 @JvmOverloads constructor(@JvmField val real: BringIntoViewRequester = BringIntoViewRequester()) : w0.Real {
    override fun real(): Any = real

    /** bringIntoView(rect), the rect under either name: returns COROUTINE_SUSPENDED or Unit. */
    @Suppress("UNCHECKED_CAST")
    fun a(rect: Any?, completion: Continuation<*>): Any? {
        val body: suspend () -> Unit = { real.bringIntoView(w0.Real.of(rect) as Rect?) }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
