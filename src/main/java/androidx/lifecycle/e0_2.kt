/*
 * A single suspend-lambda class that hosts eight coroutine bodies, and the constant index h, fixed
 * by whichever constructor built the object, selects which body runs. invoke calls create, which
 * builds a fresh copy with the same captured fields and usually stores the incoming scope value in
 * one of them, then runs o on that copy with a unit result. o is a resumable state machine. It
 * reads the label i, restores the locals spilled into the fields j, k, l, m_3, n and o, and either
 * returns the suspended marker or finishes. Resuming with a label the selected body does not
 * expect throws IllegalStateException, so create and invoke must come before any resume.
 */
package androidx.lifecycle

import android.view.View

import app.BackgroundTask
import app.DecodedImage
import app.ImageLoadTask
import app.ImageRequest
import app.ImageViewModel
import app.JsonArgs
import app.MessageSource
import app.StateUpdates
import app.ToolResultEvent
import app.active
import app.currentRequest
import app.showError
import app.token

import blocks.IndexedSuspendBlock
import blocks.IndexedSuspendTask

import channels.ClosedResult
import channels.Pipe
import channels.PipeIterator
import channels.Pipes
import channels.ReceivePipe

import continuations.Resumable

import core.UnitValue

import coroutines.CancellableCont
import coroutines.CoroutineBuilders
import coroutines.DispatcherRegistry
import coroutines.NonCancellableContext
import coroutines.Scope
import coroutines.Task
import coroutines.TaskKey

import dispatchers.IoPool

import exceptions.TaggedCancellationException

import flows.Collector

import frames.RecompositionRunner

import functions.Callable1
import functions.Callable2
import functions.Callable3

import gestures.GestureLoops
import gestures.PressScope
import gestures.TapGestureLoop

import input.PointerScope
import input.ToolClient

import interception.Interceptions

import intrinsics.SuspendState

import l6.SuspendLambda as SuspendBlock

import mutation.ActiveMutation
import mutation.MutationGuard
import mutation.MutationPriority
import mutation.StateHolder

import platform.AnimationScales
import platform.DurationScale
import platform.WindowLifecycleObserver

import refs.ObjectHolder

import results.ResultChecks

import runtime.FrameClocks
import runtime.MutableValue
import runtime.RecomposeController
import runtime.RecomposeLoop

import sync.Lock
import sync.SimpleLock

import java.util.concurrent.CancellationException

import org.json.JSONArray
import org.json.JSONObject

class e0_2 : SuspendBlock, Callable2 {
    /**
     * Resume label. It is 0 on the first entry and is set before each suspension point so the next
     * call to o continues from the right step. Its valid values depend on h.
     */
    @JvmField var i: Int = 0
    /**
     * Selects the body both in o and in create, and never changes after construction. The
     * constructors set 0, 1, 4, 5 or 6 directly, while the generic constructor takes it from its
     * index argument.
     */
    @JvmField val h: Int
    /**
     * l, m_3, n, o, j and k first hold the arguments captured at construction. The bodies then
     * reuse them to spill locals across suspensions, so the meaning of each slot depends on both h
     * and i.
     */
    @JvmField var l: Any? = null
    @JvmField var m_3: Any? = null
    @JvmField val n: Any?
    @JvmField val o: Any?
    @JvmField var j: Any? = null
    @JvmField var k: Any? = null

    /**
     * Builds body 0. It captures the lifecycle object, the target o_2 state, the scope and the
     * block, and passes arity 2 to the base class.
     */
    constructor(lifecycle: v_2, state: o_2, scope: Scope, block: Callable2, continuation: Resumable?) : super(2, continuation) {
        h = 0
        l = lifecycle
        m_3 = state
        n = scope
        o = block
    }

    /** invoke under the minified name its function type declares. */
    override fun d(p0: Any?, p1: Any?): Any? = invoke(p0, p1)

