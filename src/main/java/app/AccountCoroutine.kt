package app

import app.agent2.ApiClient
import kotlinx.coroutines.CoroutineScope

/**
 * PLACEHOLDER (drop at merge): the recharge order's pay button (OrderContent, area F) launches
 * kind 1 with the controller; area C's d0/o_2 only builds it. Area F writes what it does.
 */
class AccountCoroutine(private val viewModel: ApiClient, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw UnsupportedOperationException("AccountCoroutine kind $kind is area F's ($viewModel)")
    }
}
