package app.agent2

import app.agent.SessionHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeout
import kotlin.jvm.internal.Ref

/** Cancels running agent work, waits for it to stop and records whether the reset ended cleanly. */
internal class SessionResetWorker(
    private val releaseInflight: Ref.BooleanRef,
    private val remoteCleanupAllowed: Ref.BooleanRef,
    private val removeWorker: Job,
    private val jobs: List<Job>,
    private val cleaned: Ref.BooleanRef,
    private val finishNow: g7.g_2,
    private val gate: SessionHelper,
    private val startAgentProgram: AgentCleanupAction,
    private val policy: AgentRunner,
    private val orchestrator: ModelSettings?,
) {
    suspend fun run() {
        // Run every registered cancellation handler; any failure marks the reset as unclean.
        val invalidationsClean = runCatching {
            gate.cancellations.handlers.values.toList().forEach { it() }
        }.isSuccess
        if (!releaseInflight.element && remoteCleanupAllowed.element) {
            // Errors and timeouts of the remote cleanup are ignored here.
            runCatching {
                withTimeout(2000L) { gate.prepareReset(policy, orchestrator) }
            }
        }
        // Cancel all jobs before joining any, so no join waits on a job still running.
        removeWorker.cancel()
        jobs.forEach { it.cancel() }
        jobs.forEach { it.join() }
        removeWorker.join()
        // A timeout after 5 seconds or any exception counts as not stopped.
        val released = try {
            withTimeout(5000L) { policy.awaitStopped() }
        } catch (error: Exception) {
            false
        }
        // The reset is clean only if every handler ran and the agent stopped.
        cleaned.element = released && invalidationsClean
        finishNow.c(null)
        gate.busy.set(false)
        if (cleaned.element) return
        // An unclean reset restarts the agent after the busy flag is cleared.
        startAgentProgram(AgentRestart)
    }
}
