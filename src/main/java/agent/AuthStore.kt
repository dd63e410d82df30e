/*
 * Makes the view model constructible from the Application. It also gives Java callers a static,
 * suspending path to the usage snapshot for a query.
 */
package agent

import android.app.Application
import app.agent2.SearchViewModel
import org.json.JSONObject

/** The view model as the activity asks the ViewModelProvider for it. */
class AuthStore(application: Application) : SearchViewModel(application) {
    companion object {
        /** The usage snapshot of the account_usage tool, in its compiled-reference form. */
        @JvmStatic
        suspend fun applyText(store: AuthStore, query: String): JSONObject = store.usageSnapshot(query)
    }
}
