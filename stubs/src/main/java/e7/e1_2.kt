package e7

import kotlinx.coroutines.Job

/**
 * A job (JobSupport) under its minified name: wraps the real job and hands every call on to it.
 * b() is isActive; the static b reads a job's parent handle.
 */
open class e1_2(@JvmField val job: Job) : x0_2, Job by job, w0.Real {
    override fun real(): Any = job

    fun b(): Boolean = job.isActive

    override fun toString(): String = job.toString()

    companion object {
        @JvmField
        val b = j_2.Handles()
    }
}
