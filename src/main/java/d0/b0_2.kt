/*
 * Works as a two- or three-argument composable lambda, depending on how it is called. Each
 * secondary constructor stores its two captures in first and second and fixes the kind. For kind
 * 5, d runs the login screen; for every other kind, it hands the captures to ComposeLambdaBody as
 * kind 6. c draws an option's label from the loaded models.
 */
package d0

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.agent2.AccountSession
import app.agent2.AppController
import app.agent2.DocumentStore
import app.agent2.NavTab
import app.agent2.RemoteData
import org.json.JSONArray
import org.json.JSONObject

/**
 * Composable lambdas, merged by R8 and chosen by kind: 5 restarts the login screen, 6 a
 * navigation tab's icon (the tab-icon body of app.tasks.ComposeLambdaBody), 14 a ticket model
 * option's label (its name from the loaded models).
 */
class b0_2 private constructor(
    private val first: Any?, private val second: Any?, @JvmField val kind: Int, private val changed: Int, unused: Unit
) : t6.e_2, t6.f_2 {
    /** Kind 5: the login screen with its changed flags. */
    constructor(changed: Int, kind: Int, controller: AppController, documentStore: DocumentStore) :
        this(controller, documentStore, kind, changed, Unit)

    /** Kind 14: the loaded ticket models and the account session. */
    constructor(kind: Int, models: RemoteData, session: AccountSession) : this(models, session, kind, 0, Unit)

    /** Kind 6: the tab and the selected-tab state. */
    constructor(kind: Int, tab: NavTab, selectedTab: w0.z0_2<*>) : this(tab, selectedTab, kind, 0, Unit)

    override fun d(p1: Any?, p2: Any?): Any {
        if (kind == 5) {
            // Bit 0 is set on the saved flags so that the restarted screen runs instead of
            // skipping.
            app.agent2.SelectionComponents.LoginScreen(
                first as AppController, second as DocumentStore, p1 as w0.r_2, w0.b_2.B(changed or 1)
            )
        } else {
            app.tasks.ComposeLambdaBody(6, first, second).d(p1, p2)
        }
        return Unit
    }

    /** (option, composer, changed): the option's label. */
    override fun c(p1: Any?, p2: Any?, p3: Any?): Any {
        @Suppress("UNCHECKED_CAST")
        t6.Invoke.of3(optionLabel, p1, p2, p3)
        return Unit
    }

    /**
     * Looks up the option's id among the loaded models. A later match overwrites an earlier one,
     * so when ids repeat, the last name wins.
     */
    private val optionLabel: @Composable (Any?) -> Unit = { option ->
        val id = option?.toString()
        val models = (first as RemoteData).value as? JSONArray
        var name: String? = null
        if (models != null) {
            for (i in 0 until models.length()) {
                // Entries that are not JSON objects are skipped.
                val model = models.optJSONObject(i) ?: continue
                if (model.optString("id") == id) {
                    // A blank name counts as no name. The label then falls back to the id, or to
                    // an empty string when the option is null or the data is not a JSONArray.
                    name = model.optString("name").ifBlank { null }
                }
            }
        }
        Text(name ?: id ?: "")
    }
}
