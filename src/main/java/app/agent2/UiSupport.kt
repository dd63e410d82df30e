/*
 * Static forwards for the model editor: a read-only label and value view, and a string lookup by
 * key with a fallback.
 */
package app.agent2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import org.json.JSONObject

/** A read-only field and the JSON text helper under the names the model editor calls them by. */
object UiSupport {
    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun readOnlyField(label: String, value: String) = LabelValueView(label, value)

    /**
     * The qualified name calls the top-level function rather than this same-named method.
     */
    @JvmStatic
    fun jsonString(key: String, fallback: String, json: JSONObject?): String = app.agent2.jsonString(key, fallback, json)
}
