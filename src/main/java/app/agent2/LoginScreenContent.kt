package app.agent2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * The root screen's frame, as the root screen's Material theme hosts it: a Scaffold whose body is
 * AccountContent (the settings read first, then the auth form, a detail route or the selected
 * tab's page) and whose bottom bar holds the five tabs. The bar shows only in the app proper: not
 * on an auth form and not over an open detail.
 */
class LoginScreenContent(
    private val showAgentPrompt: Boolean,
    private val authMode: AuthMode?,
    private val onBack: t6.a_2,
    private val credentials: Edition,
    private val backEnabled: Boolean,
    private val agentState: w0.z0_2<*>,
    private val session: w0.z0_2<*>,
    private val selectedTab: w0.z0_2<*>,
    private val openDetail: w0.z0_2<*>,
    private val snackbarHostState: s0.u7_2,
    private val modeOverride: w0.z0_2<*>,
    private val controller: ApiClient,
    private val payloadId: String?,
    private val stateKey: String,
    private val onNavigate: t6.c_2,
    private val stateHolder: f1.e_2,
    private val previousScreen: w0.z0_2<*>,
    private val savedStateKey: w0.z0_2<*>,
    private val lastReset: w0.f1_2,
    private val pendingResult: w0.z0_2<*>,
    private val documentStore: ClosableRegistry,
) : t6.e_2 {
    override fun d(p1: Any?, p2: Any?): Any {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Any?, Any?, Any?>).invoke(p1, p2)
        return Unit
    }

    private val content: @Composable () -> Unit = {
        // What the agent tab shows follows the agent state.
        val status = remember(agentState) { derivedStateOf { ProviderStatus.of(agentState.value as SessionState2) } }
        val composer = currentComposer
        val body = e1.k_2.d(
            -1105471519,
            AccountContent(
                authMode, snackbarHostState, session, modeOverride, controller, onBack, payloadId, credentials,
                openDetail, stateKey, onNavigate, stateHolder, previousScreen, savedStateKey, lastReset, selectedTab,
                pendingResult, documentStore, w0.q2_2.of(status),
            ),
            composer,
        )
        val tabs = e1.k_2.d(1427437226, lambdas.ComposeLambda(4, selectedTab, openDetail), composer)
        val showBar = authMode == null && openDetail.value == null
        Scaffold(
            modifier = Modifier.testTag("screen-root"),
            bottomBar = {
                if (showBar) {
                    NavigationBar(Modifier.testTag("tab-bar")) {
                        @Suppress("UNCHECKED_CAST")
                        t6.Invoke.of3(tabs, u.g1_2.of(this), currentComposer, 0)
                    }
                }
            },
        ) { padding ->
            @Suppress("UNCHECKED_CAST")
            t6.Invoke.of3(body, u.x0_2.of(padding), currentComposer, 0)
        }
    }
}
