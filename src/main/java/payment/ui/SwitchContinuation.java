package payment.ui;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.LifecycleOwner;

import app.flow.RandomSource;
import app.flow.SuspendBlock;

import app.functions.SequenceBuilder;
import app.functions.SequenceWrapper;
import app.functions.SwitchFunction;

import app.support.ActivityResultRegistry;
import app.support.BundleCompat;
import app.support.SwitchFunction1;

import app.tasks.DefaultSize;
import app.tasks.EventHandlerLambda;
import app.tasks.PointClamper;
import app.tasks.SessionState;

import app.agent2.ApiClient;
import app.agent2.AgentHistoryScreen;
import app.agent2.AuthMode;
import app.agent2.DisposeCallback;
import app.agent2.LifecycleStateObserver;
import app.agent2.ListItemGetter;
import app.agent2.MessageItemContent;
import app.agent2.MobileState;
import app.agent2.OrderComposables;
import app.agent2.PendingUpload;
import app.agent2.RemoteData;
import app.agent2.RemoteSessionController;
import app.agent2.ResetStateAction;
import app.agent2.SectionLambda;
import app.agent2.SelectionComponents;
import app.agent2.StateSetterAction;
import app.agent2.TaskRunnable;

import collections.MapUtils;

import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineScopes;

import core.FetchResult;
import kotlin.Unit;

import drawing.DrawContext;

import fn.Function1;

import geometry.FloatRect;

import gesture.DragTracker;

import helpers.ListUtils;
import helpers.SetUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.UUID;

import jvm.BooleanFlag;
import jvm.FloatRef;
import jvm.Intrinsics;

import lambda.ComposableLambda;

import layout.Density;
import layout.FlingHandle;
import layout.ScrollState;

import lazy.LazyListScope;
import lazy.Pager;

import material.Dimens;
import material.PickerLambda;

import motion.FloatUtils;
import motion.RangeConverter;
import motion.RangeState;

import node.DrawScope;
import node.EventHelper;

import org.json.JSONObject;

import pager.PagerState;

import paint.Canvas;
import paint.Drawer;
import paint.PaintFactory;
import paint.StrokePaint;

import platform.ProvidedValue;
import platform.ProviderKeys;

import purchase.ProductSource;
import purchase.PurchaseController;
import purchase.PurchaseState;
import purchase.Registry;

import refs.ObjectBox;

import result.ActivityResult;
import result.CallbackEntry;
import result.RegistryLauncher;

import settings.ModelSettings;

import sources.SettingsSource;

import state.DisposableEffectScope;
import state.MutableState;
import state.State;

import text.TextRange;

/**
 * Holds the data for several unrelated callbacks in one class. $switch_field picks the branch in
 * invoke, and each branch casts the five fields to its own types. The kind and the constructor
 * used must therefore match the field order that branch expects, or the casts throw
 * ClassCastException.
 */
public final class SwitchContinuation implements Function1 {
    public final int $switch_field;
    public final Object state;
    public final Object value;
    public final Object holder;
    public final Object scope;
    public final Object owner;

	/**
	 * Always kind 4; fills the fields in the order the DisposableEffect branch reads them.
	 */
	public SwitchContinuation(LifecycleOwner lifecycleOwner, AuthMode authKey, ApiClient accountSession, MutableState mutableState, MutableState mutableState2) {
        $switch_field = 4;
        owner = lifecycleOwner;
        value = accountSession;
        state = authKey;
        holder = mutableState;
        scope = mutableState2;
    }

