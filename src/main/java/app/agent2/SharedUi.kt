package app.agent2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.currentComposer
import org.json.JSONObject

/** Section rows, a resource's status and a group's members under the names the pages call them by. */
object SharedUi {
    /** A titled row with its content at the end. */
    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun Section(title: String, content: @Composable () -> Unit) = AgentHistoryScreen.LabeledRow(title, content)

    /** Two labelled columns side by side: the left one and the titled one with its action. */
    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun SectionWithAction(title: String, left: @Composable () -> Unit, right: @Composable () -> Unit) =
        AgentHistoryScreen.DoubleLabeledRow(title, left, right)

    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun RemoteDataStatus(resource: RemoteData) = ModelScreens.StatusMessage(resource, w0.r_2.of(currentComposer), 0)

    /** The model ids a group holds. */
    @JvmStatic
    fun memberIds(group: JSONObject): List<String> = AgentHistoryScreen.parseDeploymentIds(group)
}
