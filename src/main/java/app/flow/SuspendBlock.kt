/*
 * Runs one of several resumable step sequences chosen by kind (0 through 9 plus a fallback). They
 * include a framed JSON write to an engine pipe, an account submission, timed and image loads,
 * gesture and lifecycle waits, and a recomposer run. A caller invokes d, which uses m to build a
 * fresh SuspendBlock carrying the captured slots, then calls o on that copy. o switches on kind,
 * then on label: label 0 does the setup and sets label to 1 before its awaited call, returning
 * early if that call yields the value in suspended, and label 1 resumes after that await. The slot
 * fields also serve as saved locals across the pause, so anything written before suspending must
 * be read back in the label 1 branch.
 */
package app.flow

import android.content.Context
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import app.agent2.ApiClient as AccountModel
import app.agent2.RemoteSessionController as ComposerModel
import app.engine.EngineConnection
import app.engine.EngineSupport
import app.agent2.EngineConnectCoroutine as EngineTask
import app.agent2.PendingUpload as ImageRequest
import app.engine.TimedLoad
import payment.ui.c_2
import payment.ui.e_2
import l.s_2
import org.json.JSONObject
import q.b2_2
import q.d_2
import q.h2_2
import q.h_2
import q.k2
import q.s1_2
import q.y0_2
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Coroutine body shared by several suspend blocks; [kind] selects which one runs. */
class SuspendBlock : l6.i_2, t6.e_2 {

    /**
     * Resume point within o: 0 means not started and 1 means resuming after the single await of
     * the chosen kind. Every kind throws IllegalStateException for any other value.
     */
    @JvmField var label = 0
    /**
     * Fixed at construction; for kinds 0 through 10, m passes it on unchanged, so every copy runs
     * the same branch of o.
     */
    @JvmField val kind: Int
    /**
     * slotA and slotB are var because kinds 3 and 10 overwrite them with locals that are needed
     * after the await.
     */
    @JvmField var slotA: Any? = null
    @JvmField var slotB: Any? = null
    /**
     * slotC and slotD are set only by constructors. slotE is var because kinds 0, 7, 8, 9 and 10
     * receive the invoke argument there through m, and kinds 3, 5 and 10 reuse it for saved
     * locals.
     */
    @JvmField val slotC: Any?
    @JvmField val slotD: Any?
    @JvmField var slotE: Any? = null

    /**
     * Kind 9 constructor: pointer, action, callback and state fill slotA to slotD, and m later
     * puts the invoke argument into slotE.
     */
    constructor(pointer: b2.b0_2, action: t6.f_2, callback: t6.c_2, state: y0_2, completion: j6.c_2?) : super(2, completion) {
        kind = 9
        slotA = pointer
        slotB = action
        slotC = callback
        slotD = state
    }

    /**
     * Builds a fresh copy through m with value as the argument, then runs its o. For kind 7 the
     * result of o is discarded and the value in suspended is returned regardless; every other kind
     * passes o's result back.
     */
    override fun d(value: Any?, completion: Any?): Any? {
        if (kind == 7) {
            (m(completion as j6.c_2, value) as SuspendBlock).o(f6.n_2.a)
            return k6.a_2.COROUTINE_SUSPENDED
        }
        return (m(completion as j6.c_2, value) as SuspendBlock).o(f6.n_2.a)
    }

