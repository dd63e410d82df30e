/*
 * Releases the engine connection at most once under the mutex, and repeat calls return the cached
 * result. Channels close on IO, then the service unbinds on main.
 */
package app.agent2

import kotlinx.coroutines.*
import kotlinx.coroutines.sync.withLock

/**
 * The result is true only if both steps succeed.
 */
class ServiceReleaseTask(private val owner: EngineServiceConnection) { suspend fun run(): Boolean = owner.mutex.withLock { owner.cachedResult?.let { return@withLock it }; owner.disconnected = true; val serviceWasBound = withContext(Dispatchers.IO) { owner.closeEngineChannels() }; val bindingCleared = withContext(Dispatchers.Main.immediate) { owner.unbindEngineService() }; owner.callback.set(null); owner.serviceJobScope.cancel(); (serviceWasBound && bindingCleared).also { owner.cachedResult = it } } }
