/*
 * One class in two roles, chosen by the constructor arguments. The defaults make a client whose
 * registry tracks running fetches; a request with addresses describes a single fetch. registry and
 * entries are the same map object, so a change through either name shows in the other.
 */
package app.agent

import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap

/**
 * The local agent's web client. Built without arguments it is the client: a registry of the
 * fetches in flight, so that a cancelled tool run can cut them. Built with a request it is one
 * fetch: the checked URL and the public addresses it may connect to (resolved and checked before,
 * so the connection cannot be redirected to another address).
 */
class ClientApi(
    /** The checked URL of this fetch (null for the client). */
    @JvmField val request: Any? = null,
    /** The addresses this fetch may connect to. */
    @JvmField val addresses: List<InetAddress> = emptyList(),
) {
    /** The fetches in flight, each with the job that cancels it. */
    @JvmField val registry: ConcurrentHashMap<Any, Any> = ConcurrentHashMap()

    /** The same registry, under the name the tool runner uses. */
    @JvmField val entries: ConcurrentHashMap<Any, Any> = registry

    /** Cancels every fetch in flight (their jobs end them) and forgets them. */
    fun cancelAll() {
        // Values that are not Jobs are skipped here but still dropped by the clear below.
        registry.values.forEach { (it as? kotlinx.coroutines.Job)?.cancel() }
        // Cleared after cancelling, so the registry holds no cancelled fetches afterwards.
        registry.clear()
    }
}
