package app.engine

import app.agent2.ApiException
import app.agent2.ApiUtils

/** Errors of the engine pipe, as the frame writer throws them. */
object EngineSupport {
    fun error(code: String, rateLimited: Boolean): ApiException =
        ApiUtils.engineError(code = code, rateLimited = rateLimited)

    /** The pipe was closed by the app (stop or release) or by the engine. */
    fun closed(): ApiException = error("ENGINE_CLOSED", false)
}
