/*
 * A resumable coroutine body that runs foundation's long-press drag detection on the stored
 * pointer scope and reports to the observer. d makes a fresh copy through m, bound to the caller's
 * continuation, and starts it. o is a two-state machine: label 0 starts detection, and label 1
 * finishes after a resume.
 */
package d0;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.input.pointer.PointerInputScope;

/** A text field's gesture coroutines, merged by R8 and chosen by kind: 0 reports long-press drags to the observer. */
public final class s0_2 extends l6.i_2 implements t6.e_2 {
    public final Object pointerScope;
    public final w1_2 observer;
    public final int kind;
    private int label;

    public s0_2(Object pointerScope, w1_2 observer, j6.c_2 continuation, int kind) {
        super(2, continuation);
        this.pointerScope = pointerScope;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        return ((s0_2) m((j6.c_2) continuation, scope)).o(f6.n_2.a);
    }

    @Override
    public final j6.c_2 m(j6.c_2 continuation, Object obj) {
        return new s0_2(pointerScope, observer, continuation, kind);
    }

    @Override
    public final Object o(Object result) {
        switch (label) {
            case 0: {
                y7.g_2.t(result);
                // label is set before the call so that, when detection suspends and later resumes,
                // o takes the finishing branch instead of starting a second detection.
                label = 1;
                Object detected = LongPressTextDragObserverKt.detectDragGesturesAfterLongPressWithObserver(
                        (PointerInputScope) w0.Real.of(pointerScope), (TextDragObserver) observer.real(), this);
                if (detected == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return detected;
                }
                break;
            }
            case 1:
                y7.g_2.t(result);
                break;
            default:
                // Any other label means o ran without being started through d.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return f6.n_2.a;
    }
}