	@Override
    public final Object invoke(Object obj) {
        int i = $switch_field;
        Unit unit = Unit.INSTANCE;
        boolean present = true;
        ProvidedValue element = null;
        FetchResult pair = null;
        Object produced = null;
        Object scopeRef = scope;
        Object holderRef = holder;
        Object ownerRef = owner;
        switch (i) {
            case 0: {
                ActivityResult activityResult;
                LauncherHolder launcherHolder = (LauncherHolder) ownerRef;
                ActivityResultRegistry activityResultRegistry = (ActivityResultRegistry) value;
                String str = (String) state;
                SetUtils contract = (SetUtils) scopeRef;
                MutableState mutableState = (MutableState) holderRef;
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                WindowInsetsListener listener = new WindowInsetsListener(mutableState);
                MutableState mutableState2 = (MutableState) listener.target;
                Bundle bundle = activityResultRegistry.savedState;
                Map map = activityResultRegistry.codeToKey;
                LinkedHashMap linkedHashMap = activityResultRegistry.pendingResults;
                Intrinsics.checkNotNullParameter("key", str);
                LinkedHashMap hashMap = activityResultRegistry.keyToCode;
                // A key that already has a request code keeps it; a new code is drawn only for new
                // keys.
                Integer requestCode = (Integer) hashMap.get(str);
                if (requestCode == null) {
                    // Draw random request codes until one is not yet in use
                    RandomSource random = new RandomSource(7);
                    Iterator it = new SequenceWrapper(new SequenceBuilder(1, random, new SwitchFunction(0, random))).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            throw new NoSuchElementException("Sequence contains no element matching the predicate.");
                        }
                        Object next = it.next();
                        if (!map.containsKey(((Number) next).intValue())) {
                            requestCode = Integer.valueOf(((Number) next).intValue());
                            break;
                        }
                    }
                    int code = requestCode.intValue();
                    // Both maps are updated together so a code and its key can be looked up in
                    // either direction.
                    map.put(code, str);
                    hashMap.put(str, code);
                }
                // The callback is registered before pending results are delivered, so those
                // results reach it right away.
                activityResultRegistry.launchers.put(str, new CallbackEntry(listener, contract));
                if (linkedHashMap.containsKey(str)) {
                    // A pending result is removed as it is delivered, so it is handled at most
                    // once.
                    Object pendingResult = linkedHashMap.get(str);
                    linkedHashMap.remove(str);
                    ((Function1) mutableState2.getValue()).invoke(pendingResult);
                }
                // On API 34 and up the typed getter is used. Below that the type is checked by
                // hand, and a parcelable of another type is ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    activityResult = (ActivityResult) BundleCompat.getParcelable(str, bundle);
                } else {
                    Parcelable parcelable = bundle.getParcelable(str);
                    activityResult = ActivityResult.class.isInstance(parcelable) ? (ActivityResult) parcelable : null;
                }
                if (activityResult != null) {
                    // The saved result is removed from the bundle before delivery, so a later
                    // registration under the same key does not deliver it again.
                    bundle.remove(str);
                    produced = contract.restoreResult(activityResult.data, activityResult.resultCode);
                    ((Function1) mutableState2.getValue()).invoke(produced);
                }
                // The launcher must be set before the cleanup is returned; CleanupTask kind 0
                // throws IllegalStateException if it is still null.
                launcherHolder.launcher = new RegistryLauncher(activityResultRegistry, str, contract);
                return new CleanupTask(0, launcherHolder);
            }

            case 1: {
                PurchaseController controller = (PurchaseController) ownerRef;
                Density density = (Density) value;
                ScrollState scrollState = (ScrollState) state;
                SessionState sessionState = (SessionState) scopeRef;
                Drawer drawer = (Drawer) holderRef;
                DrawScope drawScope = (DrawScope) obj;
                drawScope.beginDraw();
                DrawContext drawContext = drawScope.drawContext;
                float progress = controller.animator.progress();
                // Nothing is drawn while progress is exactly zero.
                if (progress != 0.0f) {
                    long selection = scrollState.value;
                    int rangeMarker = TextRange.initial;
                    // The high 32 bits of the packed selection give the position used for the
                    // line.
                    int position = density.toPosition((int) (selection >> 32));
                    PointClamper layout = sessionState.current();
                    float strokePx = drawScope.toPx(DefaultSize.value);
                    // The stroke is a whole number of pixels and at least 1. For example, 2.7px
                    // becomes 2 and 0.6px becomes 1.
                    float strokeWidth = (float) Math.floor(strokePx);
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f;
                    }
                    // With no layout the line uses a zero rectangle, so it sits at the left edge
                    // with no height.
                    FloatRect rect = layout != null ? layout.bounds.rectAt(position) : new FloatRect(0.0f, 0.0f, 0.0f, 0.0f);
                    float halfWidth = strokeWidth / 2;
                    float lineX = rect.left + halfWidth;
                    // The draw size packs the width as float bits in the high 32 bits.
                    float maxX = Float.intBitsToFloat((int) (drawContext.size() >> 32)) - halfWidth;
                    // These two steps clamp x into [halfWidth, width - halfWidth]. For example,
                    // width 100 with stroke 3 keeps x within 1.5 to 98.5.
                    if (lineX > maxX) {
                        lineX = maxX;
                    }
                    if (!(lineX < halfWidth)) {
                        halfWidth = lineX;
                    }
                    // Odd stroke widths are centred on a half pixel to stay crisp
                    float snappedX = (((int) strokeWidth) % 2 == 1 ? (float) Math.floor(halfWidth) + 0.5f : (float) Math.rint(halfWidth));
                    // Points use the same packing as size: x as float bits in the high 32 bits, y
                    // in the low 32 bits.
                    long start = 0 | ((long) Float.floatToRawIntBits(snappedX)) << 32 | (0 & 4294967295L) | (((long) Float.floatToRawIntBits(rect.top)) & 4294967295L);
                    long end = 0 | ((long) Float.floatToRawIntBits(snappedX)) << 32 | (0 & 4294967295L) | (((long) Float.floatToRawIntBits(rect.bottom)) & 4294967295L);
                    Canvas canvas = drawContext.target.canvas;
                    StrokePaint strokePaint = drawContext.strokePaint;
                    // The stroke paint is created once and cached on the draw context for later
                    // frames.
                    if (strokePaint == null) {
                        strokePaint = PaintFactory.create();
                        strokePaint.setStyle(1);
                        drawContext.strokePaint = strokePaint;
                    }
                    Paint paint = strokePaint.paint;
                    drawer.draw(progress, drawContext.size(), strokePaint);
                    // These properties are forced after drawer.draw, so anything it sets for them
                    // is overwritten. Each setter runs only when the value differs.
                    if (!Intrinsics.areEqual(strokePaint.shader, null)) {
                        strokePaint.setShader(null);
                    }
                    int join = 3;
                    if (strokePaint.strokeJoin != join) {
                        strokePaint.setJoin(join);
                    }
                    if (paint.getStrokeWidth() != strokeWidth) {
                        strokePaint.setWidth(strokeWidth);
                    }
                    if (paint.getStrokeMiter() != 4.0f) {
                        paint.setStrokeMiter(4.0f);
                    }
                    if (strokePaint.getCap() != 0) {
                        strokePaint.setCap(0);
                    }
                    if (strokePaint.getBlend() != 0) {
                        strokePaint.setBlend(0);
                    }
                    if (!paint.isFilterBitmap()) {
                        strokePaint.setFilter(1);
                    }
                    canvas.drawLine(start, end, strokePaint);
                }
                return unit;
            }

            case 2: {
                RemoteData remoteData = (RemoteData) ownerRef;
                List list = (List) value;
                MutableState mutableState3 = (MutableState) holderRef;
                ApiClient accountSession = (ApiClient) state;
                MutableState mutableState4 = (MutableState) scopeRef;
                LazyListScope listScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter("$this$LazyColumn", listScope);
                // Order of rows: fixed slot, header, loading row, error row, empty row, one row
                // per list entry, and a trailing section.
                LazyListScope.item(listScope, AgentHistoryScreen.contentSlot1);
                OrderComposables header = new OrderComposables(mutableState3, 0);
                LazyListScope.item(listScope, new ComposableLambda(header, true, -460401199));
                boolean loading = remoteData.loading;
                String error = remoteData.error;
                if (loading) {
                    LazyListScope.item(listScope, AgentHistoryScreen.contentSlot3);
                }
                if (error != null) {
                    SectionLambda sectionLambda = new SectionLambda(error, accountSession, mutableState3, 0);
                    LazyListScope.item(listScope, new ComposableLambda(sectionLambda, true, 974021832));
                }
                // The empty row needs no loading, no error and an empty list. Loading and error
                // rows can both appear.
                if (!loading && error == null && list.isEmpty()) {
                    OrderComposables emptyContent = new OrderComposables(mutableState3, 1);
                    LazyListScope.item(listScope, new ComposableLambda(emptyContent, true, -1077411050));
                }
                SwitchFunction1 switchFunction1 = new SwitchFunction1(20);
                int size = list.size();
                EventHandlerLambda eventHandlerLambda = new EventHandlerLambda(2, switchFunction1, list);
                ListItemGetter itemGetter = new ListItemGetter(0, list);
                MessageItemContent messageItemContent = new MessageItemContent(list, mutableState4, 0);
                listScope.itemsIndexed(size, eventHandlerLambda, itemGetter, new ComposableLambda(messageItemContent, true, 802480018));
                SectionLambda sectionLambda2 = new SectionLambda(remoteData, accountSession, mutableState3, 1);
                LazyListScope.item(listScope, new ComposableLambda(sectionLambda2, true, -1840186512));
                return unit;
            }

            case 3: {
                ApiClient accountSession2 = (ApiClient) ownerRef;
                MutableState mutableState5 = (MutableState) holderRef;
                MutableState mutableState6 = (MutableState) value;
                MutableState mutableState7 = (MutableState) state;
                MutableState mutableState8 = (MutableState) scopeRef;
                String token = (String) obj;
                Intrinsics.checkNotNullParameter("it", token);
                // The token is stored, the two flags drop to false and the last state is cleared
                // before the session is cleared.
                mutableState5.setValue(token);
                Boolean bool = Boolean.FALSE;
                mutableState6.setValue(bool);
                mutableState7.setValue(bool);
                mutableState8.setValue(null);
                accountSession2.clearSession();
                return unit;
            }

            case 4: {
                androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) ownerRef;
                ApiClient accountSession3 = (ApiClient) value;
                AuthMode assignment = (AuthMode) state;
                MutableState mutableState9 = (MutableState) holderRef;
                MutableState mutableState10 = (MutableState) scopeRef;
                Intrinsics.checkNotNullParameter("$this$DisposableEffect", (DisposableEffectScope) obj);
                LifecycleStateObserver observer = new LifecycleStateObserver(lifecycleOwner, assignment, accountSession3, mutableState9, mutableState10);
                // The observer is added and the login state is applied once right away, so the
                // current state takes effect without waiting for a lifecycle event.
                lifecycleOwner.getLifecycle().addObserver(observer);
                SelectionComponents.updateLoginState(lifecycleOwner, assignment, accountSession3, mutableState9, mutableState10);
                // The returned object is the dispose action and receives the same owner, observer
                // and session.
                return new TaskRunnable(lifecycleOwner, observer, accountSession3, 0);
            }

            case 5: {
                JSONObject jSONObject = (JSONObject) ownerRef;
                JSONObject jSONObject2 = (JSONObject) value;
                JSONObject jSONObject3 = (JSONObject) state;
                JSONObject jSONObject4 = (JSONObject) scopeRef;
                JSONObject jSONObject5 = (JSONObject) holderRef;
                MobileState mobileState = (MobileState) obj;
                Intrinsics.checkNotNullParameter("it", mobileState);
                Map map2 = mobileState.resources;
                FetchResult storePending = null;
                // Each JSON object that is present becomes a named entry. An absent one leaves its
                // FetchResult null.
                if (jSONObject != null) {
                    RemoteData remoteData = new RemoteData(jSONObject, false, null, false, null, 30);
                    storePending = new FetchResult("storePending", remoteData);
                }
                if (jSONObject2 != null) {
                    RemoteData remoteData2 = new RemoteData(jSONObject2, false, null, false, null, 30);
                    pair = new FetchResult("storeRedemption", remoteData2);
                }
                if (jSONObject3 != null) {
                    RemoteData remoteData3 = new RemoteData(jSONObject3, false, null, false, null, 30);
                    produced = new FetchResult("pendingRecharge", remoteData3);
                }
                return MobileState.copy(mobileState, false, null, null, jSONObject4, jSONObject5, MapUtils.plus(map2, MapUtils.toMap(ListUtils.listOf(new FetchResult[]{storePending, pair, (FetchResult) produced}))), false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, null, 58719687);
            }

            case 6: {
                MutableState mutableState11 = (MutableState) holderRef;
                MutableState mutableState12 = (MutableState) ownerRef;
                MutableState mutableState13 = (MutableState) value;
                MutableState mutableState14 = (MutableState) state;
                MutableState mutableState15 = (MutableState) scopeRef;
                Boolean it = (Boolean) obj;
                // A null argument fails here with NullPointerException before any state changes.
                it.booleanValue();
                mutableState11.setValue(it);
                mutableState12.setValue("");
                mutableState13.setValue(null);
                mutableState14.setValue(null);
                // Each call stores a fresh random UUID, so consecutive resets never leave the same
                // id.
                mutableState15.setValue(UUID.randomUUID().toString());
                return unit;
            }

            case 7: {
                RemoteSessionController sessionController = (RemoteSessionController) ownerRef;
                CoroutineScope coroutineScope = (CoroutineScope) value;
                MutableState mutableState16 = (MutableState) holderRef;
                MutableState mutableState17 = (MutableState) state;
                Context context = (Context) scopeRef;
                Collection uris = (List) obj;
                Intrinsics.checkNotNullParameter("uris", uris);
                // The pending upload is taken and cleared before the checks, so it is consumed
                // even when no upload starts.
                PendingUpload upload = (PendingUpload) mutableState16.getValue();
                mutableState16.setValue(null);
                // An upload starts only if it is still pending, has a target and key, matches the
                // controller's current request time, and at least one URI was returned.
                if (upload != null && upload.pending && upload.target != null && upload.key != null && upload.timeMillis == sessionController.requestTimeMillis && (!uris.isEmpty())) {
                    CoroutineScopes.launch(coroutineScope, null, new SuspendBlock(uris, upload, sessionController, mutableState17, context, null, 6), 3);
                }
                return unit;
            }

            case 8: {
                Function1 callback = (Function1) ownerRef;
                MutableState mutableState18 = (MutableState) holderRef;
                MutableState mutableState19 = (MutableState) value;
                MutableState mutableState20 = (MutableState) state;
                MutableState mutableState21 = (MutableState) scopeRef;
                Intrinsics.checkNotNullParameter("$this$DisposableEffect", (DisposableEffectScope) obj);
                // Priority: the flag wins, then the first string, then the second. If none
                // applies, the callback receives null.
                if (((Boolean) mutableState18.getValue()).booleanValue()) {
                    produced = new ResetStateAction(mutableState19, mutableState18, 6);
                } else if (((String) mutableState20.getValue()) != null) {
                    produced = new StateSetterAction(mutableState20, 9);
                } else if (((String) mutableState21.getValue()) != null) {
                    produced = new StateSetterAction(mutableState21, 10);
                }
                callback.invoke(produced);
                return new DisposeCallback(callback, 2);
            }

            case 9: {
                ScrollState scrollState = (ScrollState) ownerRef;
                ProductSource productSource = (ProductSource) value;
                FlingHandle flingHandle = (FlingHandle) state;
                ContentBlock contentBlock = (ContentBlock) scopeRef;
                Function1 onChange = (Function1) holderRef;
                PurchaseState purchaseState = (PurchaseState) obj;
                Registry registry = productSource.registry;
                purchaseState.scrollState = scrollState;
                purchaseState.flingHandle = flingHandle;
                purchaseState.content = contentBlock;
                purchaseState.onChange = onChange;
                // Without a registry, primary, secondary and provided are all set to null.
                purchaseState.primary = registry != null ? registry.primary : null;
                purchaseState.secondary = registry != null ? registry.secondary : null;
                if (registry != null) {
                    element = (ProvidedValue) EventHelper.find(registry, ProviderKeys.valueKey);
                }
                purchaseState.provided = element;
                return unit;
            }

            case 10: {
                DragTracker tracker = (DragTracker) ownerRef;
                ObjectBox box = (ObjectBox) value;
                FloatRef consumed = (FloatRef) state;
                RangeConverter converter = (RangeConverter) scopeRef;
                BooleanFlag moved = (BooleanFlag) holderRef;
                float floatValue = (Float) obj;
                // Returns true while a next range is available and false once the events run out.
                // consumed and moved change only when a range was taken.
                RangeState next = DragTracker.next((SettingsSource) tracker.events);
                if (next != null) {
                    tracker.accept(next);
                    RangeState total = ((RangeState) box.value).plus(next);
                    box.value = total;
                    // Flag movement when the converted total differs noticeably from the given value
                    moved.value = !FloatUtils.isNearZero((consumed.value = converter.adjust(converter.toDistance(total.value))) - floatValue);
                }
                return next == null ? false : present;
            }

            default: {
                CoroutineScope coroutineScope2 = (CoroutineScope) ownerRef;
                MutableState mutableState22 = (MutableState) holderRef;
                Pager pager = (Pager) value;
                PagerState pagerState = (PagerState) state;
                ModelSettings modelSettings = (ModelSettings) scopeRef;
                int page = ((Integer) obj).intValue();
                float spacing = Dimens.spacing;
                // Each call flips the flag and starts a picker coroutine for the chosen page.
                mutableState22.setValue(Boolean.valueOf(!((Boolean) mutableState22.getValue()).booleanValue()));
                CoroutineScopes.launch(coroutineScope2, null, new PickerLambda(pager, page, pagerState, modelSettings, null), 3);
                return unit;
            }
        }
    }

    /**
     * Argument order: the fourth goes to scope and the fifth to holder.
     */
    public SwitchContinuation(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        $switch_field = kind;
        owner = first;
        value = second;
        state = third;
        scope = fourth;
        holder = fifth;
    }

    /**
     * Argument order: the third goes to holder, the fourth to state and the fifth to scope.
     */
    public SwitchContinuation(Object first, Object second, MutableState mutableState, Object third, Object fourth, int kind) {
        $switch_field = kind;
        owner = first;
        value = second;
        holder = mutableState;
        state = third;
        scope = fourth;
    }

    /**
     * Argument order: the second goes to holder and the third to value.
     */
    public SwitchContinuation(Object first, MutableState mutableState, Object second, Object third, Object fourth, int kind) {
        $switch_field = kind;
        owner = first;
        holder = mutableState;
        value = second;
        state = third;
        scope = fourth;
    }

    /**
     * Always kind 6; the argument order matches what that branch reads.
     */
    public SwitchContinuation(MutableState holderState, MutableState ownerState, MutableState valueState, MutableState stateState, MutableState scopeState) {
        $switch_field = 6;
        holder = holderState;
        owner = ownerState;
        value = valueState;
        state = stateState;
        scope = scopeState;
    }
}
