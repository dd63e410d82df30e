/*
 * Gathers the login puzzle panel's two button contents and two composables under the names other
 * screens call them by; each composable passes its work straight on to AgentHistoryScreen or
 * ModelScreens.
 */
package app.agent2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import e1.e_2

/** The login puzzle panel's and the group page's parts under the names they call them by. */
object AgentUi {
    @JvmField val verifyButtonContent: e_2 = buttonSlot("验证")

    @JvmField val fetchImageButtonContent: e_2 = buttonSlot("获取验证图片")

    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun outlinedActionButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean = true, shape: androidx.compose.ui.graphics.Shape? = null, content: @Composable RowScope.() -> Unit) {
        // A null shape leaves the shape argument out of the call, so OutlinedActionButton keeps
        // its own default shape rather than receiving null.
        if (shape == null) AgentHistoryScreen.OutlinedActionButton(onClick, modifier, enabled, content = content)
        else AgentHistoryScreen.OutlinedActionButton(onClick, modifier, enabled, shape, content)
    }

    /** The group list's loading and error line. */
    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun showGroupStatus(groups: RemoteData) = ModelScreens.StatusMessage(groups, w0.r_2.of(currentComposer), 0)
}
