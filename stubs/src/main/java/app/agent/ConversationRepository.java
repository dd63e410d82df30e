package app.agent;

/**
 * Compose's PointerInputScope under a made-up name: the scope foundation's text gestures run in
 * (app.tasks.SessionCoroutine variant 0, app.tasks.ConversationTask).
 */
public interface ConversationRepository extends androidx.compose.ui.input.pointer.PointerInputScope {
}
