package app.agent2;

/**
 * Suspend state for `controller.pollRemoteHosts`: fields keep locals and the resume label between
 * suspensions.
 */
public final class PointsRecordsContinuation extends l6.c_2 {
    public long firstValue;
    public long secondValue;
    public String text;
    public final RemoteSessionController controller;
    public RemoteHost host;
    public Object result;
    public int label;

    public PointsRecordsContinuation(RemoteSessionController controller, l6.c_2 continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters `pollRemoteHosts` with this frame, so it resumes from the saved label.
        return this.controller.pollRemoteHosts(0L, this);
    }
}
