package w0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeOwner;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * RecomposeScopeImpl (the scope endRestartGroup() returns) under its minified name. It wraps the
 * real scope and registers with it a restart block that, when the runtime recomposes the scope,
 * calls the restart lambda the code wrote into d (or updateBlock / block, its other names) with
 * the wrapper of the composer the runtime passes. A real block (updateScope) replaces it.
 */
public final class t1_2 extends runtime.RestartScope implements Real {
    /** The restart lambda: a Function2 of composer and changed flags. */
    public Object d;
    /** The owner of the real scope (the composition), or null once released. */
    public u1_2 a;
    public final ScopeUpdateScope real;

    public t1_2(ScopeUpdateScope real) {
        this.real = real;
        RecomposeScopeOwner owner = ownerOf(real);
        this.a = owner == null ? null : new u1_2(owner);
        real.updateScope(new Restart(this));
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
        real.updateScope(block);
    }

    /** release(): the scope's group was removed. */
    public void d() {
        ((RecomposeScopeImpl) real).release();
        a = null;
    }

    /** The lambda the code wrote, under whichever name it used. */
    Object restartLambda() {
        if (d != null) {
            return d;
        }
        return updateBlock != null ? updateBlock : block;
    }

    private static RecomposeScopeOwner ownerOf(ScopeUpdateScope scope) {
        if (!(scope instanceof RecomposeScopeImpl)) {
            return null;
        }
        try {
            java.lang.reflect.Field owner = RecomposeScopeImpl.class.getDeclaredField("owner");
            owner.setAccessible(true);
            return (RecomposeScopeOwner) owner.get(scope);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The block registered with the real scope. */
    private static final class Restart implements Function2<Composer, Integer, Unit> {
        private final t1_2 scope;

        Restart(t1_2 scope) {
            this.scope = scope;
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            Object lambda = scope.restartLambda();
            if (lambda != null) {
                ((Function2) lambda).invoke(r_2.of(composer), changed);
            }
            return Unit.INSTANCE;
        }
    }
}
