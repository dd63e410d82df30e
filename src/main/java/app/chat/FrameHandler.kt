package app.chat

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/** Where AgentRunner.readLoop hands each frame the engine sends, as a JSON object. */
typealias FrameHandler = FlowCollector<JSONObject>
