package w0;

import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeOwner;

/** RecomposeScopeOwner (the composition that owns a restart scope) under its minified name. */
public final class u1_2 implements Real {
    public final RecomposeScopeOwner real;

    public u1_2(RecomposeScopeOwner real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    /** invalidate(scope, instance) */
    public void a(t1_2 scope, Object instance) {
        real.invalidate((RecomposeScopeImpl) scope.real, instance);
    }
}
