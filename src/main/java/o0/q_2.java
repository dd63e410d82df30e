/*
 * A resumable coroutine body that fades the layer's alpha animatable to zero with the given spec.
 * Each start goes through d, which makes a fresh copy through m so that the copy's label begins at
 * 0, and then runs that copy.
 */
package o0;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;

/** The ripple state layer's animations, merged by R8 and chosen by kind: 8 fades the layer out with the spec. */
public final class q_2 extends l6.i_2 implements t6.e_2 {
    public final b2.z_2 layer;
    public final Object spec;
    public final int kind;
    /**
     * Resume point of this instance: 0 before the animation starts, 1 once it has been started.
     */
    private int label;

    public q_2(b2.z_2 layer, Object spec, j6.c_2 continuation, int kind) {
        super(2, continuation);
        this.layer = layer;
        this.spec = spec;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        return ((q_2) m((j6.c_2) continuation, scope)).o(f6.n_2.a);
    }

    @Override
    public final j6.c_2 m(j6.c_2 continuation, Object obj) {
        return new q_2(layer, spec, continuation, kind);
    }

    @Override
    public final Object o(Object result) {
        switch (label) {
            case 0: {
                y7.g_2.t(result);
                Animatable alpha = (Animatable) w0.Real.of(layer.c);
                // Set before the call so that, if animateTo suspends, resuming this object enters
                // case 1 rather than starting the animation again.
                label = 1;
                // Passing the animatable's current velocity lets the fade continue from any motion
                // already under way instead of starting from rest.
                Object animated = alpha.animateTo(0.0F, (AnimationSpec) w0.Real.of(spec), alpha.getVelocity(), null, this);
                if (animated == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return animated;
                }
                break;
            }
            case 1:
                y7.g_2.t(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return f6.n_2.a;
    }
}
