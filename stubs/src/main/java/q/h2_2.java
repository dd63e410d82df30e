package q;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Compose's ForEachGestureKt under its minified name. */
public final class h2_2 {
    private h2_2() {
    }

    /** awaitEachGesture(block): runs block for each gesture, from the first down until all pointers are up. */
    public static Object c(Object scope, Object block, Continuation continuation) {
        return ForEachGestureKt.awaitEachGesture((PointerInputScope) w0.Real.of(scope), (Function2) block, continuation);
    }
}
