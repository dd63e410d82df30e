/** Calls into the real androidx.compose.ui.semantics API whose JVM names Java cannot spell (value classes). */
@file:JvmName("Semantics")

package p2

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role

@JvmName("role") fun role(value: Role): Any = value
@JvmName("roleValue") fun roleValue(role: Any): Role = role as Role
@JvmName("setRole") fun setRole(receiver: SemanticsPropertyReceiver, value: Role) { receiver.role = value }
@JvmName("setLiveRegion") fun setLiveRegion(receiver: SemanticsPropertyReceiver, mode: LiveRegionMode) {
    receiver.liveRegion = mode
}
