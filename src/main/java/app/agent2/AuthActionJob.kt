/*
 * Holds the inputs of one auth submit as fields. When it runs as a suspending function of a scope,
 * it passes them unchanged to ApiClient.runAuthAction. The scope is not used, and the completion
 * argument is accepted and ignored.
 */
package app.agent2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine of one auth form submit (sign in, register, reset or change the password), with
 * the values captured when it was submitted: the identity, origin and edition of that moment and
 * the session generation the answer must still belong to.
 */
class AuthActionJob(
    private val mode: AuthMode,
    private val client: ApiClient,
    private val identity: RedactedText?,
    private val origin: String,
    private val email: String,
    private val password: String,
    private val code: String,
    private val currentPassword: String,
    private val edition: Edition,
    private val generation: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The captured values are passed in constructor order, with client left out because it is
        // the receiver.
        client.runAuthAction(mode, identity, origin, email, password, code, currentPassword, edition, generation)
    }
}
