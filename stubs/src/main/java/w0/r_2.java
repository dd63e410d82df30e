package w0;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose's Composer under its minified name: a composer that hands every call to the real
 * composer it wraps, so that it can be passed to real and Kotlin composables. S (inserting) and T
 * (the compound key hash) are fields the Java code reads; they are refreshed after every call.
 * There is one wrapper per real composer (of()); startRestartGroup returns the wrapper, so real
 * code keeps composing through it, and endRestartGroup returns a t1_2 that hands the restart back
 * to the code with the wrapper.
 */
public abstract class r_2 extends runtime.ComposeContext implements Real {
    /** Composer.Empty, the value of a slot never written. */
    static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private static final Map<androidx.compose.runtime.Composer, WeakReference<r_2>> WRAPPERS = new WeakHashMap<>();

    // What each open group is, so that end(false) ends it the way it was started.
    private static final int REPLACE = 0;
    private static final int MOVABLE = 1;
    private static final int REUSABLE = 2;
    private static final int DEFAULTS = 3;
    private static final int RESTART = 4;
    private static final int NODE = 5;
    private static final int PROVIDER = 6;
    private static final int PROVIDERS = 7;

    /** inserting */
    public boolean S;
    /** The compound key hash, as a long whose hashCode() is the real int hash. */
    public long T;

    public final androidx.compose.runtime.Composer real;
    /** sourceMarkersEnabled */
    public boolean C;
    /** The composer's slot table. */
    public final e2_2 c;
    /** changeListWriter, whose changeList (b) and implicitRootStart (e) the code reads and sets. */
    public final ChangeListWriter M;
    /** reader, as the code saves and swaps it around G(...). */
    public d2_2 G;
    private int[] groups = new int[32];
    private int depth;
    private final Map<Integer, Integer> markers = new java.util.HashMap<>();
    // Set while the last call was a shouldExecute() that declined: the skip that follows it is a
    // skip to the end of the current group.
    private boolean declined;

