/*
 * Draws a full-width button that opens a dropdown of API keys. A launched effect reloads the
 * resource whenever the account, the edition, the resource or the params change. The key list is
 * filtered again on every recomposition. The button text is picked from the selected id through a
 * fixed order of cases. Choosing an item closes the menu before onSelect is called.
 */
package app.agent2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import org.json.JSONObject

/**
 * The chat's API key picker: the signed-in account's keys of [resource] (loaded with [params]),
 * revoked and expired ones left out when [onlyUsable]; the button shows the chosen key, by
 * [selectedName] until the list holds it. [onSelect] gets the chosen key's id, "" for "no key"
 * when [includeNone].
 */
@Composable
internal fun ChatKeyPicker(
    state: MobileState,
    actions: ApiClient,
    selected: String,
    selectedName: String,
    resource: String,
    params: Map<String, *>,
    includeNone: Boolean,
    onlyUsable: Boolean,
    onSelect: (String) -> Unit,
) {
    // accountId is a key of the effect below, so signing in as another account reloads the list.
    val accountId = state.account?.getId()
    LaunchedEffect(accountId, state.edition, resource, params) {
        // Without an account, nothing is fetched and the effect ends.
        if (state.hasAccount()) actions.fetchResource(resource, params, false)
    }
    val data = state.getResource(resource)
    // A key counts as revoked only when revoked_at is present and not blank; an absent, null or
    // empty revoked_at keeps the key.
    val keys = jsonObjectsOf(data.value).filter { key ->
        !onlyUsable || (!key.optBoolean("expired") && (key.isNull("revoked_at") || jsonString("revoked_at", "", key).isBlank()))
    }
    // The label ends with the id's last 8 characters, and a key without a name shows its id as the
    // name. For example, id k_abcdef123456 gives "k_abcdef123456 · ef123456".
    fun keyLabel(key: JSONObject): String = jsonString("name", key.getId(), key) + " · " + key.getId().takeLast(8)
    // current is searched only among the filtered keys. So a chosen key that is filtered out by
    // onlyUsable falls through to the name cases below.
    val current = keys.firstOrNull { it.getId() == selected }
    // The cases are tried in order: no selection, a listed key, a known name, then the id's tail
    // alone.
    val text = when {
        selected.isBlank() -> "请选择 API 密钥"
        current != null -> keyLabel(current)
        selectedName.isNotBlank() -> selectedName + " · " + selected.takeLast(8)
        else -> "已选 API 密钥 · ${selected.takeLast(8)}"
    }
    // open lives only in this composition and starts closed each time the picker enters it.
    var open by remember { mutableStateOf(false) }
    Box(Modifier.fillMaxWidth()) {
        OutlinedButton(onClick = { open = true }, modifier = Modifier.fillMaxWidth().testTag("chat-key-picker")) {
            Text(text, maxLines = 1)
        }
        DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            // The status content for data is placed above all the items.
            PickerStatusContent(data, actions, resource, params)
            if (includeNone) {
                // "No key" is sent as the empty string, which the text above treats as no
                // selection.
                DropdownMenuItem(text = { Text("不使用密钥") }, onClick = { open = false; onSelect("") })
            }
            // Each item is tagged with the full id, while its label shows only the id's tail.
            keys.forEach { key ->
                DropdownMenuItem(
                    text = { Text(keyLabel(key), maxLines = 1) },
                    onClick = { open = false; onSelect(key.getId()) },
                    modifier = Modifier.testTag("chat-key-" + key.getId()),
                )
            }
        }
    }
}
