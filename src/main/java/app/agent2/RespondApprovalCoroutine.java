/*
 * A coroutine block holding one approval answer: the decision, the approval id and the answers
 * map. m makes a copy bound to a completion and takes the epoch from its argument, and d starts
 * that copy. o calls respondApprovalCoroutine once with the controller, the epoch and the held
 * answer. It yields Unit when the call finishes at once or after a resume.
 */
package app.agent2;

import java.util.Map;

/**
 * The remote chat's answer to an approval request, as the block runAction runs with its epoch:
 * respondApprovalCoroutine sends the decision (and the answers) for the approval id.
 */
public final class RespondApprovalCoroutine extends l6.i_2 implements t6.e_2 {
    public final RemoteSessionController controller;
    public final String decision;
    public final String approvalId;
    public final Map answers;
    public long epoch;
    public int label;

    public RespondApprovalCoroutine(RemoteSessionController controller, String decision, String approvalId, Map answers,
            j6.c_2 completion) {
        super(2, completion);
        this.controller = controller;
        this.decision = decision;
        this.approvalId = approvalId;
        this.answers = answers;
    }

    @Override
    public final Object d(Object value, Object completion) {
        return ((RespondApprovalCoroutine) m((j6.c_2) completion, value)).o(f6.n_2.a);
    }

    @Override
    public final j6.c_2 m(j6.c_2 completion, Object value) {
        RespondApprovalCoroutine block = new RespondApprovalCoroutine(controller, decision, approvalId, answers, completion);
        // The epoch comes from the value runAction passes in, and it must be a Number or this cast
        // throws ClassCastException.
        block.epoch = ((Number) value).longValue();
        return block;
    }

    @Override
    public final Object o(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            // label moves to 1 before the call, so a resume skips the call and only returns Unit.
            label = 1;
            if (RespondApprovalCoroutineKt.respondApprovalCoroutine(controller, epoch, decision, approvalId, answers, this) == suspended) {
                return suspended;
            }
        }
        return f6.n_2.a;
    }
}