    /**
     * Kinds 0, 7, 8, 9 and 10 put value into the copy's slotE. Kinds 1, 2, 4 and 6 ignore value
     * and carry this instance's slotE forward instead. Kinds 3 and 5 ignore both, so the copy's
     * slotE starts null and o fills it.
     */
    override fun m(completion: j6.c_2, value: Any?): j6.c_2 {
        when (kind) {
            0 -> {
                val block = SuspendBlock(slotA, slotB, slotC, slotD, completion, 0)
                block.slotE = value
                return block
            }
            // The five-slot constructor stores its first argument in slotE, so passing slotE first
            // keeps the same slot layout in the copy.
            1 -> return SuspendBlock(slotE, slotA, slotB, slotC, slotD, completion, 1)
            2 -> return SuspendBlock(slotE, slotA, slotB, slotC, slotD, completion, 2)
            // Kind 3 needs only the message and the connection; slotA, slotB and slotE start empty
            // and later hold saved locals.
            3 -> return SuspendBlock(slotC as JSONObject, slotD as EngineConnection, completion)
            4 -> return SuspendBlock(slotE, slotA, slotB, slotC, slotD, completion, 4)
            5 -> return SuspendBlock(slotA, slotB, slotC, slotD, completion, 5)
            6 -> return SuspendBlock(slotE, slotA, slotB, slotC, slotD, completion, 6)
            7 -> {
                val block = SuspendBlock(slotA, slotB, slotC, slotD, completion, 7)
                block.slotE = value
                return block
            }
            8 -> {
                val block = SuspendBlock(slotA, slotB, slotC, slotD, completion, 8)
                block.slotE = value
                return block
            }
            9 -> {
                val block = SuspendBlock(slotA as b2.b0_2, slotB as t6.f_2, slotC as t6.c_2, slotD as y0_2, completion)
                block.slotE = value
                return block
            }
            else -> {
                // The fallback copies only slotB to slotD; slotA starts null and later holds the
                // observer handle.
                val block = SuspendBlock(slotB as w0.x1_2, slotC as w0.w1_2, slotD as w0.v0_2, completion)
                block.slotE = value
                return block
            }
        }
    }

