package app.agent2;

/** The attachment draft helpers (AttachmentUi) under the name the ticket dialogs call them by. */
public abstract class DraftSupport extends AttachmentUi {
}
