package app.agent2

import android.content.ComponentName
import android.content.Context
import android.os.IBinder
import android.os.ParcelFileDescriptor
import com.alrevik.maas.mobile.IsolatedEngineService
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.*
import kotlinx.coroutines.sync.Mutex

class EngineServiceConnection(val context: Context) {
    val serviceName = ComponentName(context, IsolatedEngineService::class.java)
    /**
     * connect() completes this with the interruption error, so awaitBinder fails with it.
     */
    val scope = CompletableDeferred<Unit>()
    val activeClient = AtomicReference<ApiException?>()
    val callback = AtomicReference<PipeStreamReader?>()
    val serviceJobScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val mutex = Mutex()
    var cachedResult: Boolean? = null
    @Volatile var connecting = false
    @Volatile var disconnected = false
    @Volatile var binder: IBinder? = null
    @Volatile var destroyed = false
    @Volatile var reconnecting = false
    @Volatile var readPipe: ParcelFileDescriptor? = null
    @Volatile var writePipe: ParcelFileDescriptor? = null
    val connectionCallback = DeathWatcher(this)
    val deathRecipient = BoundServiceConnection(this)

    /**
     * A reader attached after a failure is told at once instead of waiting for a later event.
     */
    fun attachCallback(reader: PipeStreamReader) { callback.set(reader); activeClient.get()?.let { error -> reader.failure.compareAndSet(null, error); serviceJobScope.launch { reader.onFailure() } } }
    suspend fun awaitBinder(): Unit { withContext(Dispatchers.Main.immediate) { bindEngineService() }; return scope.await() }
    /**
     * Only the first error is recorded. If another caller has already set one, the error and its
     * callbacks are not repeated.
     */
    fun connect() { val error = engineInterruptedError(); while (true) { if (activeClient.compareAndSet(null, error)) { scope.completeExceptionally(error); callback.get()?.let { reader -> reader.failure.compareAndSet(null, error); serviceJobScope.launch { reader.onFailure() } }; return } else if (activeClient.get() != null) return } }
    suspend fun handleBinder(binder: IBinder) { withContext(Dispatchers.IO) { attachEngineBinder(binder) } }
}
