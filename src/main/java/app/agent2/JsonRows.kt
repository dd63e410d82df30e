/*
 * Shows a JSON object as one line of text. jsonFields gives the pairs, each pair becomes
 * label：value, and the pairs are joined with a middle dot. A line that is too long ends in an
 * ellipsis.
 */
package app.agent2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import org.json.JSONObject

// A JSON object on one line of a list (JsonActionRunner's last kind).

object JsonRows {
    /** The object's fields on one line, each as label：value. */
    @JvmStatic
    @Composable
    fun row(json: JSONObject) {
        Text(
            jsonFields(json).joinToString(" · ") { (label, value) -> "$label：$value" },
            style = MaterialTheme.typography.bodyMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
