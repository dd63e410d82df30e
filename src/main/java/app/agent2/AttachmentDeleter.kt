/*
 * Runs one ChatCallback per attachment id through the AccountSession and keeps going past
 * failures, then reports once at the end, only if the conversation is still current.
 */
package app.agent2

import java.util.concurrent.CancellationException

/**
 * ApiException codes 404 and 409 do not count as failures. Cancellation is rethrown and ends the
 * loop. The notice also clears loading.
 */
class AttachmentDeleter(private val attachmentIds: Set<String>, private val repository: AccountSession, private val conversationId: Long) { suspend fun run() { var failed = false; attachmentIds.forEach { try { repository.runPurchase(ChatCallback(repository, it)) } catch (e: CancellationException) { throw e } catch (e: Exception) { if ((e !is ApiException || e.code !in setOf(404, 409))) failed = true } }; if (repository.isCurrentSession(conversationId) && failed) repository.stateFlow.value = repository.stateFlow.value.copy(loading = false, notice = "部分未发送附件未能删除，将按草稿保留规则过期") } }
