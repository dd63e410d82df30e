package app.agent2

// Other names the Kotlin files give the state snapshots and the remote agent controller.

typealias AgentSession = MobileState

typealias KeyGroupInfo = RemoteData

typealias AgentInfo = ConversationState

typealias AgentResponse = ConversationTurn

typealias RemoteAgentState = SessionState2

typealias TabKey = RemoteTarget

typealias MessageDraft = RemoteDraft

typealias ChatController = RemoteSessionController
