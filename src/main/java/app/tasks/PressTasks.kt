/*
 * Two coroutine bodies share one state slot, pressed. The start task stores there the Press it
 * emits, and the released task reads it back, emits the matching Release or Cancel, then empties
 * the slot. They are meant to run in that order; a released task that finds no press only clears
 * the slot. Both return Unit at once without suspending, and neither reads the continuation it is
 * given.
 */
package app.tasks

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The two halves of a press on a clickable (RechargeVerifier kind 0): the press as it starts,
// and its end once the pointer is released or the press is cancelled. Neither suspends.

/**
 * A press started at [offset] (an Offset's packed value): it is emitted to the interaction
 * source and kept in [pressed] until it ends. Kind 0 is the only body.
 */
class PressStartedTask(
    private val pressed: MutableState<*>,
    private val offset: Long,
    private val interactionSource: s.j_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        check(kind == 0) { "no press task of kind $kind" }
        // offset packs x in its high 32 bits and y in its low 32 as float bits:
        // 0x3F800000_40000000 gives x 1.0 and y 2.0.
        val position = Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt()))
        val press = PressInteraction.Press(position)
        interactionSource.tryEmit(press)
        @Suppress("UNCHECKED_CAST")
        (pressed as MutableState<PressInteraction.Press?>).value = press
        return Unit
    }
}

/**
 * The end of the press kept in [pressed]: a release when the pointer was [released] over the
 * element, else a cancel; the kept press is then cleared.
 */
class PressReleasedTask(
    private val pressed: MutableState<*>,
    private val released: Boolean,
    private val interactionSource: s.j_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // The safe cast yields null both for an empty slot and for a value that is not a Press;
        // either way nothing is emitted.
        val press = pressed.value as? PressInteraction.Press
        if (press != null) {
            interactionSource.tryEmit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
        }
        @Suppress("UNCHECKED_CAST")
        (pressed as MutableState<PressInteraction.Press?>).value = null
        return Unit
    }
}