    protected r_2(androidx.compose.runtime.Composer real) {
        this.real = real;
        if (real instanceof androidx.compose.runtime.ComposerImpl) {
            androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) real;
            // sourceMarkersEnabled, slotTable and changeListWriter are private to the runtime.
            this.C = (Boolean) Reflect.get(impl, "sourceMarkersEnabled");
            this.c = new e2_2((androidx.compose.runtime.SlotTable) Reflect.get(impl, "slotTable"));
            this.M = new ChangeListWriter(
                    (androidx.compose.runtime.changelist.ComposerChangeListWriter) Reflect.get(impl, "changeListWriter"));
            this.G = new d2_2(impl.getReader$runtime_release());
        } else {
            // For a composer other than the runtime's ComposerImpl, c, M and G stay null and C
            // stays false. In that case J(), G(...), getO/setO and getV/setV throw a
            // ClassCastException from impl().
            this.c = null;
            this.M = null;
        }
        sync();
    }

    /** The wrapper of a real composer (the composer itself when it is one). */
    public static r_2 of(androidx.compose.runtime.Composer composer) {
        r_2 wrapper;
        if (composer instanceof r_2) {
            wrapper = (r_2) composer;
        } else {
            synchronized (WRAPPERS) {
                WeakReference<r_2> ref = WRAPPERS.get(composer);
                wrapper = ref == null ? null : ref.get();
                if (wrapper == null) {
                    wrapper = new ComposerImpl(composer);
                    WRAPPERS.put(composer, new WeakReference<>(wrapper));
                }
            }
        }
        wrapper.sync();
        return wrapper;
    }

    @Override
    public Object real() {
        return real;
    }

    /** Refreshes the fields the code reads. */
    private void sync() {
        declined = false;
        boolean insertingNow = real.getInserting();
        long hash = Integer.toUnsignedLong(real.getCompoundKeyHash());
        S = insertingNow;
        inserting = insertingNow;
        T = hash;
        compositeKeyHash = hash;
        compoundKeyHash = hash;
    }

    private void push(int kind) {
        if (depth == groups.length) {
            groups = Arrays.copyOf(groups, depth * 2);
        }
        groups[depth++] = kind;
    }

    private int pop(int fallback) {
        return depth == 0 ? fallback : groups[--depth];
    }

    // ---- the members the code calls under their minified names ----

    /** shouldExecute(parametersChanged, flags): run the body unless nothing changed and skipping. */
    public final boolean V(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    @Override
    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        // Decided here from parametersChanged and the real getSkipping() alone. flags is ignored,
        // and the real composer's shouldExecute is never called, although the runtime's
        // ComposerImpl can use flags to pause an inserting or reusing composition.
        boolean execute = parametersChanged || !real.getSkipping();
        declined = !execute;
        return execute;
    }

    /** skipToGroupEnd() */
    public final void Y() {
        skipToGroupEnd();
    }

    /** rememberedValue(); a slot never written reads as w0.n_2.a. */
    public final Object Q() {
        Object value = real.rememberedValue();
        return value == EMPTY ? n_2.a : value;
    }

    /** updateRememberedValue(value) */
    public final void o0(Object value) {
        updateRememberedValue(value == n_2.a ? EMPTY : value);
    }

    /** startReplaceGroup(key) */
    public final void e0(int key) {
        startReplaceGroup(key);
    }

    /** startMovableGroup(key, dataKey) */
    public final void c0(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    /** startRestartGroup(key) */
    public final void f0(int key) {
        startRestartGroup(key);
    }

    /** endRestartGroup(): the scope to write the restart lambda into, or null. */
    public final t1_2 u() {
        return endRestartGroup();
    }

    /** end(isNode): ends the group of the last start call. */
    public final void q(boolean isNode) {
        end(isNode);
    }

    /** startReusableNode() */
    public final void h0() {
        startReusableNode();
    }

    /** createNode(factory) */
    public final void k(Object factory) {
        createNode(factory);
    }

    /** useNode() */
    public final void r0() {
        useNode();
    }

    /** consume(local), seen through the local's view. */
    public final Object j(r2_2 local) {
        return consume(local);
    }

    /** consume(local) of a real composition local. */
    public final Object j(CompositionLocal local) {
        return consume(local);
    }

    /** currentCompositionLocalMap */
    public final o1_2 l() {
        return o1_2.of(getCurrentCompositionLocalMap());
    }

    /** changed(Object) */
    public final boolean f(Object value) {
        return changed(value);
    }

    /** changedInstance(Object) */
    public final boolean h(Object value) {
        return changedInstance(value);
    }

    /** changed(boolean) */
    public final boolean g(boolean value) {
        return changed(value);
    }

    /** changed(int) */
    public final boolean d(int value) {
        return changed(value);
    }

    /** changed(long) */
    public final boolean e(long value) {
        return changed(value);
    }

    /** changed(float) */
    public final boolean c(float value) {
        return changed(value);
    }

    /** joinKey(left, right) */
    public final Object H(Object left, Object right) {
        return joinKey(left, right);
    }

    /**
     * The composition's stack at the reader's current group: for the group and each group around
     * it, its source information, or its key where there is none.
     */
    public final java.util.ArrayList J() {
        androidx.compose.runtime.SlotReader reader = impl().getReader$runtime_release();
        return slots.SlotHelper.trace(reader.getTable$runtime_release(), reader.getParent());
    }

    /**
     * invokeMovableContentLambda(content, locals, parameter, force) with the reader the code put
     * in G; the composer's own reader is back in place when it returns. Private to the runtime:
     * called by reflection.
     */
    public final void G(Object content, Object locals, Object parameter, boolean force) {
        androidx.compose.runtime.ComposerImpl impl = impl();
        androidx.compose.runtime.SlotReader saved = impl.getReader$runtime_release();
        if (G != null) {
            impl.setReader$runtime_release(G.real);
        }
        try {
            Reflect.call(Reflect.method(androidx.compose.runtime.ComposerImpl.class, "invokeMovableContentLambda",
                    MovableContent.class, androidx.compose.runtime.PersistentCompositionLocalMap.class, Object.class,
                    boolean.class), impl, Real.of(content), Real.of(locals), parameter, force);
        } finally {
            impl.setReader$runtime_release(saved);
        }
        sync();
    }

    /** nodeCountOverrides (private to the runtime). */
    public final Object getO() {
        return Reflect.get(impl(), "nodeCountOverrides");
    }

    public final void setO(Object overrides) {
        Reflect.set(impl(), "nodeCountOverrides", overrides);
    }

    /** providerUpdates (private to the runtime). */
    public final Object getV() {
        return Reflect.get(impl(), "providerUpdates");
    }

    public final void setV(Object updates) {
        Reflect.set(impl(), "providerUpdates", updates);
    }

    private androidx.compose.runtime.ComposerImpl impl() {
        return (androidx.compose.runtime.ComposerImpl) real;
    }

    /** ComposerChangeListWriter: a view of the real writer; b is its change list, e implicitRootStart. */
    public static final class ChangeListWriter implements Real {
        public final androidx.compose.runtime.changelist.ComposerChangeListWriter real;

        public ChangeListWriter(androidx.compose.runtime.changelist.ComposerChangeListWriter real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        public Object getB() {
            return real.getChangeList();
        }

        public void setB(Object changeList) {
            real.setChangeList((androidx.compose.runtime.changelist.ChangeList) Real.of(changeList));
        }

        public boolean getE() {
            return real.getImplicitRootStart();
        }

        public void setE(boolean implicitRootStart) {
            real.setImplicitRootStart(implicitRootStart);
        }
    }

    // ---- the second names' members ----

    @Override
    public final void end(boolean isNode) {
        // The runtime's ComposerImpl.end(isNode) ends whatever group is current. Here, instead,
        // the call is chosen from the kind pushed by the last start made through this wrapper. For
        // example, startMovableGroup then end(false) pops MOVABLE and calls endMovableGroup. With
        // an empty stack, end(false) falls back to endReplaceGroup, and end(true) always calls
        // endNode. Groups started directly on the real composer are not on this stack.
        int kind = pop(isNode ? NODE : REPLACE);
        switch (isNode ? NODE : kind) {
            case NODE:
                real.endNode();
                break;
            case MOVABLE:
                real.endMovableGroup();
                break;
            case REUSABLE:
                real.endReusableGroup();
                break;
            case DEFAULTS:
                real.endDefaults();
                break;
            case PROVIDER:
                real.endProvider();
                break;
            case PROVIDERS:
                real.endProviders();
                break;
            default:
                real.endReplaceGroup();
                break;
        }
        sync();
    }

    @Override
    public final Object consume(r2_2 local) {
        return local.view(consume(local.local));
    }

    @Override
    public final o1_2.Wrapped currentCompositionLocalMap() {
        return new o1_2.Wrapped(getCurrentCompositionLocalMap());
    }

    @Override
    public final o1_2.Wrapped currentLocalMap() {
        return currentCompositionLocalMap();
    }

    @Override
    public final void createNode(Object factory) {
        createNode((Function0) Real.of(factory));
    }

    // ---- androidx.compose.runtime.Composer: every call is handed to the real composer ----

    @Override
    public Applier<?> getApplier() {
        return real.getApplier();
    }

    @Override
    public boolean getInserting() {
        return real.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return real.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return real.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return real.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return real.getCompoundKeyHash();
    }

    @Override
    public void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
        push(REPLACE);
        sync();
    }

    @Override
    public void endReplaceableGroup() {
        pop(REPLACE);
        real.endReplaceableGroup();
        sync();
    }

    @Override
    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        push(REPLACE);
        sync();
    }

    @Override
    public void endReplaceGroup() {
        pop(REPLACE);
        real.endReplaceGroup();
        sync();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        real.startMovableGroup(key, dataKey);
        push(MOVABLE);
        sync();
    }

    @Override
    public void endMovableGroup() {
        pop(MOVABLE);
        real.endMovableGroup();
        sync();
    }

    @Override
    public void startDefaults() {
        real.startDefaults();
        push(DEFAULTS);
        sync();
    }

    @Override
    public void endDefaults() {
        pop(DEFAULTS);
        real.endDefaults();
        sync();
    }

    /** The real composer starts the group; the wrapper stays the composer of the body. */
    @Override
    public r_2 startRestartGroup(int key) {
        real.startRestartGroup(key);
        push(RESTART);
        sync();
        return this;
    }

    @Override
    public t1_2 endRestartGroup() {
        pop(RESTART);
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new t1_2(scope);
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        real.insertMovableContent(value, parameter);
        sync();
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        real.insertMovableContentReferences(references);
        sync();
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        real.sourceInformation(sourceInformation);
        sync();
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        real.sourceInformationMarkerStart(key, sourceInformation);
        sync();
    }

    @Override
    public void sourceInformationMarkerEnd() {
        real.sourceInformationMarkerEnd();
        sync();
    }

    @Override
    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        real.deactivateToEndGroup(changed);
        sync();
    }

    /**
     * skipCurrentGroup(). Right after a declined shouldExecute() the code means the group it is
     * in (the compiled form there is skipToGroupEnd()).
     */
    @Override
    public void skipCurrentGroup() {
        // The runtime's skipCurrentGroup skips only the group at the reader's position. Right
        // after a declined shouldExecute, this calls skipToGroupEnd instead, which skips the rest
        // of the group the code is in.
        if (declined) {
            real.skipToGroupEnd();
        } else {
            real.skipCurrentGroup();
        }
        sync();
    }

    @Override
    public void startNode() {
        real.startNode();
        push(NODE);
        sync();
    }

    @Override
    public void startReusableNode() {
        real.startReusableNode();
        push(NODE);
        sync();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        real.createNode(factory);
        sync();
    }

    @Override
    public void useNode() {
        real.useNode();
        sync();
    }

    @Override
    public void endNode() {
        pop(NODE);
        real.endNode();
        sync();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        real.startReusableGroup(key, dataKey);
        push(REUSABLE);
        sync();
    }

    @Override
    public void endReusableGroup() {
        pop(REUSABLE);
        real.endReusableGroup();
        sync();
    }

    @Override
    public void disableReusing() {
        real.disableReusing();
        sync();
    }

    @Override
    public void enableReusing() {
        real.enableReusing();
        sync();
    }

    @Override
    public int getCurrentMarker() {
        int marker = real.getCurrentMarker();
        markers.put(marker, depth);
        return marker;
    }

    @Override
    public void endToMarker(int marker) {
        real.endToMarker(marker);
        // The real endToMarker closes groups without passing through this wrapper's end calls, so
        // the kind stack is trimmed to the depth recorded when getCurrentMarker handed out the
        // marker. A marker not taken through this wrapper leaves the stack as it is.
        Integer at = markers.get(marker);
        if (at != null && at < depth) {
            depth = at;
        }
        sync();
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        real.apply(value, block);
        sync();
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return real.joinKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        Object value = real.rememberedValue();
        sync();
        return value;
    }

    @Override
    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
        sync();
    }

    @Override
    public boolean changed(Object value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    @Override
    public boolean changed(boolean value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    @Override
    public boolean changed(char value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    @Override
    public boolean changed(byte value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    @Override
    public boolean changed(short value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    @Override
    public boolean changed(int value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    @Override
    public boolean changed(float value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    @Override
    public boolean changed(long value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    @Override
    public boolean changed(double value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    @Override
    public boolean changedInstance(Object value) {
        boolean changed = real.changedInstance(value);
        sync();
        return changed;
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        real.recordUsed(scope);
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        real.recordSideEffect(effect);
    }

    @Override
    public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() {
        return real.getCurrentCompositionLocalMap();
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        T value = real.consume(key);
        sync();
        return value;
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        real.startProviders(values);
        push(PROVIDERS);
        sync();
    }

    @Override
    public void endProviders() {
        pop(PROVIDERS);
        real.endProviders();
        sync();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        real.startProvider(value);
        push(PROVIDER);
        sync();
    }

    @Override
    public void endProvider() {
        pop(PROVIDER);
        real.endProvider();
        sync();
    }

    @Override
    public CompositionData getCompositionData() {
        return real.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        real.collectParameterInformation();
    }

    @Override
    public CompositionContext buildContext() {
        CompositionContext context = real.buildContext();
        sync();
        return context;
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return real.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return real.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        real.disableSourceInformation();
        C = false;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
