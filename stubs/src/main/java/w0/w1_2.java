package w0;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The recompose-and-apply loop under its minified name: the suspend block (scope, parent frame
 * clock) that the recomposer's runner runs. Its body is the real recomposer's
 * runRecomposeAndApplyChanges(), which runs that same loop inside the real runner.
 */
public class w1_2 extends l6.i_2 implements t6.f_2 {
    public final x1_2 recomposer;
    private int label;

    public w1_2(x1_2 recomposer, Continuation completion) {
        super(3, completion);
        this.recomposer = recomposer;
    }

    /** invoke(scope, parentFrameClock, completion): a fresh run of the block. */
    @Override
    public final Object c(Object scope, Object parentFrameClock, Object completion) {
        return new w1_2(recomposer, (Continuation) completion).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object o(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                label = 1;
                Object outcome = recomposer.real.runRecomposeAndApplyChanges(this);
                if (outcome == suspended) {
                    return suspended;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
