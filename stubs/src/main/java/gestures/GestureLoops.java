package gestures;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Compose's ForEachGestureKt under a second name. */
public final class GestureLoops {
    private GestureLoops() {
    }

    /** forEachGesture(block): runs block for each gesture in turn. */
    @SuppressWarnings("deprecation")
    public static Object forEachGesture(Object scope, Object block, Continuation continuation) {
        return ForEachGestureKt.forEachGesture((PointerInputScope) w0.Real.of(scope), (Function2) block, continuation);
    }
}
