package a0

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * A suspend lambda class the minifier merged; kind picks the body. Kind 9 is the app's: the root
 * screen's notice, else its error, shown in the root snackbar whenever either or the auth mode
 * changes (SelectionComponents.LoginScreen). Kind 1 is
 * collectAsStateWithLifecycle's block run at each lifecycle start: it collects the flow into the
 * produced state, in the given context unless that is empty.
 */
class f_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : t6.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun d(scope: Any?, completion: Any?): Any? = body().startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    private fun body(): suspend () -> Any? = when (kind) {
        1 -> {
            val context = first as CoroutineContext
            val flow = second as Flow<Any?>
            val produced = third as MutableState<Any?>
            suspend {
                if (context == EmptyCoroutineContext) {
                    flow.collect { produced.value = it }
                } else {
                    withContext(context) { flow.collect { produced.value = it } }
                }
            }
        }
        9 -> {
            val host = (first as s0.u7_2).state
            val session = third as androidx.compose.runtime.State<app.agent2.MobileState>
            suspend {
                val state = session.value
                (state.notice ?: state.error)?.let { host.showSnackbar(it) }
            }
        }
        else -> throw IllegalStateException("no suspend block of kind $kind here")
    }
}