    override fun o(result: Any?): Any? {
        when (kind) {
            0 -> {
                val suspended = k6.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        y7.g_2.t(result)
                        val producer = slotE as w0.q1_2
                        val lifecycle = slotA as androidx.lifecycle.v_2
                        val state = slotB as androidx.lifecycle.o_2
                        // The block is built from slotC, slotD and the producer taken from slotE,
                        // then handed with the lifecycle and target state to
                        // androidx.lifecycle.m0_2.g; kind 0 finishes once that call completes.
                        val block = a0.f_2(slotC as j6.h_2, slotD as h7.f_2, producer, null, 1)
                        // label is set before the call so that a resume enters the label 1 branch
                        // instead of rebuilding the block.
                        label = 1
                        if (androidx.lifecycle.m0_2.g(lifecycle, state, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> y7.g_2.t(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return f6.n_2.a
            }
            1 -> {
                // The job from slotE is passed to d0.g1_2.o on every exit: after normal
                // completion, and before rethrowing a failure from either setup and collect or
                // from the resumed result.
                val job = slotE as d0.k1_2
                val suspended = k6.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        y7.g_2.t(result)
                        try {
                            val source = slotA as w0.z0_2<Any?>
                            // source is wrapped by d0.x_2 with argument 1 and passed through
                            // w0.b_2.z; the private c extension then starts collect with this
                            // block as its continuation.
                            val flow = w0.b_2.z(d0.x_2(source, 1))
                            val collector = d0.l0_2(job, slotB as x2.x_2, slotC as o0.n1_2, slotD as x2.k_2, 0)
                            label = 1
                            if (flow.c(collector, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            d0.g1_2.o(job)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            y7.g_2.t(result)
                        } catch (e: Throwable) {
                            d0.g1_2.o(job)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                d0.g1_2.o(job)
                return f6.n_2.a
            }
            2 -> {
                var outcome: Any? = f6.n_2.a
                val suspended = k6.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        y7.g_2.t(result)
                        val requester = slotE as a0.c_2
                        val value = slotA as x2.w_2
                        val textState = (slotB as d0.k1_2).a
                        val layout = (slotC as d0.t2_2).a
                        val mapping = slotD as x2.p_2
                        label = 1
                        // value.b_4 is converted by s2.k0_2.e and mapped through mapping.r to give
                        // the character offset for the rectangle; label is already 1 at this
                        // point.
                        val offset = mapping.r(s2.k0_2.e(value.b_4))
                        // Falls back to the previous character, or a thin caret-sized rect for empty text.
                        val rect: o1.c_2 = if (offset < layout.a.a.b.length) {
                            layout.b(offset)
                        } else if (offset != 0) {
                            layout.b(offset - 1)
                        } else {
                            // The caret height is the low 32 bits of the packed value from
                            // d0.z1_2.b. For example, a packed value whose low half is 40 gives
                            // o1.c_2(0, 0, 1, 40).
                            val size = d0.z1_2.b(textState.b, textState.g, textState.h)
                            o1.c_2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                        }
                        val requested = requester.a(rect, this)
                        // Any result of requester.a other than the value in suspended counts as
                        // completion, so outcome stays f6.n_2.a; only a suspension is passed back.
                        if ((if (requested !== suspended) f6.n_2.a else requested) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> y7.g_2.t(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            3 -> {
                val suspended = k6.a_2.COROUTINE_SUSPENDED
                val frame: ByteArray
                val mutex: m7.c_2
                val connection: EngineConnection
                when (label) {
                    0 -> {
                        y7.g_2.t(result)
                        // A serialisation exception and a null string both end as
                        // ENGINE_INVALID_MESSAGE, because the null-case error thrown inside the
                        // try is caught and replaced by an equal one.
                        val text: String = try {
                            (slotC as JSONObject).toString() ?: throw EngineSupport.error("ENGINE_INVALID_MESSAGE", false)
                        } catch (e: Exception) {
                            throw EngineSupport.error("ENGINE_INVALID_MESSAGE", false)
                        }
                        // The char count rejects oversized text before encoding. The byte check
                        // after encoding is still needed because one char can encode to several
                        // bytes: 700000 chars at two bytes each pass here but fail on the encoded
                        // buffer.
                        if (text.length > 1048576) {
                            throw EngineSupport.error("ENGINE_FRAME_TOO_LARGE", false)
                        }
                        val buffer = try {
                            // REPORT for malformed and unmappable input makes encode throw instead
                            // of substituting, and that exception becomes ENGINE_INVALID_MESSAGE.
                            val encoder = c7.a_2.a.newEncoder()
                            val action = CodingErrorAction.REPORT
                            encoder.onMalformedInput(action).onUnmappableCharacter(action)
                                .encode(CharBuffer.wrap(text))
                        } catch (e: Exception) {
                            throw EngineSupport.error("ENGINE_INVALID_MESSAGE", false)
                        }
                        if (buffer.remaining() > 1048576) {
                            throw EngineSupport.error("ENGINE_FRAME_TOO_LARGE", false)
                        }
                        // The frame is the encoded message followed by a newline.
                        val remaining = buffer.remaining()
                        // For example, 5 encoded bytes give a 6-byte frame whose last byte is 10.
                        frame = ByteArray(remaining + 1)
                        buffer.get(frame, 0, remaining)
                        frame[remaining] = 10
                        connection = slotD as EngineConnection
                        // Frame, lock and connection are saved in slotE, slotA and slotB before
                        // awaiting e, so the label 1 branch can restore them. Once the try is
                        // entered, g(null) in the finally releases the lock even when a check or
                        // write throws.
                        mutex = m7.c_2(connection.signal)
                        slotE = frame
                        slotA = mutex
                        slotB = connection
                        label = 1
                        if (mutex.e(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        connection = slotB as EngineConnection
                        mutex = slotA as m7.c_2
                        frame = slotE as ByteArray
                        y7.g_2.t(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // Cancellation is checked before failure. A cancelled connection rethrows its
                    // stored failure if one exists, or the closed error otherwise; an uncancelled
                    // connection still throws any stored failure.
                    if (connection.cancelled.get()) {
                        val pending = connection.failure.get()
                        throw pending ?: EngineSupport.closed()
                    }
                    val failure = connection.failure.get()
                    if (failure != null) {
                        throw failure
                    }
                    val fd = connection.binding.writePipe ?: throw EngineSupport.closed()
                    var offset = 0
                    // Each pass writes at most 4096 bytes, and only when pollReadable reports the
                    // fd ready for POLLOUT; otherwise the loop repeats its checks. A 10000-byte
                    // frame written in full each time goes out as 4096, 4096, then 1808 bytes.
                    // Cancellation and failure are checked again on every pass.
                    while (offset < frame.size) {
                        val context = b_4!!
                        e7.x_2.h(context)
                        if (connection.cancelled.get()) {
                            val pending = connection.failure.get()
                            throw pending ?: EngineSupport.closed()
                        }
                        val pending = connection.failure.get()
                        if (pending != null) {
                            throw pending
                        }
                        if (EngineConnection.pollReadable(fd, OsConstants.POLLOUT)) {
                            try {
                                val written = Os.write(fd.fileDescriptor, frame, offset,
                                    Math.min(4096, frame.size - offset))
                                // A write count of zero or less is treated as a closed connection.
                                if (written <= 0) {
                                    throw EngineSupport.closed()
                                }
                                offset += written
                            } catch (e: ErrnoException) {
                                val errno = e.errno
                                // EAGAIN and EINTR leave offset unchanged, so the same bytes are
                                // retried on the next pass. Any other errno is reported as the
                                // closed error, and the ErrnoException is not kept.
                                if (errno != OsConstants.EAGAIN && errno != OsConstants.EINTR) {
                                    throw EngineSupport.closed()
                                }
                            }
                        }
                    }
                } finally {
                    mutex.g(null)
                }
                return f6.n_2.a
            }
            4 -> {
                val suspended = k6.a_2.COROUTINE_SUSPENDED
                var outcome = result
                when (label) {
                    0 -> {
                        y7.g_2.t(result)
                        val model = slotE as AccountModel
                        // The JSON is encoded by EngineSupport.encode and submitted. The Boolean
                        // result picks the branch: true runs the slotB callback, and false asks
                        // the slotC model to reload "paymentHistory" with slotD.
                        val payload = EngineSupport.encode(slotA as JSONObject)
                        label = 1
                        outcome = model.submit(payload, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> y7.g_2.t(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (outcome as Boolean) {
                    (slotB as t6.a_2).a()
                } else {
                    (slotC as AccountModel).reload("paymentHistory", slotD as h6.f_2)
                }
                return f6.n_2.a
            }
            5 -> {
                // busy is set to true when the load throws e7.r1_2 or any other Exception;
                // CancellationException is rethrown and leaves busy unchanged.
                val busy = slotD as w0.z0_2<Any?>
                val suspended = k6.a_2.COROUTINE_SUSPENDED
                val starting = when (label) {
                    0 -> {
                        y7.g_2.t(result)
                        true
                    }
                    1 -> false
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // starting separates the first run from a resume. The target from slotC is
                    // kept in slotE across the await and gets the loaded value only when the load
                    // returns without throwing.
                    var loaded = result
                    val target: w0.z0_2<Any?>
                    if (starting) {
                        target = slotC as w0.z0_2<Any?>
                        val model = slotA as ComposerModel
                        // A null value passes through as a null index. A value that is not an Int
                        // throws ClassCastException, which the Exception handler turns into busy =
                        // true.
                        val index = (slotB as w0.z0_2<Any?>).value as Int?
                        slotE = target
                        label = 1
                        loaded = e7.x_2.B(180000L, TimedLoad(model, index, null), this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    } else {
                        target = slotE as w0.z0_2<Any?>
                        y7.g_2.t(result)
                    }
                    target.value = loaded
                } catch (e: e7.r1_2) {
                    busy.value = true
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    busy.value = true
                }
                return f6.n_2.a
            }
            6 -> {
                val model = slotB as ComposerModel
                val uris = slotE as List<*>
                val loading = slotC as w0.z0_2<Any?>
                val request = slotA as ImageRequest
                // requestId is captured before any await, so later results are compared against
                // the timestamp as it was when this request began.
                val requestId = request.timeMillis
                val suspended = k6.a_2.COROUTINE_SUSPENDED
                val starting = when (label) {
                    0 -> {
                        y7.g_2.t(result)
                        // loading is set true before any work. On both normal and exceptional exit
                        // it is reset to false, but only while request.pending is true; otherwise
                        // it is left as it is.
                        loading.value = true
                        true
                    }
                    1 -> false
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    try {
                        var decoded = result
                        if (starting) {
                            // More than four uris make require throw IllegalArgumentException,
                            // which the inner handler reports through setError if the request is
                            // still current. Five uris, for example, start no decode at all.
                            require(uris.size <= 4)
                            val task = EngineTask(uris, slotD as Context, null, 5)
                            label = 1
                            // EngineTask runs under the l7.d_2.c context. The result is cast to
                            // List and only its RemoteImage elements are attached; a result of any
                            // other type throws ClassCastException inside the inner try and is
                            // reported as the error.
                            decoded = e7.x_2.A(l7.d_2.c, task, this)
                            if (decoded === suspended) {
                                return suspended
                            }
                        } else {
                            y7.g_2.t(result)
                        }
                        val images = decoded as List<*>
                        // Results of a superseded request are dropped.
                        if (request.pending && requestId == model.requestTimeMillis) {
                            // target and key are asserted non-null. A null there throws
                            // NullPointerException, which the inner handler also turns into
                            // setError under the same check.
                            model.attachImages(request.target!!, request.key!!, images.filterIsInstance<app.agent2.RemoteImage>())
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        if (request.pending && requestId == model.requestTimeMillis) {
                            // The error is set under the same pending-and-current check as
                            // attaching, so a failure from a superseded request is ignored.
                            model.setError("\u56fe\u7247\u8bfb\u53d6\u5931\u8d25\uff1a\u8bf7\u9009\u62e9\u6700\u591a4\u5f20\u6709\u6548\u56fe\u7247\uff0c\u6bcf\u5f20\u4e0d\u8d85\u8fc74MiB\u30014000\u4e07\u50cf\u7d20\u3002")
                        }
                    }
                } catch (e: Throwable) {
                    // This handler sees every Throwable, including the CancellationException
                    // rethrown from inside, so loading is reset before cancellation propagates.
                    if (request.pending) {
                        loading.value = false
                    }
                    throw e
                }
                if (request.pending) {
                    loading.value = false
                }
                return f6.n_2.a
            }
            7 -> {
                // holder.c holds input only while owner.a runs. Every way out clears it and
                // throws, so o for kind 7 never returns anything but the value in suspended.
                val holder = slotC as m0.b_2
                val owner = slotA as i2.t0_2
                val suspended = k6.a_2.COROUTINE_SUSPENDED
                val failure: Throwable
                if (label == 0) {
                    y7.g_2.t(result)
                    val scope = slotE as kotlinx.coroutines.CoroutineScope
                    val session = m0.k_2(owner.a)
                    val input = m0.p_2(owner.a, m0.a_2(slotD as m0.l_2), session)
                    // The a0.g_2 task is launched in scope only when l0.c_2.a is true. The slotB
                    // listener, if present, receives input before holder.c is set.
                    if (l0.c_2.a) {
                        e7.x_2.s(scope, null, a0.g_2(holder, session, null, 25), 3)
                    }
                    val listener = slotB as t6.c_2?
                    if (listener != null) {
                        listener.e(input)
                    }
                    holder.c = input
                    failure = try {
                        label = 1
                        // The return value of owner.a is ignored and the value in suspended is
                        // always returned. If owner.a throws instead, holder.c is cleared and the
                        // exception rethrown.
                        owner.a(input, this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    failure = try {
                        y7.g_2.t(result)
                        // On resume, a failed result is rethrown by the check; otherwise e7.o_2(0)
                        // is thrown. Both outcomes end in the clear-and-throw path.
                        throw e7.o_2(0)
                    } catch (e: Throwable) {
                        e
                    }
                }
                holder.c = null
                throw failure
            }
            8 -> {
                val direction = slotC as d_2
                val node = slotB as h_2
                val logic = slotA as k2
                val suspended = k6.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        y7.g_2.t(result)
                        val scope = slotE as s1_2
                        // logic.e is set from h_2.N0 on the node and direction before logic.a
                        // starts. logic.a receives the two callbacks built from node, logic, job
                        // and scope, and kind 8 ends when it completes.
                        logic.e = h_2.N0(node, direction)
                        val job = slotD as e7.x0_2
                        val onDelta = e_2(node, logic, job, scope)
                        val onEnd = a0.e_2(node, logic, direction, 26)
                        label = 1
                        if (logic.a(onDelta, onEnd, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> y7.g_2.t(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return f6.n_2.a
            }
            9 -> {
                val suspended = k6.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        y7.g_2.t(result)
                        val scope = slotE as kotlinx.coroutines.CoroutineScope
                        val pointer = slotA as b2.b0_2
                        // gesture combines the invoke scope with the action, callback and state
                        // from slotB to slotD, and is awaited against pointer through h2_2.c.
                        val gesture = b2_2(scope, slotB as t6.f_2, slotC as t6.c_2, slotD as y0_2, null)
                        label = 1
                        if (h2_2.c(pointer, gesture, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> y7.g_2.t(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return f6.n_2.a
            }
            else -> {
                val suspended = k6.a_2.COROUTINE_SUSPENDED
                val handle: c_2
                val job: e7.x0_2
                var failure: Throwable? = null
                if (label == 0) {
                    y7.g_2.t(result)
                    // The job comes from the invoke scope's context through e7.x_2.l and is stored
                    // in recomposer.c as the active run.
                    job = e7.x_2.l((slotE as kotlinx.coroutines.CoroutineScope).coroutineContext)
                    val recomposer = slotB as w0.x1_2
                    // Under recomposer.b, a stored cause is rethrown, and a state at or below
                    // ShuttingDown or an already-set c is refused. These throws happen before any
                    // registration, so the cleanup at the end does not run and c stays as it was.
                    synchronized(recomposer.b) {
                        val cause = recomposer.d
                        if (cause != null) {
                            throw cause
                        }
                        if ((recomposer.t.value as w0.v1_2) <= w0.v1_2.ShuttingDown) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.c != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.c = job
                        recomposer.A()
                    }
                    // The observer wraps the recomposer in ComposeLambda(28) and is added to
                    // g1.o_2.h under the g1.o_2.c lock, after g1.o_2.f(g1.o_2.a). handle.a() in
                    // the cleanup removes it once the awaited work ends or fails.
                    val observer = app.ui.compose.ComposeLambda(28, slotB as w0.x1_2)
                    g1.o_2.f(g1.o_2.a)
                    synchronized(g1.o_2.c) {
                        g1.o_2.h = g6.l_2.U(g1.o_2.h, observer)
                    }
                    handle = c_2(observer)
                    // Adds this runner's info to the shared running set with a compare-and-set loop.
                    val info = (slotB as w0.x1_2).x
                    val running = w0.x1_2.y
                    var current: Any?
                    var updated: c1.b_2
                    // running holds an ordered set. Its a is the first item and b the last, and c
                    // maps each item to a c1.a_2 of previous and next, with d1.b_2.a meaning none.
                    // Adding Y to {X} gives first X, last Y, X→(none, Y) and Y→(X, none). If info
                    // is already present the set is unchanged and the loop breaks without writing;
                    // otherwise running.h retries with a fresh read until the swap succeeds.
                    do {
                        current = running.value as z0.b_2?
                        updated = current as c1.b_2
                        val none = d1.b_2.a
                        val links = updated.c
                        if (!links.containsKey(info)) {
                            if (updated.isEmpty()) {
                                updated = c1.b_2(info, info, links.a(info, c1.a_2(none, none)))
                            } else {
                                val last = updated.b
                                val lastLink = links.get(last)!! as c1.a_2
                                updated = c1.b_2(updated.a, info,
                                    links.a(last, c1.a_2(lastLink.a, info)).a(info, c1.a_2(last, none)))
                            }
                        }
                        if (current === updated) {
                            break
                        }
                        val nullMarker = i7.c_2.b
                        if (current == null) {
                            current = nullMarker
                        }
                    } while (!running.h(current, updated))
                    try {
                        val owner = slotB as w0.x1_2
                        // The list from owner.D() is taken under owner.b, and each item's v() is
                        // then called outside the lock.
                        val known = synchronized(owner.b) {
                            owner.D()
                        }
                        val size = known.size
                        for (index in 0 until size) {
                            (known[index] as w0.y_2).v()
                        }
                        // slotE and slotA keep job and handle for the resume branch. Any throw
                        // from here to the await, or from the resumed result, is held in failure
                        // so that cleanup runs before it propagates.
                        val block = s_2(slotC as w0.w1_2, slotD as w0.v0_2, null, 16)
                        slotE = job
                        slotA = handle
                        label = 1
                        if (e7.x_2.f(block, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    handle = slotA as c_2
                    job = slotE as e7.x0_2
                    try {
                        y7.g_2.t(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // handle.a() runs first. recomposer.c is cleared only if it still holds this job,
                // so a run that registered after this one keeps its mark. A() then runs under the
                // lock and w0.u0_2.b receives info; only after that is the saved failure rethrown.
                handle.a()
                val recomposer = slotB as w0.x1_2
                synchronized(recomposer.b) {
                    if (recomposer.c === job) {
                        recomposer.c = null
                    }
                    recomposer.A()
                }
                w0.u0_2.b((slotB as w0.x1_2).x)
                if (failure != null) {
                    throw failure
                }
                return f6.n_2.a
            }
        }
    }

    /**
     * m uses this four-slot constructor for kinds 0, 5, 7 and 8. The arguments fill slotA to
     * slotD, and slotE stays null until m or o sets it.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: j6.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        slotA = first
        slotB = second
        slotC = third
        slotD = fourth
    }

    /**
     * m uses this five-slot constructor for kinds 1, 2, 4 and 6. The first argument goes to slotE
     * and the rest to slotA to slotD, matching the order m passes them.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: j6.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        slotE = first
        slotA = second
        slotB = third
        slotC = fourth
        slotD = fifth
    }

    /**
     * Kind 3 constructor: the message goes to slotC and the connection to slotD; the other slots
     * stay empty until o saves its locals.
     */
    constructor(message: JSONObject, connection: EngineConnection, completion: j6.c_2?) : super(2, completion) {
        kind = 3
        slotC = message
        slotD = connection
    }

    /**
     * Kind 10 constructor: recomposer, action and clock fill slotB to slotD, leaving slotA for the
     * observer handle.
     */
    constructor(recomposer: w0.x1_2, action: w0.w1_2, clock: w0.v0_2, completion: j6.c_2?) : super(2, completion) {
        kind = 10
        slotB = recomposer
        slotC = action
        slotD = clock
    }
}

/** collect(collector) in the compiled form kind 1 calls, its continuation passed by hand. */
@Suppress("UNCHECKED_CAST")
private fun kotlinx.coroutines.flow.Flow<Any?>.c(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, completion: kotlin.coroutines.Continuation<*>): Any? =
    (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
