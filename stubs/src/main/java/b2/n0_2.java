package b2;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.SpringSpec;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * R8 merged suspend lambdas under this minified name; kind 4 (the one the code builds) moves the
 * selection magnifier: animatable.animateTo(target, spring with a 0.01 px visibility threshold).
 */
public final class n0_2 implements Function2<Object, Continuation<Object>, Object>, kotlin.coroutines.jvm.internal.SuspendFunction {
    /** The magnifier's spring: no bounce, medium stiffness, settled within 0.01 px on each axis. */
    private static final long THRESHOLD = (long) Float.floatToRawIntBits(0.01F) << 32 | Float.floatToRawIntBits(0.01F) & 0xffffffffL;

    private final Object animatable;
    private final long target;
    public final int kind;

    /** The continuation argument is the compiled lambda's completion, null when created to launch. */
    public n0_2(Object animatable, long target, Continuation completion, int kind) {
        this.animatable = animatable;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        // Kind is not read, so every instance runs this animation, unlike R8's merged class, which
        // picks its body by kind.
        SpringSpec spec = new SpringSpec(1.0F, 1500.0F, new o1.b_2(THRESHOLD).real());
        Animatable real = (Animatable) w0.Real.of(animatable);
        return real.animateTo(new o1.b_2(target).real(), spec, real.getVelocity(), null, continuation);
    }
}
