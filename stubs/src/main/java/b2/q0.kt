package b2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * R8 merged suspend lambdas under this minified name; kind 15 (the one the Kotlin code builds)
 * settles the bottom sheet's predictive-back progress when the sheet goes back to partly expanded:
 * animatable.animateTo(0f). Kind 5 (the remote chat's footer, keyed on the compact layout) puts the
 * footer's scroll state back at its start when the layout switches.
 */
class q0(
    private val capture: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Kind 16: the launched block of a suspend function handed over as a Function1 of its
     * continuation (the text context menu's cut, copy or paste).
     */
    constructor(block: t6.c_2?, completion: Continuation<*>?) : this(block, completion, 16)

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        if (kind == 16) return (capture as suspend () -> Unit)()
        if (kind == 5) return (capture as o.l1_2).real.scrollTo(0).let { }
        // Any other kind throws IllegalStateException here, unlike R8's merged class, which runs
        // each built kind's own body.
        check(kind == 15) { "kind $kind" }
        (capture as m.c_2).animatable.animateTo(0f)
    }
}
