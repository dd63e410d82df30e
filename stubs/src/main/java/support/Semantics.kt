package support

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selectableGroup

/**
 * The semantics the merged semantics blocks set, on the real receiver (the value-class properties
 * have mangled JVM names, so the Java blocks call them here).
 */
object Semantics {
    private fun receiverOf(receiver: Any?) = w0.Real.of(receiver) as SemanticsPropertyReceiver

    /** selectableGroup() */
    @JvmStatic
    fun selectableGroup(receiver: Any?) = receiverOf(receiver).selectableGroup()

    /** invisibleToUser(): a drawing with nothing to announce. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    @JvmStatic
    fun decorative(receiver: Any?) = receiverOf(receiver).invisibleToUser()

    /** liveRegion = Polite: a change of the text is announced. */
    @JvmStatic
    fun announced(receiver: Any?) {
        receiverOf(receiver).liveRegion = LiveRegionMode.Polite
    }

    /** contentDescription = description */
    @JvmStatic
    fun described(receiver: Any?, description: String) {
        receiverOf(receiver).contentDescription = description
    }

    /** role = Button, with a description */
    @JvmStatic
    fun button(receiver: Any?, description: String) {
        val properties = receiverOf(receiver)
        properties.role = Role.Button
        properties.contentDescription = description
    }
}
