package effects

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.agent2.AccountSession
import app.agent2.RemoteData
import app.agent2.UsageScreens
import org.json.JSONObject

// The detail dialog's text: who the record is for (by the list's direction), then the record as
// the screen may show it (UsageScreens.sanitizeJson drops the internal billing fields).
@Composable
fun RecordDetail(record: JSONObject, direction: State<String>) {
    val consumption = direction.value == "consumption"
    val ownerLabel = if (consumption) "API 密钥" else "调用账号"
    val owner = record.optString(if (consumption) "keyId" else "callerAccountId")
    Column(
        Modifier.verticalScroll(rememberScrollState()).testTag("usage-record-detail"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (owner.isNotBlank()) Text("$ownerLabel：$owner", style = MaterialTheme.typography.bodyMedium)
        Text(
            (UsageScreens.sanitizeJson(record) as JSONObject).toString(2),
            style = MaterialTheme.typography.bodySmall,
            fontFamily = FontFamily.Monospace,
        )
    }
}

// Beside the model picker: a spinner while the model list loads, and after a failed load a
// button that loads it again with the same filters.
@Composable
fun ModelPickerStatus(models: RemoteData, actions: AccountSession, params: Map<String, Any?>) {
    when {
        models.loading -> CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
        models.error != null -> IconButton(
            onClick = { actions.loadResource("usageModels", params, true) },
            modifier = Modifier.testTag("usage-models-reload"),
        ) { Icon(Icons.Filled.Refresh, contentDescription = "重新加载模型") }
    }
}
