/*
 * Two dropdown pickers for the ticket form. KeyPicker lists the API keys of a loaded resource and
 * reports the chosen key object, or null for none. OptionalPicker lists the ids of the given
 * options and reports the chosen id, or "" for none. Each picker keeps its own remembered expanded
 * flag, which is cleared when an item is chosen or the menu is dismissed. Menu is the
 * button-and-menu part that KeyPicker uses.
 */
package app.agent2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import org.json.JSONObject

// The pickers of the ticket form (AgentScreensKt.keySelector and optionalSelector).

@Composable
internal fun KeyPicker(
    state: MobileState,
    selectedId: String?,
    label: String,
    resourceKey: String,
    modifier: Modifier,
    includeSystem: Boolean,
    allowNone: Boolean,
    onSelect: (JSONObject?) -> Unit,
) {
    val data = state.getResource(resourceKey)
    // Keys that carry a systemKind field are left out unless includeSystem is set.
    val keys = jsonObjectsOf(data.value).filter { includeSystem || !it.has("systemKind") }
    val noneLabel = "不关联 API 密钥"
    fun nameOf(key: JSONObject) = jsonString("name", key.getId(), key)
    // A selectedId that is not among the listed keys leaves selected null, for example while the
    // keys are still loading or when the key is a filtered system key. The button then shows the
    // raw id.
    val selected = if (selectedId.isNullOrEmpty()) null else keys.firstOrNull { it.getId() == selectedId }
    val shown = when {
        selected != null -> nameOf(selected)
        !selectedId.isNullOrEmpty() -> selectedId
        allowNone -> noneLabel
        else -> "选择 API 密钥"
    }
    // options and the labels built from it share indexes, so the index Menu reports picks the
    // matching entry. With allowNone set, index 0 is null and means no key.
    val options: List<JSONObject?> = (if (allowNone) listOf(null) else emptyList()) + keys
    Column(modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(label, style = MaterialTheme.typography.labelLarge)
        // While loading, the button shows the loading text instead of the selection, but the menu
        // still offers whatever keys are already present.
        Menu(if (data.loading) "正在加载…" else shown, options.map { it?.let(::nameOf) ?: noneLabel }, "$resourceKey-select") {
            onSelect(options[it])
        }
        data.error?.let { error -> Text(error, color = MaterialTheme.colorScheme.error) }
    }
}

@Composable
internal fun OptionalPicker(
    options: List<JSONObject>,
    selected: String,
    label: String,
    item: @Composable (String) -> Unit,
    noneLabel: String?,
    onSelect: (String) -> Unit,
) {
    // The "" entry stands for none and is listed first only when noneLabel is given. Options with
    // an empty id are dropped, so "" never clashes with a real option.
    val ids = (if (noneLabel != null) listOf("") else emptyList()) + options.map { it.getId() }.filter { it.isNotEmpty() }
    val expanded = remember { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(label, style = MaterialTheme.typography.labelLarge)
        Box {
            OutlinedButton(onClick = { expanded.value = true }, modifier = Modifier.fillMaxWidth().testTag("optional-select")) {
                // An empty selection shows noneLabel, or "请选择" when no none entry exists.
                if (selected.isEmpty()) Text(noneLabel ?: "请选择") else item(selected)
            }
            DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                ids.forEach { id ->
                    DropdownMenuItem(
                        text = { if (id.isEmpty()) Text(noneLabel ?: "") else item(id) },
                        onClick = {
                            expanded.value = false
                            onSelect(id)
                        },
                    )
                }
            }
        }
    }
}

/** A button showing [shown] that opens a menu of [labels]; the chosen index goes to [onChoose]. */
@Composable
private fun Menu(shown: String, labels: List<String>, tag: String, onChoose: (Int) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    Box {
        OutlinedButton(onClick = { expanded.value = true }, modifier = Modifier.fillMaxWidth().testTag(tag)) {
            Text(shown, maxLines = 1)
        }
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            labels.forEachIndexed { index, text ->
                DropdownMenuItem(
                    text = { Text(text) },
                    onClick = {
                        expanded.value = false
                        onChoose(index)
                    },
                )
            }
        }
    }
}
