/*
 * A no-argument click handler that selects the stored agent on the controller, and for one fixed
 * id also opens the conversation.
 */
package ui

import app.agent2.RemoteSessionController

/**
 * An agent card's click: kind 0 chooses that agent for the agent tab; this device's own agent opens
 * its chat at once, as the home page's agent row does (selectAgent, then openConversation).
 */
class ExecutorAction(private val controller: RemoteSessionController, private val agent: String, private val kind: Int) : t6.a_2 {
    override fun a(): Any {
        when (kind) {
            0 -> {
                controller.selectAgent(agent)
                // Plain string equality: any other id is only selected, and no chat is opened.
                if (agent == "alrevik") controller.openConversation()
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
