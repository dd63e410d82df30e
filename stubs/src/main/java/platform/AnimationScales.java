package platform;

import android.content.Context;

import androidx.compose.ui.platform.WindowRecomposer_androidKt;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** The window recomposer's animation-scale flows under a second name. */
public final class AnimationScales {
    private AnimationScales() {
    }

    /** getAnimationScaleFlowFor(context): the system animator duration scale, the recomposer's own flow */
    public static ScaleFlow scaleFlowFor(Context context) {
        try {
            Method method = WindowRecomposer_androidKt.class.getDeclaredMethod("getAnimationScaleFlowFor", Context.class);
            method.setAccessible(true);
            return new ScaleFlow((StateFlow) method.invoke(null, context));
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The real StateFlow, with the getValue() the code calls; collecting it collects the real one. */
    public static final class ScaleFlow implements Flow, w0.Real {
        public final StateFlow real;

        public ScaleFlow(StateFlow real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        public Object getValue() {
            return real.getValue();
        }

        @Override
        public Object collect(FlowCollector collector, Continuation continuation) {
            return real.collect(collector, continuation);
        }
    }
}