    /**
     * The first argument is cast to a nullable Scope and the second to the continuation. Body 0
     * ignores the scope, while the other bodies read it from the field create copies it into.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val scope = first as Scope?
        val continuation = second as Resumable
        return (create(continuation, scope) as e0_2).o(UnitValue.INSTANCE)
    }

    /**
     * Rebuilds a copy for the same h from the captured fields. The incoming value goes to m_3 for
     * indices 1 and 6, to k for 4 and 5, and to j for the fallback. Indices 0, 2 and 3 drop it.
     * For example, a copy for index 5 gets k = scope, which body 5 later casts to Scope.
     */
    override fun create(continuation: Resumable, value: Any?): Resumable {
        when (h) {
            0 -> return e0_2(l as v_2, m_3 as o_2, n as Scope, o as Callable2, continuation)
            1 -> {
                val copy = e0_2(n as MessageSource, o as Collector, continuation)
                copy.m_3 = value
                return copy
            }
            // Indices 2 and 3 go through the generic constructor and pass their own index
            // explicitly.
            2 -> return e0_2(k as ToolClient, l as String, m_3 as JSONObject, n as Pipe, o as String, continuation, 2)
            3 -> return e0_2(k as ImageViewModel, l as String, m_3 as ImageRequest, n as MutableValue<Any?>, o as MutableValue<Any?>, continuation, 3)
            4 -> {
                val copy = e0_2(j as ObjectHolder, l as RecomposeController, m_3 as t_2, n as WindowLifecycleObserver, o as View, continuation)
                copy.k = value
                return copy
            }
            5 -> {
                val copy = e0_2(l as Pipe, m_3 as StateHolder, n as MutableValue<Any?>, o as MutableValue<Any?>, continuation)
                copy.k = value
                return copy
            }
            6 -> {
                val priority = MutationPriority.Default
                val copy = e0_2(n as MutationGuard, o as Callable1, continuation)
                copy.m_3 = value
                return copy
            }
            else -> {
                // Any index other than 0 to 6 reaches this branch, and the copy is always built
                // with index 7.
                val copy = e0_2(k as PointerScope, l as Callable3, m_3 as Callable1, n as Callable1, o as Callable1, continuation, 7)
                copy.j = value
                return copy
            }
        }
    }

