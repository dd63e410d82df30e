/*
 * Keeps the soft keyboard and a switch-input-method button in step with a text field.
 * KeyboardSyncEffect decides from the focus, enabled and hardware-keyboard flags whether a
 * keyboard is expected, and records that in keyboardExpected. InsetChangeEffect reads the same
 * state, together with the IME inset, to show or hide the button. EditableTextFieldRecompose calls
 * the field again with its saved arguments.
 */
package app.agent2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// The effects and the restart lambda of EditableTextField: the soft keyboard follows the field's
// focus, and when no keyboard appears for a focused field the field offers to switch the input
// method.

/**
 * Runs whenever the field's focus or enabled flag changes: a focused, enabled field without a
 * hardware keyboard asks for the soft keyboard (and records that it expects one); otherwise the
 * keyboard is hidden and nothing is expected.
 */
class KeyboardSyncEffect(
    private val enabled: Boolean,
    private val hasHardKeyboard: Boolean,
    private val keyboard: SoftwareKeyboardController?,
    private val focused: MutableState<Boolean>,
    private val keyboardExpected: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (focused.value && enabled && !hasHardKeyboard) {
            keyboard?.show()
            keyboardExpected.value = true
        } else {
            // Only a disabled field hides the keyboard. An enabled field that lost focus, or one
            // with a hardware keyboard, leaves the keyboard as it is but still stops expecting it.
            if (!enabled) keyboard?.hide()
            keyboardExpected.value = false
        }
    }
}

/**
 * Runs whenever the expected keyboard or the IME inset changes: when a keyboard is expected but
 * the inset stays empty for a moment, the field shows its switch-input-method button; once the
 * keyboard is there (or no longer expected) the button goes.
 */
class InsetChangeEffect(
    private val imeInset: Int,
    private val switchShown: Any,
    private val keyboardExpected: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val shown = switchShown as MutableState<Boolean>
        // A nonzero inset means the keyboard is already up, so the button hides at once without
        // waiting.
        if (!keyboardExpected.value || imeInset > 0) {
            shown.value = false
            return
        }
        // The soft keyboard takes a moment to slide in; only a lasting absence counts.
        delay(800L)
        // keyboardExpected is read again after the wait, so the button stays hidden if the
        // expectation was cleared in the meantime. Example: expected, with an inset of 0, gives
        // shown = true after 800 ms.
        shown.value = keyboardExpected.value
    }
}

/** EditableTextField's restart lambda: the field again with the arguments it was called with. */
class EditableTextFieldRecompose(
    private val text: String,
    private val onText: (String) -> Unit,
    private val hint: String,
    private val enabled: Boolean,
    private val modifier: i1.r_2,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        // The saved arguments go back unchanged, and changed has its lowest bit set before
        // w0.b_2.B receives it.
        AgentHistoryScreen.EditableTextField(text, onText, hint, enabled, modifier, composer as w0.r_2, w0.b_2.B(changed or 1))
        return Unit
    }
}
