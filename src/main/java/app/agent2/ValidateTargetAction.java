/*
 * Wraps one of two target checks as a no-argument action, whose a() passes the captured
 * controller, generation, loaded target and session along unchanged. Variants 0 and 1 call
 * ImageAttachmentReader.checkStillCurrent, and every other value calls
 * HistoryLoader.ensureHistoryTarget. After either call, a() returns the kotlin.Unit value.
 */
package app.agent2;

public final class ValidateTargetAction extends u6.h_2 implements t6.a_2 {
    public final int variant;
    public final RemoteSessionController $controller;
    public final long $generation;
    public final RemoteTarget $loadedTarget;
    public final RemoteSession $session;

    public ValidateTargetAction(RemoteSessionController controller, long generation, RemoteTarget loadedTarget, RemoteSession session, int index) {
        // Index 2 gives the validateTarget name and falls into the default branch of a(); indexes
        // 0 and 1 give the validate name.
        super(0, u6.i_2.class, index == 2 ? "validateTarget" : "validate",
                index == 2
                        ? "invokeSuspend$validateTarget(Lcom/alrevik/maas/mobile/RemoteAgentController;JLcom/alrevik/maas/mobile/RemoteTarget;Lcom/alrevik/maas/mobile/RemoteSession;)V"
                        : "invokeSuspend$validate(Lcom/alrevik/maas/mobile/RemoteAgentController;JLcom/alrevik/maas/mobile/RemoteTarget;Lcom/alrevik/maas/mobile/RemoteSession;)V",
                0);
        this.variant = index;
        this.$controller = controller;
        this.$generation = generation;
        this.$loadedTarget = loadedTarget;
        this.$session = session;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = f6.n_2.a;
        switch (this.variant) {
            case 0:
                ImageAttachmentReader.checkStillCurrent(this.$controller, this.$generation, this.$loadedTarget, this.$session);
                break;
            case 1:
                ImageAttachmentReader.checkStillCurrent(this.$controller, this.$generation, this.$loadedTarget, this.$session);
                break;
            default:
                HistoryLoader.ensureHistoryTarget(this.$controller, this.$generation, this.$loadedTarget, this.$session);
                break;
        }
        return unit;
    }
}
