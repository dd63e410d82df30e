/*
 * A single check that admits a frame into the run and returns it unchanged.
 */
package app.agent2

import org.json.JSONObject

/** The engine's frames as the run reads them: protocol version 1, each naming its type. */
object EventParser {
    /** frame, when it is a message of the engine's protocol; else the protocol error. */
    @JvmStatic
    fun parse(frame: JSONObject): JSONObject {
        // v must equal the Int 1, so a string "1" or 1.0 fails, as does a missing or blank type;
        // either failure throws the error from createProtocolError.
        if (frame.opt("v") != 1 || frame.optString("type").isBlank()) throw createProtocolError("本地智能体协议异常，部分内容与调用结算待核对")
        return frame
    }
}
