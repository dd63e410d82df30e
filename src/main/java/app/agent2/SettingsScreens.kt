package app.agent2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** PLACEHOLDER (area F writes the usage tab page). */
object SettingsScreens {
    @JvmStatic
    @Composable
    fun SettingsPage(state: MobileState, actions: ApiClient, onRecords: () -> Unit) {
        Text("用量", Modifier.testTag("screen-usage"))
    }
}
