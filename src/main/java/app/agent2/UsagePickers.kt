/*
 * Shows a full-width button naming the chosen key and, on tap, a dropdown of the keys loaded for
 * the resource, headed by PickerStatusContent. KeyFilterPickerContent asks ApiClient to fetch the
 * list whenever the account, edition, resource or params change, reads it back from MobileState,
 * filters it and hands the picked key to the caller. PickerStatusContent reads the same RemoteData
 * to offer a spinner, a retry or the next page, through the same ApiClient and resource.
 */
package app.agent2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import org.json.JSONObject

// The pickers of the usage filters: the API key picker of the consumption side and the status
// shown at the head of a filter's option menu.

/**
 * The API key filter: the keys of [resource] (loaded with [params] for the signed-in account and
 * paged on demand), "all keys" first when [includeAll]. [onSelect] gets the key picked, or null
 * for all keys. With [onlyUsable] revoked and expired keys are left out.
 */
@Composable
fun KeyFilterPickerContent(
    state: MobileState,
    actions: ApiClient,
    selected: String,
    label: String?,
    resource: String,
    params: Map<String, *>,
    includeAll: Boolean,
    onlyUsable: Boolean,
    onSelect: (JSONObject?) -> Unit,
) {
    val accountId = state.account?.getId()
    // The effect restarts whenever one of these keys changes, so switching account or edition
    // reloads the list; without a signed-in account nothing is fetched.
    LaunchedEffect(accountId, state.edition, resource, params) {
        if (state.hasAccount()) actions.fetchResource(resource, params, false)
    }
    val data = state.getResource(resource)
    // Without onlyUsable every key stays; with it a key stays only when expired is false and
    // revoked_at is null or blank, so a key with any non-blank revoked_at is dropped.
    val keys = jsonObjectsOf(data.value).filter { key ->
        !onlyUsable || (!key.optBoolean("expired") && (key.isNull("revoked_at") || jsonString("revoked_at", "", key).isBlank()))
    }
    val title = label ?: "API 密钥"
    val allLabel = if (title == "API 密钥") "全部密钥" else "全部$title"
    // The name, or the id when there is no name, then the id's last eight characters: an unnamed
    // key with id sk-abcdefgh12345678 gives sk-abcdefgh12345678 · 12345678.
    fun keyLabel(key: JSONObject): String = jsonString("name", key.getId(), key) + " · " + key.getId().takeLast(8)
    val current = keys.firstOrNull { it.getId() == selected }
    // A blank selection means all keys; a selection that is not among the loaded, filtered keys
    // (not paged in yet, or filtered out) still shows, with the last eight characters of its id.
    val text = when {
        selected.isBlank() -> allLabel
        current != null -> keyLabel(current)
        else -> "已选$title · ${selected.takeLast(8)}"
    }
    var open by remember { mutableStateOf(false) }
    Box(Modifier.fillMaxWidth()) {
        OutlinedButton(onClick = { open = true }, modifier = Modifier.fillMaxWidth().testTag("usage-key-filter")) {
            Text(text, maxLines = 1)
        }
        DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            PickerStatusContent(data, actions, resource, params)
            if (includeAll) {
                DropdownMenuItem(text = { Text(allLabel) }, onClick = { open = false; onSelect(null) })
            }
            keys.forEach { key ->
                DropdownMenuItem(text = { Text(keyLabel(key), maxLines = 1) }, onClick = { open = false; onSelect(key) })
            }
        }
    }
}

/**
 * The head of a filter's option menu: a spinner while its list loads, a reload after a failed
 * load, and "load more" while the list has further pages.
 */
@Composable
fun PickerStatusContent(data: RemoteData, actions: ApiClient, resource: String, params: Map<String, *>) {
    // Loading takes precedence over an error, and an error over more pages; when none of them
    // holds, the menu has no head.
    when {
        data.loading -> CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
        data.error != null -> IconButton(
            onClick = { actions.fetchResource(resource, params, false) },
            modifier = Modifier.testTag("usage-$resource-reload"),
        ) { Icon(Icons.Filled.Refresh, contentDescription = "重新加载") }
        data.hasMore -> TextButton(
            onClick = { actions.loadResource(resource, params, true) },
            modifier = Modifier.testTag("usage-$resource-more"),
        ) { Text("加载更多") }
    }
}
