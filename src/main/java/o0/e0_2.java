/*
 * The pointer input handler for a selection handle. Each invoke hands the scope, the observer in a
 * and the caller's continuation to foundation's down-and-drag detection and returns its result, so
 * detection suspends in the caller's coroutine.
 */
package o0;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

/** A selection handle's pointer input, merged by R8 and chosen by kind: 0 reports downs and drags to the handle's observer. */
public final class e0_2 implements PointerInputEventHandler {
    public final d0.w1_2 a;
    public final int b;

    public e0_2(d0.w1_2 observer, int kind) {
        this.a = observer;
        this.b = kind;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        return LongPressTextDragObserverKt.detectDownAndDragGesturesWithObserver(scope, (TextDragObserver) a.real(),
                continuation);
    }
}
