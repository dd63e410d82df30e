package app.tasks;

/**
 * Foundation's TextDragObserver (a text field's or selection's drag observer: down, up, start,
 * drag, stop, cancel) under a made-up name, as SessionCoroutine variant 0 and ConversationTask
 * take it.
 */
public interface SessionKey extends androidx.compose.foundation.text.TextDragObserver {
}
