package e1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import w0.r_2;

/**
 * ComposableLambdaImpl under its minified name: new e_2(block, tracked, key). It hands every call
 * to a real ComposableLambdaImpl (restart group, read tracking, invalidation when the block
 * changes). The real lambda calls the block through an adapter that wraps the composer it passes
 * (r_2.of), so a block written against w0.r_2 gets one. As a Kotlin Function2/3/4 it can be
 * passed as a @Composable lambda to real composables: d(composer, changed), c(a, composer,
 * changed) and g/k(a, b, composer, changed) are its invoke().
 */
public class e_2 implements t6.e_2, t6.f_2, t6.g_2, lambdas.ComposableBlock, composeblocks.ComposableBlock,
        lambdas.ComposableContent, w0.Real, kotlin.jvm.internal.FunctionBase {
    public final ComposableLambdaImpl real;
    private Object block;
    private Block current;

    public e_2(Object block, boolean tracked, int key) {
        this.block = block;
        this.real = new ComposableLambdaImpl(key, tracked, this.current = new Block(block));
    }

    @Override
    public Object real() {
        return real;
    }

    /** The arity a Kotlin cast to a function type checks: the one of the block's shape. */
    @Override
    public int getArity() {
        return Block.arityOf(block);
    }

    /** update(block): a different block invalidates the scopes that called this lambda. */
    public final void update(Object block) {
        if (!java.util.Objects.equals(this.block, block)) {
            this.block = block;
            real.update(this.current = new Block(block));
        }
    }

    /** invoke(composer, changed) */
    @Override
    public Object d(Object composer, Object changed) {
        current.arity = 2;
        return real.invoke((Composer) composer, ((Number) changed).intValue());
    }

    /** invoke(p1, composer, changed) */
    @Override
    public Object c(Object p1, Object composer, Object changed) {
        current.arity = 3;
        return real.invoke(p1, (Composer) composer, ((Number) changed).intValue());
    }

    /** invoke(p1, p2, composer, changed) */
    public final Object g(Object p1, Object p2, Composer composer, int changed) {
        current.arity = 4;
        return real.invoke(p1, p2, composer, changed);
    }

    /** invoke(p1, p2, composer, changed) */
    @Override
    public Object k(Object p1, Object p2, Object composer, Object changed) {
        current.arity = 4;
        return real.invoke(p1, p2, (Composer) composer, ((Number) changed).intValue());
    }

    /**
     * The block as the real lambda calls it: the composer it passes (the one its restart group
     * gives) reaches the block as its wrapper.
     */
    private static final class Block implements Function2, Function3, Function4, Function5,
            kotlin.jvm.internal.FunctionBase {
        private final Object block;
        /**
         * The arity the real lambda checks before it casts its block (Kotlin's cast to a function
         * type asks FunctionBase): the highest the block takes, or the one of the call in progress.
         */
        int arity;

        Block(Object block) {
            this.block = block;
            this.arity = arityOf(block);
        }

        @Override
        public int getArity() {
            return arity;
        }

        static int arityOf(Object block) {
            if (block instanceof kotlin.jvm.internal.FunctionBase) {
                return ((kotlin.jvm.internal.FunctionBase) block).getArity();
            }
            return block instanceof Function5 ? 5 : block instanceof Function4 ? 4 : block instanceof Function3 ? 3 : 2;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2) block).invoke(r_2.of((Composer) composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((Function3) block).invoke(view(p1), r_2.of((Composer) composer), changed);
        }

        /** A real layout's scope (or padding) as the Java block casts it: under its minified type. */
        private static Object view(Object scope) {
            if (scope instanceof w0.Real || scope instanceof androidx.compose.foundation.layout.BoxWithConstraintsScope) {
                return scope;
            } else if (scope instanceof androidx.compose.foundation.layout.FlowRowScope) {
                return u.i0_2.of((androidx.compose.foundation.layout.FlowRowScope) scope);
            } else if (scope instanceof androidx.compose.foundation.layout.RowScope) {
                return u.g1_2.of((androidx.compose.foundation.layout.RowScope) scope);
            } else if (scope instanceof androidx.compose.foundation.layout.ColumnScope) {
                return u.u_2.of((androidx.compose.foundation.layout.ColumnScope) scope);
            } else if (scope instanceof androidx.compose.foundation.layout.BoxScope) {
                return u.r_2.of((androidx.compose.foundation.layout.BoxScope) scope);
            } else if (scope instanceof androidx.compose.foundation.layout.PaddingValues) {
                return u.x0_2.of((androidx.compose.foundation.layout.PaddingValues) scope);
            } else if (scope instanceof androidx.compose.foundation.lazy.LazyItemScope) {
                return androidx.compose.foundation.lazy.a_2.of((androidx.compose.foundation.lazy.LazyItemScope) scope);
            } else if (scope instanceof androidx.compose.foundation.pager.PagerScope) {
                return z.q_2.of((androidx.compose.foundation.pager.PagerScope) scope);
            }
            return scope;
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4) block).invoke(view(p1), p2, r_2.of((Composer) composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
            // Block handles at most Function5, three arguments besides composer and changed, while
            // the real ComposableLambdaImpl has invoke overloads for many more arguments.
            return ((Function5) block).invoke(view(p1), p2, p3, r_2.of((Composer) composer), changed);
        }
    }
}
