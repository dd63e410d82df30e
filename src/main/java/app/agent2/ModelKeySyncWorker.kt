/*
 * Runs one chat turn for a chosen key and model. It re-checks the key and model through
 * filterApprovedLlms, picks an inference protocol, fetches a platform secret, then sends the
 * history plus the new message to either the local agent runner or the streamed chat service.
 * Between network steps, isActiveRun with startTime and endTime decides whether to go on, and a
 * failed check just returns. Cancellation is rethrown, a 401 expires the session and other errors
 * are written to the exchange and UI state, while the finally block ends streaming for any
 * still-active run.
 */
package app.agent2

import app.tasks.ActionHandler
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ensureActive
import org.json.JSONObject

class ModelKeySyncWorker(
    private val viewModel: ApiClient,
    private val authToken: String,
    private val keyId: String,
    private val modelId: String,
    private val requestOptions: Session,
    private val conversation: ConversationTurn,
    private val settings: ConversationState,
    private val userMessage: String,
    private val startTime: Long,
    private val endTime: Long
) {
    suspend fun run() {
        val apiClient = viewModel.apiClient
        try {
            val keyResponse = apiClient.sendWithDefaults(
                authToken,
                "GET",
                "/me/model-tests/keys?limit=1&keyId=$keyId&modelId=$modelId",
                requestOptions
            )
            // Returning here still passes through the finally block, which itself acts only if the
            // run is still active.
            if (!viewModel.isActiveRun(startTime, endTime)) return

            // modelTestKey is null when no listed key matches keyId and is passed on as-is, so a
            // missing key or model ends in the ApiException below, handled by the generic catch.
            val modelTestKey = keyResponse.toJsonObjectList()
                .firstOrNull { it.getId() == keyId }
            val targetModel = AgentHistoryScreen.filterApprovedLlms(modelTestKey)
                .firstOrNull { it.getId() == modelId }
                ?: throw ApiException(message = "密钥或模型授权已变化，请重新选择")

            val inferencePath = targetModel.optString("inferencePath")
            // With a local runner, a model without an inference path may still run as chat
            val protocol = if (viewModel.localAgentRunner != null && inferencePath.isEmpty() &&
                (modelTestKey?.modelPairs() ?: emptyList()).singleModelPair() == Pair(keyId, modelId)
            ) {
                ProtocolType.Chat
            } else {
                // An inferencePath that matches no ProtocolType path, including an empty one
                // without the local-runner case, throws here.
                ProtocolType.entries.firstOrNull { it.path == inferencePath }
                    ?: throw ApiException(message = "该模型未声明可用的对话协议，暂不能调用")
            }

            viewModel.updateExchange(conversation.id, ExchangeModelUpdate(targetModel, 7))

            val secretResponse = apiClient.sendDefaulted(
                authToken,
                "POST",
                "/me/api-keys/$keyId/copy-secret",
                requestOptions
            ) as JSONObject
            // Session tokens are not usable as a platform key
            val secret = secretResponse.optString("secret")
                .takeIf { it.isNotBlank() && !it.startsWith("ses_") }
                ?: throw ApiException(message = "服务未返回可用的平台密钥")
            if (!viewModel.isActiveRun(startTime, endTime)) return

            // Throws CancellationException if the coroutine was cancelled during the secret
            // request, which the first catch rethrows.
            coroutineContext.ensureActive()
            // Each earlier turn becomes a user then an assistant message, so two past turns give
            // five messages with the new user message last.
            val history = settings.history.flatMap {
                listOf(ChatMessage("user", it.prompt), ChatMessage("assistant", it.assistantText))
            } + ChatMessage("user", userMessage)
            val replyConfirmed = u6.q_2(0)

            val localAgentRunner = viewModel.localAgentRunner
            if (localAgentRunner != null) {
                // The state is published on the viewModel before the runner starts, and active is
                // cleared in finally even when run throws.
                val coroutineState = CoroutineState()
                coroutineState.active = true
                coroutineState.cleanupUnconfirmed = false
                viewModel.localAgentState = coroutineState
                try {
                    val session = Session(secret)
                    val modelSettings = ModelSettings(
                        authToken,
                        session,
                        keyId,
                        modelId,
                        stringField("name", "模型", targetModel),
                        protocol,
                        userMessage,
                        history.toList(),
                        settings.allowedTools.toSet(),
                        conversation.id
                    )
                    localAgentRunner.run(
                        modelSettings,
                        AgentCleanupAction(
                            coroutineState,
                            viewModel,
                            replyConfirmed,
                            conversation,
                            settings,
                            startTime,
                            endTime,
                            null
                        )
                    )
                } finally {
                    coroutineState.active = false
                }
                // Checked after the finally, so an unconfirmed cleanup becomes an outcome-unknown
                // error even when run returned normally.
                if (coroutineState.cleanupUnconfirmed) {
                    throw ApiException(message = "本地智能体清理未确认，不能继续运行", outcomeUnknown = true)
                }
            } else {
                val replies = viewModel.chatService.streamChat(
                    InferenceRequest(authToken, Session(secret), modelId, protocol, history, conversation.id)
                )
                // The same replyConfirmed object given to the collector is tested after either
                // branch.
                replies.collect(EventCollector(viewModel, conversation, replyConfirmed, startTime, endTime))
            }

            // Both branches must leave this flag set, or partial output is kept but the turn is
            // reported as unconfirmed.
            if (!replyConfirmed.a) {
                throw ApiException(message = "回复连接中断，结果尚未确认；已保留部分内容", outcomeUnknown = true)
            }
        } catch (error: CancellationException) {
            // Rethrown first so that cancellation is never recorded as a failed exchange.
            throw error
        } catch (error: Exception) {
            if (viewModel.isActiveRun(startTime, endTime)) {
                // After a 401 the session is expired and the method returns, so the save below is
                // skipped, though the finally block still runs.
                if (error is ApiException && error.code == 401) {
                    viewModel.expireSession(startTime, "登录已失效，请重新登录")
                    return
                } else {
                    viewModel.updateExchange(
                        conversation.id,
                        ActionHandler(17, viewModel, error)
                    )
                    viewModel.updateUiState(ErrorMapper(viewModel, error, 3))
                }
            }
        } finally {
            // Stopping streaming and finishing the run happen only for the active run, so a
            // superseded run leaves newer state untouched.
            if (viewModel.isActiveRun(startTime, endTime)) {
                viewModel.uiState.value = stopStreaming(viewModel.uiState.value)
                viewModel.finishRun(true)
            }
        }
        // Reached after success or after a handled non-401 error, so a failed exchange is saved
        // too.
        if (viewModel.isActiveRun(startTime, endTime)) {
            viewModel.saveExchange(conversation.id)
        }
    }

    /**
     * Only the chat's running flag changes, and the rest of the state is copied as it was.
     */
    private fun stopStreaming(state: MobileState): MobileState =
        state.copy(chat = state.chat.copyRunning(false))
}
