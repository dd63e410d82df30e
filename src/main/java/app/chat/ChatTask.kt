package app.chat

import app.agent2.AgentRunner
import app.agent2.AgentRunner.Companion.readLoop
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * PLACEHOLDER (area A, dropped at merge): ChatTask case 3 only, as AgentRunner builds it,
 * ChatTask(runner, null, 3): the cold flow body that reads the engine's frames into the collector.
 */
class ChatTask(private val runner: AgentRunner, completion: Continuation<*>?, private val kind: Int) :
    Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector<Any?>, completion: Continuation<Unit>): Any? {
        check(kind == 3)
        val body: suspend () -> Unit = { runner.readLoop { frame: JSONObject -> collector.emit(frame) } }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
