package w0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * The runtime's facades under one minified name (R8 merged them): Updater.set, the effects
 * (LaunchedEffect, DisposableEffect, the remembered coroutine scope), the snapshot-state
 * functions (mutableStateOf, rememberUpdatedState, derivedStateOf, snapshotFlow) and
 * updateChangedFlags.
 */
public final class b_2 {
    private b_2() {
    }

    /**
     * Updater.set(value, setter): when inserting, or when the value differs from the one
     * remembered, remember it and apply the setter to the current node. The setter and value are
     * handed on as the real objects.
     */
    public static void y(Object value, Object setter, Composer composer) {
        Object real = Real.of(value);
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), real)) {
            composer.updateRememberedValue(real);
            composer.apply(real, (Function2) Real.of(setter));
        }
    }

    /** updateChangedFlags(flags) */
    public static int B(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** updateChangedFlags(flags) */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf(value) with structural equality: a real snapshot state. */
    public static <T> i1_2<T> u(T value) {
        return new i1_2<>(value, SnapshotStateKt.<T>structuralEqualityPolicy());
    }

    /** LaunchedEffect(key1, block) */
    public static void h(Object key1, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, (Function2) block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void g(Object key1, Object key2, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, key3, block) */
    public static void f(Object key1, Object key2, Object key3, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, (Function2) block, composer, 0);
    }

    /** LaunchedEffect(*keys, block) */
    public static void i(Object[] keys, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, (Function2) block, composer, 0);
    }

    /** DisposableEffect(key1, effect) */
    public static void d(Object key1, Object effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, new Effect((Function1) effect), composer, 0);
    }

    /** DisposableEffect(*keys, effect) */
    public static void e(Object[] keys, Object effect, Composer composer) {
        EffectsKt.DisposableEffect(keys, new Effect((Function1) effect), composer, 0);
    }

    /** The effect as the real DisposableEffect runs it: the code gets the scope's wrapper. */
    static final class Effect implements Function1<DisposableEffectScope, DisposableEffectResult> {
        private final Function1 effect;

        Effect(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public DisposableEffectResult invoke(DisposableEffectScope scope) {
            return (DisposableEffectResult) effect.invoke(new state.DisposableEffectScope(scope));
        }
    }

    /**
     * rememberUpdatedState(value): the state remembered in the current slot (made on the first
     * pass), set to this pass's value.
     */
    public static i1_2 x(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = u(value);
            composer.updateRememberedValue(remembered);
        }
        i1_2 state = (i1_2) remembered;
        state.setValue(value);
        return state;
    }

    /** derivedStateOf(calculation): the real derived state, as a w0.q2_2. */
    public static q2_2 o(Object calculation) {
        return q2_2.of(SnapshotStateKt.derivedStateOf((Function0) calculation));
    }

    /** snapshotFlow(block) */
    public static Flow z(Function0 block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /**
     * The body of rememberCoroutineScope(): a coroutine scope of the composition (the caller
     * remembers it), cancelled when it leaves the composition.
     */
    public static Object m(Composer composer) {
        // The runtime remembers a CompositionScopedCoroutineScopeCanceller and hands out its
        // coroutineScope. Here one object is both the remember observer and the scope the caller
        // uses, so the caller must remember this very object for the scope to be cancelled when it
        // leaves the composition.
        return new Scope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }

    /** The remembered composition scope: the real canceller watches it. */
    static final class Scope implements CoroutineScope, RememberObserver {
        private final CompositionScopedCoroutineScopeCanceller canceller;

        Scope(CoroutineScope scope) {
            this.canceller = new CompositionScopedCoroutineScopeCanceller(scope);
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return canceller.getCoroutineScope().getCoroutineContext();
        }

        @Override
        public void onRemembered() {
            canceller.onRemembered();
        }

        @Override
        public void onForgotten() {
            canceller.onForgotten();
        }

        @Override
        public void onAbandoned() {
            canceller.onAbandoned();
        }
    }
}
