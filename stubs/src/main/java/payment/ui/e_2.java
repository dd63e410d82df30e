package payment.ui;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

/**
 * The per-frame step of a scroll container's bring-into-view animation (ContentInViewNode's
 * beforeFrame lambda) under its minified name: the library's own lambda, built over the real node,
 * animation state, job and scroll scope (each under either name); e(delta) scrolls by the delta
 * and cancels the job when the scroll is not consumed.
 */
public final class e_2 implements t6.c_2 {
    private final Function1 real;

    public e_2(Object node, Object animationState, Object job, Object scope) {
        try {
            Class<?> lambda = Class.forName("androidx.compose.foundation.gestures.ContentInViewNode$launchAnimation$2$1$1");
            Constructor<?> constructor = lambda.getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            this.real = (Function1) constructor.newInstance(w0.Real.of(node), w0.Real.of(animationState), w0.Real.of(job), w0.Real.of(scope));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final Object e(Object delta) {
        return real.invoke(delta);
    }
}
