package app.agent2

import android.content.ComponentName
import android.content.Context
import android.os.IBinder
import android.os.ParcelFileDescriptor
import com.alrevik.maas.mobile.IsolatedEngineService
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.*
import kotlinx.coroutines.sync.Mutex

class EngineServiceConnection(@JvmField val context: Context) {
    @JvmField val serviceName = ComponentName(context, IsolatedEngineService::class.java)
    /**
     * connect() completes this with the interruption error, so awaitBinder fails with it.
     */
    @JvmField val scope = CompletableDeferred<IBinder>()
    @JvmField val activeClient = AtomicReference<ApiException?>()
    val callback = AtomicReference<PipeStreamReader?>()
    val serviceJobScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val mutex = Mutex()
    var cachedResult: Boolean? = null
    @JvmField @Volatile var connecting = false
    @JvmField @Volatile var disconnected = false
    @JvmField @Volatile var binder: IBinder? = null
    @JvmField @Volatile var destroyed = false
    @JvmField @Volatile var reconnecting = false
    @JvmField @Volatile var readPipe: ParcelFileDescriptor? = null
    @JvmField @Volatile var writePipe: ParcelFileDescriptor? = null
    @JvmField val connectionCallback = DeathWatcher(this)
    @JvmField val deathRecipient = BoundServiceConnection(this)

    /**
     * A reader attached after a failure is told at once instead of waiting for a later event.
     */
    fun attachCallback(reader: PipeStreamReader) { callback.set(reader); activeClient.get()?.let { error -> reader.failure.compareAndSet(null, error); serviceJobScope.launch { reader.onFailure() } } }
    suspend fun awaitBinder(): IBinder { withContext(Dispatchers.Main.immediate) { bindEngineService() }; return scope.await() }
    /**
     * Only the first error is recorded. If another caller has already set one, the error and its
     * callbacks are not repeated.
     */
    fun connect() { val error = engineInterruptedError(); while (true) { if (activeClient.compareAndSet(null, error)) { scope.completeExceptionally(error); callback.get()?.let { reader -> reader.failure.compareAndSet(null, error); serviceJobScope.launch { reader.onFailure() } }; return } else if (activeClient.get() != null) return } }
    suspend fun handleBinder(binder: IBinder) { withContext(Dispatchers.IO) { attachEngineBinder(binder) } }

    /** Binds the engine service (on the main thread); a refused or failed bind is ENGINE_UNAVAILABLE. */
    suspend fun bindEngineService() {
        runBlock<Unit>(ServiceBindingCoroutine(this, null, 0))
    }

    /** Unbinds the service (on the main thread); true when nothing stays bound. */
    suspend fun unbindEngineService(): Boolean =
        runBlock<Boolean>(ServiceBindingCoroutine(this, null, 1))

    /**
     * Checks the binder is the engine's, watches it for death and starts the engine (transaction 1),
     * keeping the two pipe ends it hands over (EngineConnectCoroutine kind 1).
     */
    suspend fun attachEngineBinder(binder: IBinder) {
        runBlock<Unit>(EngineConnectCoroutine(this, binder, null))
    }

    /**
     * Closes both pipe ends and, if the engine was started, stops it (transaction 2); true when
     * both closed and the engine confirmed it stopped (EngineConnectCoroutine kind 0).
     */
    suspend fun closeEngineChannels(): Boolean =
        runBlock<Boolean>(EngineConnectCoroutine(this, null, 0))

    /** The binding broke (the service died, disconnected or gave no binder): what the run fails with. */
    fun engineInterruptedError(): ApiException =
        ApiException(0, "ENGINE_INTERRUPTED", "本地智能体连接中断，结果与结算待核对", null, false, true, 0)
}
