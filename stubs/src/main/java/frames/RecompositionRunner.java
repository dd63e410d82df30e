package frames;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The recomposer's runner block under a second name: run inside the runner's context, it runs the
 * loop with the parent frame clock.
 */
public final class RecompositionRunner extends l6.i_2 implements t6.e_2 {
    public final w0.x1_2 recomposer;
    public final w0.w1_2 loop;
    public final w0.v0_2 frameClock;
    private int label;
    private Object scope;

    public RecompositionRunner(w0.x1_2 recomposer, w0.w1_2 loop, w0.v0_2 frameClock, Continuation completion) {
        super(2, completion);
        this.recomposer = recomposer;
        this.loop = loop;
        this.frameClock = frameClock;
    }

    @Override
    public j6.c_2 m(j6.c_2 completion, Object value) {
        RecompositionRunner runner = new RecompositionRunner(recomposer, loop, frameClock, completion);
        runner.scope = value;
        return runner;
    }

    /** invoke(scope, completion) */
    @Override
    public Object d(Object scope, Object completion) {
        return ((RecompositionRunner) m((j6.c_2) completion, scope)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object o(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                label = 1;
                Object outcome = loop.c(scope, frameClock, this);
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
