package app.agent2

// PLACEHOLDER (areas A/C: ConversationHistoryStore's Kotlin-side members, TicketAttachment.name).
suspend fun ConversationHistoryStore.prepare(): Unit = TODO()
suspend fun <T> ConversationHistoryStore.withStorage(message: String, block: suspend () -> T): T = TODO()
fun ConversationHistoryStore.loadSessions(owner: ConversationOwner): List<SavedConversation> = TODO()
val TicketAttachment.name: String get() = TODO()
