package o2;

import androidx.compose.material3.SheetState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The bottom sheet's drag-end coroutine under its minified name: sheetState.settle(velocity). */
public final class c_2 implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final Object sheetState;
    private final float velocity;

    /** The continuation argument is the compiled lambda's completion, null when created to launch. */
    public c_2(Object sheetState, float velocity, Continuation completion) {
        this.sheetState = sheetState;
        this.velocity = velocity;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return ((SheetState) w0.Real.of(sheetState)).settle$material3_release(velocity, continuation);
    }
}
