/*
 * Draws a JSON object as a full-width outlined card. header picks a title, and jsonFields turns
 * each field into a label and text pair that card passes to LabelValueView, one per line. JsonRows
 * uses the same jsonFields, so both views show values alike.
 */
package app.agent2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.json.JSONObject

// A JSON object as the screens show one (JsonActionRunner's kinds 8 and 9): its title, and its
// fields as label/value lines.

object JsonCards {
    /** The object in a card: its title, then every field as a label/value line. */
    @JvmStatic
    @Composable
    fun card(json: JSONObject) {
        OutlinedCard(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                header(json)
                for ((label, value) in jsonFields(json)) {
                    LabelValueView(label, value)
                }
            }
        }
    }

    /** The object's title: its name, else its title, else its id. */
    @JvmStatic
    @Composable
    fun header(json: JSONObject) {
        // Keys are tried in order and blank text counts as missing. A row with name "  " and title
        // Report shows Report; a row with none of the three shows 待获取.
        val title = listOf("name", "title", "id").map { jsonString(it, "", json) }.firstOrNull { it.isNotBlank() } ?: "待获取"
        Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
    }
}

/** The object's fields in their order, each value as text (a nested object or list as JSON). */
internal fun jsonFields(json: JSONObject): List<Pair<String, String>> =
    json.keys().asSequence().map { key ->
        val value = json.opt(key)
        // JSON null reads —; anything else, a nested object or array included, is shown through
        // its toString.
        key to when (value) {
            null, JSONObject.NULL -> "—"
            else -> value.toString()
        }
    }.toList()
