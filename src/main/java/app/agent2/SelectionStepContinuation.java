package app.agent2;

import java.util.List;

/**
 * Kind 0: one step of a product's image gallery, forward or back, within its images (the first
 * and the last image stay where they are).
 */
public final class SelectionStepContinuation extends l6.i_2 implements t6.e_2 {
    public final int kind;
    public final z.ChargeKind pager;
    public final boolean forward;
    public final Object images;
    public int label;

    public SelectionStepContinuation(z.ChargeKind pager, boolean forward, Object images, j6.c_2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.pager = pager;
        this.forward = forward;
        this.images = images;
    }

    @Override
    public final Object d(Object scope, Object completion) {
        return ((SelectionStepContinuation) m((j6.c_2) completion, scope)).o(f6.n_2.a);
    }

    @Override
    public final j6.c_2 m(j6.c_2 completion, Object value) {
        return new SelectionStepContinuation(this.pager, this.forward, this.images, completion, this.kind);
    }

    @Override
    public final Object o(Object result) {
        Object suspended = k6.a_2.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                y7.g_2.t(result);
                if (this.kind != 0) {
                    throw new IllegalStateException("SelectionStepContinuation kind " + this.kind);
                }
                int count = ((List) this.images).size();
                int current = this.pager.getCurrentPage();
                int target = Math.max(0, Math.min(count - 1, this.forward ? current + 1 : current - 1));
                if (count == 0 || target == current) {
                    return f6.n_2.a;
                }
                this.label = 1;
                // The pager's own default animation: a spring without bounce at medium-low stiffness.
                if (this.pager.animateScrollToPage(target, 0.0F, androidx.compose.animation.core.AnimationSpecKt.spring(1.0F, 400.0F, null), this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                y7.g_2.t(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return f6.n_2.a;
    }
}
