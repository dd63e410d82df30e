package app.agent2

import app.agent2.AgentRunner.Companion.readLoop
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** The engine client EngineConnector.bindEngine returns: AgentRunner, over the service's pipes. */
typealias PipeStreamReader = AgentRunner

/** Writes one frame to the engine. */
suspend fun PipeStreamReader.send(message: JSONObject) {
    submit(message)
}

/**
 * The binding recorded a failure in [AgentRunner.failure] (binder death, disconnect). A receiver
 * waiting on the runner's channel fails with it at once; readLoop and the frame writer find it on
 * their next check.
 */
suspend fun PipeStreamReader.onFailure() {
    job.get()?.close(failure.get())
}

/** Stops the runner and releases the binding; true when the engine confirmed it stopped. */
suspend fun PipeStreamReader.awaitStopped(): Boolean = cancel() == true

/**
 * Reads the engine's frames into the run loop until its output ends. A failure arrives as
 * EngineFailed; once the loop has stopped listening, the end is dropped.
 */
suspend fun awaitCompletion(engine: PipeStreamReader, events: SendChannel<EngineEvent>) {
    val end = try {
        // readLoop blocks in poll: it runs on the IO threads, as the runner's own frame flow does.
        withContext(Dispatchers.IO) { engine.readLoop { frame -> events.send(EngineMessage(frame)) } }
        EngineExited
    } catch (cancelled: CancellationException) {
        throw cancelled
    } catch (closed: ClosedSendChannelException) {
        return
    } catch (error: Exception) {
        EngineFailed(error)
    }
    try {
        events.send(end)
    } catch (closed: ClosedSendChannelException) {
    }
}
