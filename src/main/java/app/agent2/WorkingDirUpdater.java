package app.agent2;

import app.ui.compose.i_2;
import f6.Unit;
import t6.Function0;
import u6.Intrinsics;
import w0.MutableState;

/**
 * $busy selects the action. 0 applies the cwd held in $action. Any other value either applies the
 * cwd in $data or opens the conversation named by $action.
 */
public final class WorkingDirUpdater implements Function0 {
    public final MutableState $action;
    public final int $busy;
    public final MutableState $data;
    public final RemoteSessionController $sessionController;

    public WorkingDirUpdater(RemoteSessionController remoteSessionController, MutableState mutableState, MutableState mutableState2, int i) {
        this.$busy = i;
        this.$sessionController = remoteSessionController;
        this.$action = mutableState;
        this.$data = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch ($busy) {
            case 0: {
                String cwd = (String) this.$action.getValue();
                RemoteSessionController session = this.$sessionController;
                // getClass() makes a null controller throw before the job starts.
                session.getClass();
                Intrinsics.f("cwd", cwd);
                session.runAction(new RemoteOpContinuation(session, cwd, null));
                Boolean falseValue = Boolean.FALSE;
                // $data is set to false only after the job has been launched.
                this.$data.setValue(falseValue);
                return Unit.INSTANCE;
            }
            default: {
                // i_2.a0 tests the text for blankness
                if (i_2.a0((String) this.$action.getValue())) {
                    String it = (String) this.$data.getValue();
                    RemoteSessionController session2 = this.$sessionController;
                    session2.getClass();
                    Intrinsics.f("cwd", it);
                    // Blank text in $action means the cwd comes from $data.
                    session2.runAction(new RemoteOpContinuation(session2, it, null));
                } else {
                    RemoteSessionController remoteSessionController = this.$sessionController;
                    // Non-blank text in $action is a conversation id. It is selected before the
                    // conversation is opened.
                    remoteSessionController.selectSession((String) this.$action.getValue());
                    remoteSessionController.openConversation();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
