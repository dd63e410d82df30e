/*
 * A click handler that carries the conversation, the client, the document picker, the registry and
 * the sheet states. Its only effect is setting sheetShown to true, and it does so only while
 * conversation.running is false.
 */
package app.agent2;

/**
 * The tools button's click (AgentToolsComposable kind 1): it opens the tools sheet (sheetShown)
 * unless a run is in progress. The button captures every value the sheet works with, so the click
 * is rebuilt, and the sheet opened for the current ones, whenever one of them changes.
 */
public final class ToolsButtonAction implements t6.a_2 {
    public final ConversationState conversation;
    public final ApiClient client;
    public final TimedFlag documentPicker;
    public final ClosableRegistry documents;
    public final w0.z0_2 pickerBusy;
    public final w0.z0_2 pendingPick;
    public final w0.z0_2 sheetState;
    public final w0.z0_2 sheetShown;

    public ToolsButtonAction(ConversationState conversation, ApiClient client, TimedFlag documentPicker, ClosableRegistry documents,
            w0.z0_2 pickerBusy, w0.z0_2 pendingPick, w0.z0_2 sheetState, w0.z0_2 sheetShown) {
        this.conversation = conversation;
        this.client = client;
        this.documentPicker = documentPicker;
        this.documents = documents;
        this.pickerBusy = pickerBusy;
        this.pendingPick = pendingPick;
        this.sheetState = sheetState;
        this.sheetShown = sheetShown;
    }

    @Override
    public final Object a() {
        // The tools of a conversation change only between runs.
        if (!conversation.running) {
            // During a run the click does nothing but return Unit. The sheet then opens only on a
            // click made after the run has ended.
            sheetShown.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
