package platform;

import android.content.Context;

import androidx.compose.ui.platform.WindowRecomposer_androidKt;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlinx.coroutines.flow.StateFlow;

/** The window recomposer's animation-scale flows under a second name. */
public final class AnimationScales {
    private AnimationScales() {
    }

    /** getAnimationScaleFlowFor(context): the system animator duration scale, as the recomposer's own StateFlow */
    public static StateFlow scaleFlowFor(Context context) {
        try {
            Method method = WindowRecomposer_androidKt.class.getDeclaredMethod("getAnimationScaleFlowFor", Context.class);
            method.setAccessible(true);
            return (StateFlow) method.invoke(null, context);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
