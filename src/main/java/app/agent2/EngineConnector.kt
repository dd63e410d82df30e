/*
 * Connects the app to an engine service and reports the engine version through `appContext`, which
 * must be set before `getEngineVersion` or `bindEngine` runs. `bindEngine` waits for a binder and
 * hands it to the connection. It then wraps the connection in a `PipeStreamReader` that is also
 * registered as the connection's callback, and checks the connection for a recorded error. On any
 * failure or cancellation the connection is released before the exception leaves. `a` runs its
 * callback task on a one-thread pool it builds per call.
 */
package app.agent2

import android.content.Context
import android.os.IBinder
import java.util.concurrent.CancellationException
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class EngineConnector : x3.i_2 {

    /**
     * Reading this before it is assigned throws `UninitializedPropertyAccessException`.
     */
    lateinit var appContext: Context

    companion object {
        private var instance: EngineConnector? = null

        fun getInstance(): EngineConnector {
            return instance ?: EngineConnector().also { instance = it }
        }
    }

    override fun a(callback: q4.b_2) {
        val threadFactory = x3.a_2("EmojiCompatInitializer")
        // Zero core threads, at most one worker and an unbounded queue, so tasks run one at a
        // time; the idle worker ends after 15 seconds.
        val executor = ThreadPoolExecutor(
            0, 1,
            15L, TimeUnit.SECONDS,
            LinkedBlockingDeque(),
            threadFactory
        ).also { it.allowCoreThreadTimeOut(true) }
        executor.execute(i0.f_2(this, callback, executor, 1))
    }

    fun getEngineVersion(): String {
        return c6.h_2.D(appContext, null)
    }

    suspend fun bindEngine(): PipeStreamReader {
        val serviceConnection = EngineServiceConnection(appContext)
        try {
            // `withTimeoutOrNull` yields null after 15 000 ms, which becomes
            // `ENGINE_BIND_TIMEOUT`.
            val binder: IBinder = withTimeoutOrNull(15_000L) {
                serviceConnection.awaitBinder()
            } ?: throw ApiUtils.engineError(code = "ENGINE_BIND_TIMEOUT", rateLimited = false)

            serviceConnection.handleBinder(binder)

            val client = PipeStreamReader(serviceConnection)

            serviceConnection.attachCallback(client)

            // An error the connection holds after attaching is thrown here, so the catch below
            // releases the connection.
            serviceConnection.activeClient.get()?.let { error ->
                throw error
            }

            // Cancellation arriving after binding goes to the release path rather than handing out
            // a client.
            currentCoroutineContext().ensureActive()

            return client
        } catch (cancel: CancellationException) {
            // Release the connection even though the caller was cancelled
            withContext(NonCancellable) {
                withContext(NonCancellable) { ServiceReleaseTask(serviceConnection).run() }
            }
            throw cancel
        } catch (e: Exception) {
            withContext(NonCancellable) {
                withContext(NonCancellable) { ServiceReleaseTask(serviceConnection).run() }
            }
            // `ApiException` passes through unchanged; any other exception becomes
            // `ENGINE_UNAVAILABLE`.
            throw if (e is ApiException) e else ApiUtils.engineError(code = "ENGINE_UNAVAILABLE", rateLimited = false)
        }
    }
}