    override fun o(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        // Each index runs one of the suspend blocks sharing this class.
        when (h) {
            // Body 0 runs the captured block while the lifecycle state holds, and it always cleans
            // up its helper objects on exit, whether the run ends normally or by failure.
            0 -> {
                val lifecycle = l as v_2
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val label = i
                val jobHolder: ObjectHolder
                val observerHolder: ObjectHolder
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    // When lifecycle.c equals DESTROYED, it returns at once without creating
                    // holders or observers.
                    if (lifecycle.c == o_2.DESTROYED) {
                        return unit
                    }
                    // The holders are created before the try, so the catch can clean up whatever
                    // the observer managed to store in them.
                    jobHolder = ObjectHolder(false)
                    observerHolder = ObjectHolder(false)
                    val outcome = try {
                        val state = m_3 as o_2
                        val scope = n as Scope
                        val block = o
                        // Spills the holders into j and k before the suspension, because the
                        // label-1 resume restores them from these fields.
                        this.j = jobHolder
                        this.k = observerHolder
                        i = 1
                        // The body stays suspended on this continuation until it is completed.
                        // d0_2 receives the continuation together with both holders.
                        val continuation = CancellableCont(1, Interceptions.intercepted(this))
                        continuation.initCancellability()
                        // Event that starts the block once the lifecycle reaches the target state.
                        val ordinal = state.ordinal
                        // Maps ordinals 2, 3 and 4 to a pair of events. For example, ordinal 3
                        // gives ON_START with ON_STOP. Any other ordinal yields null for both
                        // events.
                        val upEvent = when (ordinal) {
                            2 -> n_2.ON_CREATE
                            3 -> n_2.ON_START
                            4 -> n_2.ON_RESUME
                            else -> null
                        }
                        // Event that cancels the block once the lifecycle drops below the target state.
                        val downEvent = when (ordinal) {
                            2 -> n_2.ON_DESTROY
                            3 -> n_2.ON_STOP
                            4 -> n_2.ON_PAUSE
                            else -> null
                        }
                        // A new lock is made for each run and handed only to d0_2.
                        val mutex = SimpleLock()
                        val observer = d0_2(upEvent, jobHolder, scope, downEvent, continuation, mutex, block as Callable2)
                        observerHolder.value = observer
                        lifecycle.a(observer)
                        // Returns the suspended marker unless the continuation was already
                        // completed before this call.
                        continuation.result()
                    } catch (e: Throwable) {
                        // On failure, it cancels the job that the observer left in jobHolder,
                        // passes the observer to f, and then rethrows the error.
                        val job = jobHolder.value as Task?
                        if (job != null) {
                            job.cancel(null)
                        }
                        val observer = observerHolder.value as r_2?
                        if (observer != null) {
                            lifecycle.f(observer)
                        }
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    // Only label 1 is a valid resume, because body 0 has a single suspension
                    // point.
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    observerHolder = k as ObjectHolder
                    jobHolder = j as ObjectHolder
                    try {
                        // A failed resume result goes through the same cleanup as a failure during
                        // setup.
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        val job = jobHolder.value as Task?
                        if (job != null) {
                            job.cancel(null)
                        }
                        val observer = observerHolder.value as r_2?
                        if (observer != null) {
                            lifecycle.f(observer)
                        }
                        throw e
                    }
                }
                // Normal completion runs the same job cancellation and observer cleanup as the
                // failure paths.
                val job = jobHolder.value as Task?
                if (job != null) {
                    job.cancel(null)
                }
                val observer = observerHolder.value as r_2?
                if (observer != null) {
                    lifecycle.f(observer)
                }
                return unit
            }
            // Body 1 forwards messages from a new channel to the collector, then runs a shutdown
            // task and detaches the channel from source.activeChannel.
            1 -> {
                val source = n as MessageSource
                val activeChannel = source.activeChannel
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val label = i
                // Label 3 means the shutdown finished after a normal end. The body cancels the
                // channel and returns unit.
                if (label == 3) {
                    val finished: ReceivePipe = j as Pipe
                    ResultChecks.throwOnFailure(result)
                    finished.cancel(null)
                    // Clears activeChannel only while it still holds this channel. If another
                    // channel has been installed, the loop exits without overwriting it.
                    while (!activeChannel.compareAndSet(finished, null) && activeChannel.get() === finished) {
                    }
                    return unit
                }
                // Label 4 means the shutdown finished after a failure. The body does the same
                // cleanup and then rethrows the error saved in l.
                if (label == 4) {
                    val error = l as Throwable
                    val finished: ReceivePipe = j as Pipe
                    ResultChecks.throwOnFailure(result)
                    finished.cancel(null)
                    while (!activeChannel.compareAndSet(finished, null) && activeChannel.get() === finished) {
                    }
                    throw error
                }
                if (label != 0 && label != 1 && label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val channel: Pipe
                val job: Task?
                lateinit var iterator: PipeIterator
                var hasNextResult: Any? = null
                var failure: Throwable? = null
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    // Creates the channel with arguments 16 and 6, and publishes it in
                    // activeChannel before the closed check.
                    val buffered = Pipes.create(16, 6, null)
                    channel = buffered
                    activeChannel.set(channel)
                    // If source is already closed, the channel is closed with the stored cause, so
                    // iteration ends instead of waiting.
                    if (source.closed.get()) {
                        buffered.closeWith(source.closeCause.get() as Throwable?, false)
                    }
                    val defaultDispatcher = DispatcherRegistry.defaultDispatcher
                    // The producer block, with index 2, gets the same channel and is launched on
                    // IoPool in the scope that create stored in m_3.
                    job = CoroutineBuilders.launch(m_3 as Scope, IoPool.INSTANCE, IndexedSuspendBlock(source, channel, null, 2), 2)
                    try {
                        iterator = PipeIterator(buffered)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    // Labels 1 and 2 restore the iterator, job and channel. The resume result is
                    // kept as a possible hasNext answer.
                    iterator = l as PipeIterator
                    job = k as Task?
                    channel = j as Pipe
                    try {
                        ResultChecks.throwOnFailure(result)
                        hasNextResult = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    // Forwards every received message to the collector until the channel ends.
                    try {
                        // A label-1 resume already carries the hasNext result. A label-2 resume,
                        // which comes after an emit, also enters this branch, so the next hasNext
                        // call follows the finished emit.
                        if (label != 1) {
                            m_3 = null
                            this.j = channel
                            this.k = job
                            l = iterator
                            i = 1
                            hasNextResult = iterator.hasNext(this)
                            if (hasNextResult === suspended) {
                                return suspended
                            }
                        }
                        // Each message is cast to JSONObject and emitted. The label is set to 2
                        // before the emit and back to 1 before the next hasNext, so a resume lands
                        // on the correct step.
                        while (hasNextResult as Boolean) {
                            val message = iterator.next() as JSONObject
                            val collector = o as Collector
                            m_3 = null
                            this.j = channel
                            this.k = job
                            l = iterator
                            i = 2
                            if (collector.emit(message, this) === suspended) {
                                return suspended
                            }
                            m_3 = null
                            this.j = channel
                            this.k = job
                            l = iterator
                            i = 1
                            hasNextResult = iterator.hasNext(this)
                            if (hasNextResult === suspended) {
                                return suspended
                            }
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Normal end and failure share the shutdown task with index 5. It is run through
                // withContext with NonCancellableContext, and the job is released from k before
                // the suspension.
                val error = failure
                val nonCancellable = NonCancellableContext.INSTANCE
                val shutdown = IndexedSuspendTask(source, job, null, 5)
                m_3 = null
                this.j = channel
                this.k = null
                // Without an error, l is cleared and the label becomes 3. With an error, the error
                // is stored in l and the label becomes 4, so the resume can rethrow it.
                if (error == null) {
                    l = null
                    i = 3
                    if (CoroutineBuilders.withContext(nonCancellable, shutdown, this) === suspended) {
                        return suspended
                    }
                    channel.cancel(null)
                    while (!activeChannel.compareAndSet(channel, null) && activeChannel.get() === channel) {
                    }
                    return unit
                }
                l = error
                i = 4
                if (CoroutineBuilders.withContext(nonCancellable, shutdown, this) === suspended) {
                    return suspended
                }
                channel.cancel(null)
                while (!activeChannel.compareAndSet(channel, null) && activeChannel.get() === channel) {
                }
                throw error
            }
            // Body 2 calls a named tool and sends a ToolResultEvent into the pipe. A call that
            // fails still produces an event.
            2 -> {
                var client = k as ToolClient
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val label = i
                if (label == 2) {
                    ResultChecks.throwOnFailure(result)
                    return unit
                }
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Label 0 only checks the start result. Label 1 restores the client spilled into j
                // before the call suspended.
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    client = j as ToolClient
                }
                val response: JSONObject = try {
                    val callResult: Any?
                    if (label == 0) {
                        // Calls callTool on the client's transport with the tool name from l and
                        // the arguments from m_3 after JsonArgs.normalize.
                        val transport = client.transport as ToolClient
                        val toolName = l as String
                        val arguments = JsonArgs.normalize(m_3 as JSONObject)
                        this.j = client
                        i = 1
                        callResult = transport.callTool(toolName, arguments, this)
                        if (callResult === suspended) {
                            return suspended
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        callResult = result
                    }
                    // The raw JSON reply is converted into the response through toToolResult.
                    ToolClient.toToolResult(client, callResult as JSONObject)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown rather than turned into a response, so a cancelled
                    // call sends no event.
                    throw e
                } catch (e: Exception) {
                    // Any other Exception becomes a fixed response with one text content item and
                    // isError set to true.
                    JSONObject()
                        .put("content",
                            JSONArray()
                                .put(JSONObject().put("type", "text")
                                    .put("text",
                                        "\u5de5\u5177\u6267\u884c\u672a\u5b8c\u6210\uff0c\u8bf7\u6838\u5bf9\u6743\u9650\u4e0e\u53ef\u7528\u6027")))
                        .put("isError", true)
                }
                val pipe = n as Pipe
                // The event takes its tool name from o, not from the l name used for the call.
                val toolName = o as String
                val event = ToolResultEvent(toolName, response)
                this.j = null
                i = 2
                // Label 2 is set before send, and the label-2 resume returns unit.
                if (pipe.send(this, event) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Body 3 loads and decodes an image under a timeout and checks its size on IoPool.
            // Only a request that is still active and still current may publish the image or show
            // an error.
            3 -> {
                val busyState = o as MutableValue<Any?>
                val viewModel = k as ImageViewModel
                val request = m_3 as ImageRequest
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val label = i
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                } else if (label != 1 && label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    try {
                        val decoded: DecodedImage
                        val fits: Any?
                        if (label == 2) {
                            decoded = j as DecodedImage
                            ResultChecks.throwOnFailure(result)
                            fits = result
                        } else {
                            val loaded: Any?
                            if (label == 0) {
                                val address = l as String
                                i = 1
                                // ImageLoadTask runs under withTimeout with 180000L, and label 1
                                // resumes with the loaded result.
                                loaded = CoroutineBuilders.withTimeout(180000L, ImageLoadTask(viewModel, address, null), this)
                                if (loaded === suspended) {
                                    return suspended
                                }
                            } else {
                                ResultChecks.throwOnFailure(result)
                                loaded = result
                            }
                            decoded = loaded as DecodedImage
                            val defaultDispatcher = DispatcherRegistry.defaultDispatcher
                            val io = IoPool.INSTANCE
                            // BackgroundTask with index 5 runs on IoPool and yields the Boolean
                            // checked below. The decoded image is spilled to j first.
                            val sizeCheck = BackgroundTask(decoded, null, 5)
                            this.j = decoded
                            i = 2
                            fits = CoroutineBuilders.withContext(io, sizeCheck, this)
                            if (fits === suspended) {
                                return suspended
                            }
                        }
                        // A false result throws IllegalStateException, which the inner catch turns
                        // into the showError path.
                        if (!(fits as Boolean)) {
                            throw IllegalStateException("\u56fe\u7247\u89e3\u7801\u5c3a\u5bf8\u8d85\u51fa\u9650\u5236\u3002")
                        }
                        // Only the still-current request may publish its image.
                        if (request.active && request.token == viewModel.currentRequest) {
                            (n as MutableValue<Any?>).value = decoded
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // A stale or inactive request fails without showing anything to the user.
                        if (request.active && request.token == viewModel.currentRequest) {
                            viewModel.showError("\u56fe\u7247\u65e0\u6cd5\u8bfb\u53d6\uff0c\u53ef\u80fd\u5df2\u8fc7\u671f\u3001\u65ad\u7f51\u6216\u6743\u9650\u53d8\u5316\u3002")
                        }
                    }
                } catch (e: Throwable) {
                    // Any Throwable that leaves the inner try, including rethrown cancellation,
                    // clears the busy flag if the request is active, then propagates.
                    if (request.active) {
                        StateUpdates.setFlag(busyState, false)
                    }
                    throw e
                }
                // On normal completion the busy flag is cleared only for an active request. Both
                // branches return unit.
                if (request.active) {
                    StateUpdates.setFlag(busyState, false)
                    return unit
                }
                return unit
            }
            // Body 4 optionally starts a duration-scale job and then runs RecompositionRunner. On
            // every exit it cancels that job and calls owner.g().f(observer).
            4 -> {
                val observer = n as WindowLifecycleObserver
                val owner = m_3 as t_2
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val label = i
                var scaleJob: Task?
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val scope = k as Scope
                    scaleJob = null
                    val outcome = try {
                        // j holds an ObjectHolder. When its value is null, no scale job is started
                        // and scaleJob stays null.
                        val durationScale = (j as ObjectHolder).value as DurationScale?
                        if (durationScale != null) {
                            val scaleFlow = AnimationScales.scaleFlowFor((o as View).context.applicationContext)
                            // The current flow value is applied to scaleFactor before
                            // IndexedSuspendTask with index 20 is launched with the same flow.
                            val scale = (scaleFlow.getValue() as Number).toFloat()
                            durationScale.scaleFactor.setFloatValue(scale)
                            scaleJob = CoroutineBuilders.launch(scope, null, IndexedSuspendTask(scaleFlow, durationScale, null, 20), 3)
                        } else {
                            scaleJob = null
                        }
                        val recomposer = l as RecomposeController
                        // scaleJob is spilled to k because the label-1 resume and the cleanup both
                        // need it.
                        this.k = scaleJob
                        i = 1
                        val loop = RecomposeLoop(recomposer, null)
                        val context = this.context
                        val frameClock = FrameClocks.frameClockOf(context)
                        // Runs the loop under recomposer.effectContext, with the frame clock taken
                        // from this coroutine's context. The body suspends until the runner
                        // returns.
                        CoroutineBuilders.withContext(recomposer.effectContext, RecompositionRunner(recomposer, loop, frameClock, null), this)
                    } catch (e: Throwable) {
                        // Failure cleanup matches the normal path: it cancels the scale job if
                        // there is one, then calls f on owner.g() with the observer.
                        if (scaleJob != null) {
                            scaleJob.cancel(null)
                        }
                        owner.g().f(observer)
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    scaleJob = k as Task?
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        if (scaleJob != null) {
                            scaleJob.cancel(null)
                        }
                        owner.g().f(observer)
                        throw e
                    }
                }
                if (scaleJob != null) {
                    scaleJob.cancel(null)
                }
                owner.g().f(observer)
                return unit
            }
            // Body 5 drains the pipe and launches one c0_2 task (index 9) for each value it picks,
            // without waiting for the launched tasks.
            5 -> {
                val pipe: ReceivePipe = l as Pipe
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val label = i
                val iterator: PipeIterator
                val scope: Scope
                var hasNextResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Label 1 restores the iterator and scope, and takes the resume result as the
                    // hasNext answer.
                    iterator = j as PipeIterator
                    scope = k as Scope
                    ResultChecks.throwOnFailure(result)
                    hasNextResult = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = k as Scope
                    iterator = pipe.iterator()
                    this.k = scope
                    this.j = iterator
                    i = 1
                    hasNextResult = iterator.hasNext(this)
                    if (hasNextResult === suspended) {
                        return suspended
                    }
                }
                do {
                    // A false hasNext ends the body.
                    if (!(hasNextResult as Boolean)) {
                        return unit
                    }
                    val received = iterator.next()
                    // Skips to the newest value already waiting in the channel, if any.
                    var latest = pipe.tryReceive()
                    if (latest is ClosedResult) {
                        latest = null
                    }
                    val target = latest ?: received
                    val holder = m_3 as StateHolder
                    val primaryState = n as MutableValue<Any?>
                    val secondaryState = o as MutableValue<Any?>
                    // Each launch uses the scope from k and passes start argument 3.
                    CoroutineBuilders.launch(scope, null, c0_2(target, holder, primaryState, secondaryState, null, 9), 3)
                    this.k = scope
                    this.j = iterator
                    i = 1
                    // The loop repeats while hasNext answers without suspending. A suspension is
                    // resumed at label 1.
                    hasNextResult = iterator.hasNext(this)
                } while (hasNextResult !== suspended)
                return suspended
            }
            // Body 6 installs a new ActiveMutation, cancels the previous one, and runs the block
            // while holding guard.lock. It then clears the mutation and releases the lock on every
            // exit.
            6 -> {
                var guard = n as MutationGuard
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val label = i
                val mutation: ActiveMutation
                lateinit var lockHeld: Lock
                var block: Any? = null
                var outcome: Any? = null
                var failure: Throwable? = null
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val scope = m_3 as Scope
                    val priority = MutationPriority.Default
                    // The scope from m_3 must carry a Task element. If it does not, the !!
                    // operator throws a NullPointerException.
                    val element = scope.coroutineContext.get(TaskKey.KEY)!!
                    val job = element as Task
                    mutation = ActiveMutation(job)
                    val current = guard.currentMutator
                    // The inner loop retries the compareAndSet while the slot still holds the
                    // previous value. If another mutation replaced it, the outer loop reads the
                    // slot again.
                    acquire@ while (true) {
                        val previous = current.get() as ActiveMutation?
                        if (previous != null) {
                            val defaultPriority = MutationPriority.Default
                            if (defaultPriority.compareTo(defaultPriority) < 0) {
                                throw CancellationException("Current mutation had a higher priority")
                            }
                        }
                        do {
                            if (current.compareAndSet(previous, mutation)) {
                                if (previous != null) {
                                    // A successful swap cancels the job of the replaced mutation
                                    // with TaggedCancellationException before the lock is
                                    // acquired.
                                    previous.job.cancel(TaggedCancellationException(1, "Mutation interrupted"))
                                }
                                val mutex = guard.lock
                                block = o
                                m_3 = mutation
                                this.j = mutex
                                this.k = block
                                l = guard
                                i = 1
                                // The mutation, lock, block and guard are spilled before acquire,
                                // so the label-1 resume can restore them.
                                if (mutex.acquire(this) === suspended) {
                                    return suspended
                                }
                                lockHeld = mutex
                                break@acquire
                            }
                        } while (current.get() === previous)
                    }
                } else if (label == 1) {
                    guard = l as MutationGuard
                    block = k as Callable1
                    lockHeld = j as Lock
                    mutation = m_3 as ActiveMutation
                    ResultChecks.throwOnFailure(result)
                } else if (label == 2) {
                    guard = k as MutationGuard
                    lockHeld = j as Lock
                    mutation = m_3 as ActiveMutation
                    try {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (label != 2) {
                    try {
                        m_3 = mutation
                        this.j = lockHeld
                        this.k = guard
                        l = null
                        i = 2
                        // Label 2 is set before the block runs, and the block receives this object
                        // as its continuation.
                        outcome = (block as Callable1).invoke(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && outcome === suspended) {
                        return suspended
                    }
                }
                val error = failure
                if (error != null) {
                    // The throw inside the try lands in the catch, which releases the lock and
                    // rethrows. The error path therefore always releases the lock and rethrows the
                    // original error.
                    try {
                        val current = guard.currentMutator
                        while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                        }
                        throw error
                    } catch (e: Throwable) {
                        (lockHeld as SimpleLock).release(null)
                        throw e
                    }
                }
                try {
                    val current = guard.currentMutator
                    // The slot is cleared only if it still holds this mutation, so a newer
                    // mutation that replaced it stays installed.
                    while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
                    }
                } catch (e: Throwable) {
                    (lockHeld as SimpleLock).release(null)
                    throw e
                }
                (lockHeld as SimpleLock).release(null)
                // Returns the block's result after the lock is released.
                return outcome
            }
            else -> {
                // The fallback body wraps the pointer scope in PressScope and runs TapGestureLoop
                // through forEachGesture. It finishes when that call returns.
                val pointerScope = k as PointerScope
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val label = i
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The scope comes from j, which create set. The three-argument callback and
                    // the three one-argument callbacks come from l, m_3, n and o.
                    val scope = j as Scope
                    val pressScope = PressScope(pointerScope)
                    val threeArgCallback = l as Callable3
                    val firstCallback = m_3 as Callable1
                    val secondCallback = n as Callable1
                    val thirdCallback = o as Callable1
                    val loop = TapGestureLoop(scope, threeArgCallback, firstCallback, secondCallback, thirdCallback, pressScope, null)
                    // Label 1 is the only resume point, and it just checks the result before
                    // returning unit.
                    i = 1
                    if (GestureLoops.forEachGesture(pointerScope, loop, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }

    /**
     * Builds body 4. The ObjectHolder goes to j and the View to o, while create later stores the
     * scope in k.
     */
    constructor(holder: ObjectHolder, recomposer: RecomposeController, owner: t_2, observer: WindowLifecycleObserver, view: View, continuation: Resumable?) : super(2, continuation) {
        h = 4
        j = holder
        l = recomposer
        m_3 = owner
        n = observer
        o = view
    }

    /**
     * Builds body 1 from the message source and collector, and create later puts the scope in m_3.
     */
    constructor(source: MessageSource, collector: Collector, continuation: Resumable?) : super(2, continuation) {
        h = 1
        n = source
        o = collector
    }

    /**
     * Builds body 5. The pipe goes to l, and create later stores the scope in k.
     */
    constructor(pipe: Pipe, holder: StateHolder, primaryState: MutableValue<Any?>, secondaryState: MutableValue<Any?>, continuation: Resumable?) : super(2, continuation) {
        h = 5
        l = pipe
        m_3 = holder
        n = primaryState
        o = secondaryState
    }

    /**
     * Generic constructor used by create for indices 2, 3 and 7. It stores the five arguments in
     * k, l, m_3, n and o in order.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, continuation: Resumable?, index: Int) : super(2, continuation) {
        h = index
        k = first
        l = second
        m_3 = third
        n = fourth
        o = fifth
    }

    /**
     * Builds body 6 from the guard and block, and create later puts the scope in m_3.
     */
    constructor(guard: MutationGuard, block: Callable1, continuation: Resumable?) : super(2, continuation) {
        h = 6
        val priority = MutationPriority.Default
        n = guard
        o = block
    }
}
