package i2

import android.view.View
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** PlatformTextInputSession under its minified name, over a real one: a is its view, a(request) starts input. */
class t0_2(@JvmField val real: PlatformTextInputSession) : w0.Real {
    override fun real(): Any = real

    /** view */
    val a: View get() = real.view

    /** startInputMethod(request), called with an explicit continuation; it never returns normally. */
    @Suppress("UNCHECKED_CAST")
    fun a(request: Any?, continuation: Continuation<*>): Any? =
        suspend { real.startInputMethod(w0.Real.of(request) as PlatformTextInputMethodRequest) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Nothing>)
}
