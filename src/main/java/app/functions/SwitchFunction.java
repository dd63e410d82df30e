/*
 * Packs many unrelated one-argument callbacks into one class, picked by the integer mode given at
 * construction. invoke switches on that mode and casts both the captured object and the argument
 * to the types that branch expects, so a mismatched pairing fails with ClassCastException. The
 * branches clamp scroll deltas, set and report a window's secure flag, derive updated MobileState
 * copies, format collections and maps, record snapshot reads, and build cached border drawings.
 * Any mode not listed from 0 to 28, negative ones included, falls through to the bring-into-view
 * branch at the end.
 */
package app.functions;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.view.WindowManager;

import platform.AndroidCompositionLocals_androidKt;

import app.agent2.BitmapBorderDrawer;
import app.agent2.ClientSelection;
import app.agent2.ConversationHistoryStore;
import app.agent2.ConversationState;
import app.agent2.DeployStage;
import app.agent2.Edition;
import app.agent2.MobileState;
import app.agent2.PipeChannel;
import app.agent2.PruneConversationsTask;
import app.agent2.RemoteDraft;
import app.agent2.ScopeObserver;
import app.agent2.WindowFlagClearer;

import base.Unit;

import border.BorderCache;
import border.BorderNode;
import border.RectBorderDraw;
import border.RoundRectBorderDraw;
import border.ScrollAccumulator;

import collections.AbstractCollection;
import collections.AbstractMap;
import collections.CollectionUtils;
import collections.EmptyList;
import collections.MapUtils;

import com.alrevik.maas.mobile.IsolatedEngineService;

import compat.IndexedCallback;

import containers.IntValueMap;

import contextmenu.ContextMenuOwnerNode;
import contextmenu.TextContextMenuDataNode;

import corners.RadiusUtils;

import drawcache.CacheDrawScope;

import drawing.CanvasDrawScope;
import drawing.DrawParams;
import drawing.DrawScope;
import drawing.DrawStyle;
import drawing.Fill;
import drawing.Stroke;

import errors.NoBranchException;

import filters.FilterHolder;
import filters.ItemFilter;

import geometry.FloatRect;
import geometry.RoundRectangle;
import geometry.Sizes;

import graphics.DrawContext;
import graphics.DrawResult;

import handles.HandleAnchor;
import handles.HandleInfo;
import handles.HandleKeys;
import handles.HandlePositionProvider;

import input.InputState;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import lambdas.Function1;
import lambdas.Function2;

import layout.PointMatrix;

import lookup.IndexedLookup;

import menus.MenuState;

import motion.AnimationDefaults;
import motion.AnimationState;
import motion.DrawCallback;
import motion.RequestBuilder;
import motion.TypeConverter;

import nodes.EventHelper;
import nodes.TraversableNode;

import org.json.JSONObject;

import paint.AndroidCanvas;
import paint.AndroidCanvasUtils;
import paint.Canvas;
import paint.Color;
import paint.ColorFilter;
import paint.GenericOutline;
import paint.ImageBitmap;
import paint.ImageConfig;
import paint.Outline;
import paint.Path;
import paint.PathFactory;
import paint.RectangleOutline;
import paint.RoundedOutline;
import paint.SolidColor;

import permissions.PermissionState;

import ranges.RangeUtils;
import ranges.SizeUtils;

import runtime.Intrinsics;

import scrollable.BringIntoViewNode;
import scrollable.ScrollNode;

import scrolling.ApiException;
import scrolling.Handle;
import scrolling.PendingAction;

import selection.SelectionHandler;

import semantics.Element;

import shapes.ShapeUtils;

import app.ui.compose.Charsets;
import app.ui.compose.StringUtils;
import shared.ValueHolder;

import snapshots.ObservationScope;

import state.Counter;
import state.DisposableEffectScope;
import state.FloatState;

import supply.ValueProvider;

import sync.Mutex;

import text.TextValue;

import transforms.CanvasTransform;

import units.Density;
import units.Dp;
import units.LayoutDirection;

/**
 * Stateless apart from its two final fields, so one instance can be invoked repeatedly; any
 * mutation happens on the captured object or the argument.
 */
public final class SwitchFunction implements Function1 {
    /**
     * Chooses the switch branch in invoke; it must match the type of captured.
     */
    public final int mode;
    /**
     * Holds the object the chosen branch acts on, for example a FloatState, Window, BorderNode or
     * Mutex.
     */
    public final Object captured;

    public SwitchFunction(int mode, Object captured) {
        this.mode = mode;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        int currentMode = this.mode;
        // Constant 1 used as the "true" value of the within-bounds flag in mode 27.
        int flag = 1;
        switch (currentMode) {
            case 0:
                {
                    // Mode 0 requires a non-null argument but returns the provider's value without
                    // using it.
                    ValueProvider provider = (ValueProvider) this.captured;
                    Intrinsics.checkNotNullParameter("it", arg);
                    return provider.get();
                }
            case 1:
                // Mode 1 forwards the Integer argument as the index for the captured lookup.
                return ((IndexedLookup) this.captured).lookup((Integer) arg);
            case 2:
                {
                    // Mode 2 stores selection handle data on the element: a Cursor handle anchored
                    // in the middle at the provider's current position.
                    HandlePositionProvider positionProvider = (HandlePositionProvider) this.captured;
                    ((Element) arg).set(HandleKeys.SELECTION_HANDLE, new HandleInfo(Handle.Cursor, positionProvider.getPosition(), HandleAnchor.Middle, true));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Mode 3 limits the delta so the offset stays within 0 to maxOffset and
                    // returns the amount actually applied. Example: offset 90, max 100, delta 20
                    // gives target 110, so delta becomes 10, offset ends at 100 and 10 is
                    // returned. With offset 5 and delta -8, the target is -3, so delta becomes -5
                    // and the offset lands on 0.
                    ApiException scrollState = (ApiException) this.captured;
                    float delta = (Float) arg;
                    FloatState offset = scrollState.offset;
                    float target = offset.getValue() + delta;
                    FloatState maxOffset = scrollState.maxOffset;
                    if (target > maxOffset.getValue()) {
                        delta = maxOffset.getValue() - offset.getValue();
                    } else if (target < 0.0F) {
                        delta = -offset.getValue();
                    }
                    offset.setValue(offset.getValue() + delta);
                    return delta;
                }
            // Mode 4 writes the Float argument into the captured state and returns Unit.
            case 4:
                ((FloatState) this.captured).setValue((Float) arg);
                return Unit.INSTANCE;
            case 5:
                {
                    // Mode 5 queues an engine message, measuring its size in UTF-8 bytes rather
                    // than in characters.
                    PipeChannel channel = (PipeChannel) this.captured;
                    String message = (String) arg;
                    Intrinsics.checkNotNullParameter("message", message);
                    byte[] bytes = message.getBytes(Charsets.UTF8);
                    Intrinsics.checkNotNullExpressionValue("getBytes(...)", bytes);
                    // The limit is 1048576 bytes (1 MiB). Short-circuiting means an oversized
                    // message is never offered to the buffer; a refused offer throws the same
                    // error, so callers cannot tell the two cases apart.
                    if (bytes.length > 1048576 || !channel.buffer.offer(message)) {
                        throw new IllegalStateException("Engine output limit");
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Mode 6 prunes old conversation history on the given database and then
                    // compacts it.
                    ConversationHistoryStore store = (ConversationHistoryStore) this.captured;
                    SQLiteDatabase database = (SQLiteDatabase) arg;
                    Intrinsics.checkNotNullParameter("db", database);
                    // Cut-off: seven days before the current time
                    long cutoff = ((Number) store.dispatcher.invoke()).longValue() - 604800000L;
                    // The cutoff value is passed to the prune task. Example: a clock value of
                    // 1,000,000,000,000 ms yields a cutoff of 999,395,200,000.
                    PruneConversationsTask pruneTask = new PruneConversationsTask(store, database, cutoff);
                    // The prune runs in one transaction. setTransactionSuccessful is reached only
                    // if a() returns normally, and endTransaction in the finally block then
                    // commits or rolls back.
                    database.beginTransaction();
                    try {
                        pruneTask.a();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    // Vacuuming happens after endTransaction, outside the transaction, and is
                    // skipped if the prune threw.
                    ConversationHistoryStore.vacuumIncremental(database);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Mode 7 returns a new MobileState in which only the chat state differs: it is
                    // a copy holding the captured id set.
                    LinkedHashSet ids = (LinkedHashSet) this.captured;
                    MobileState state = (MobileState) arg;
                    Intrinsics.checkNotNullParameter("it", state);
                    return MobileState.copy$default(state, false, null, null, null, null, null, false, null, null, null, null, 0L, false,
                            null, false, null, null, false, null, 0L, null, null, 0L, false, 0L,
                            ConversationState.copy(state.chat, null, false, null, null, null, false, null, ids, 127), 33554431);
                }
            case 8:
                {
                    // Mode 8 switches the state to the selected edition and environment and sets
                    // the fixed status text passed below.
                    ClientSelection selection = (ClientSelection) this.captured;
                    MobileState state = (MobileState) arg;
                    DeployStage environment = selection.environment;
                    Edition edition = selection.edition;
                    // The registration flag survives only if neither environment nor edition
                    // changed (compared by reference); otherwise it becomes null so it is fetched
                    // again. Example: the same environment with a different edition yields null.
                    Boolean registrationEnabled = state.registrationEnabled;
                    return MobileState.copy$default(state, false, edition, environment, null, null, null, false, null,
                            "\u5df2\u9000\u51fa\u65e7\u8d26\u6237\uff0c\u8bf7\u5728\u5f53\u524d\u5165\u53e3\u767b\u5f55",
                            null, null, 0L, false, null, false, null, environment == state.environment && edition == state.edition ? registrationEnabled : null, false,
                            null, 0L, null, null, 0L, false, 0L, null, 67043001);
                }
            case 9:
                {
                    // Mode 9 reads the registration flag from a captured server response.
                    Object response = this.captured;
                    MobileState state = (MobileState) arg;
                    JSONObject object;
                    // Any non-JSONObject response, null included, leaves the flag null. org.json's
                    // optBoolean returns false when the key is missing or not a boolean.
                    if (response instanceof JSONObject) {
                        object = (JSONObject) response;
                    } else {
                        object = null;
                    }
                    return MobileState.copy$default(state, false, null, null, null, null, null, false, null, null, null, null, 0L, false,
                            null, false, null,
                            object != null ? Boolean.valueOf(object.optBoolean("registrationEnabled")) : null, false,
                            null, 0L, null, null, 0L, false, 0L, null, 67043327);
                }
            case 10:
                {
                    // Mode 10 is a DisposableEffect body that turns on the window's secure flag. A
                    // null window is allowed and is then left untouched.
                    Window window = (Window) this.captured;
                    Intrinsics.checkNotNullParameter("$this$DisposableEffect", (DisposableEffectScope) arg);
                    // 0x2000 is FLAG_SECURE
                    boolean wasSecure;
                    // Records whether the flag was already set and passes that, with the window
                    // and variant 0, to WindowFlagClearer. A null window records false.
                    WindowManager.LayoutParams attributes;
                    if (window != null && (attributes = window.getAttributes()) != null && (attributes.flags & 0x2000) == 8192) {
                        wasSecure = true;
                    } else {
                        wasSecure = false;
                    }
                    if (window != null) {
                        window.addFlags(8192);
                    }
                    return new WindowFlagClearer(wasSecure, window, 0);
                }
            case 11:
                {
                    // Mode 11 maps a conversation id to its display title.
                    LinkedHashMap titles = (LinkedHashMap) this.captured;
                    String id = (String) arg;
                    Intrinsics.checkNotNullParameter("id", id);
                    // A blank id such as "" or "  " returns the fixed default title without
                    // touching the map; other ids are resolved through MapUtils.getValue on the
                    // captured titles.
                    return StringUtils.isBlank(id) ? "\u65b0\u5bf9\u8bdd" : (String) MapUtils.getValue(id, titles);
                }
            case 12:
                {
                    // Mode 12 ignores the incoming draft beyond the null check and returns a copy
                    // of the captured draft whose list is emptied and whose long value is 0.
                    RemoteDraft remoteDraft = (RemoteDraft) this.captured;
                    Intrinsics.checkNotNullParameter("it", (RemoteDraft) arg);
                    return RemoteDraft.copy$default(remoteDraft, null, EmptyList.INSTANCE, 0L, 5);
                }
            case 13:
                {
                    // Mode 13 works like mode 10 but reaches the window through the context, which
                    // must be an Activity; any other context gives a null window.
                    Context context = (Context) this.captured;
                    Intrinsics.checkNotNullParameter("$this$DisposableEffect", (DisposableEffectScope) arg);
                    Activity activity;
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    } else {
                        activity = null;
                    }
                    Window window;
                    if (activity != null) {
                        window = activity.getWindow();
                    } else {
                        window = null;
                    }
                    // 0x2000 is FLAG_SECURE
                    boolean notSecure;
                    WindowManager.LayoutParams attributes;
                    // The test is inverted compared with mode 10. A missing window or missing
                    // attributes therefore end up as wasSecure true, where mode 10 records false.
                    if (window != null && (attributes = window.getAttributes()) != null
                            && (attributes.flags & 0x2000) == 0) {
                        notSecure = true;
                    } else {
                        notSecure = false;
                    }
                    boolean wasSecure = !notSecure;
                    if (window != null) {
                        window.addFlags(8192);
                    }
                    // Variant 1 distinguishes this clearer from mode 10's.
                    return new WindowFlagClearer(wasSecure, window, 1);
                }
            case 14:
                {
                    // Mode 14 filters items; a holder without a predicate accepts every item.
                    ItemFilter filter = ((FilterHolder) this.captured).predicate;
                    return filter != null ? filter.test(arg) : true;
                }
            case 15:
                {
                    // Mode 15 records that arg was read inside the current observation scope.
                    ScopeObserver observer = (ScopeObserver) this.captured;
                    // The whole update runs under the observer's lock, so the scope's current map
                    // and scopeMap are changed together.
                    synchronized (observer.lock) {
                        ObservationScope scope = (ObservationScope) observer.state;
                        // Fails fast if no scope is active; reads are recorded only between a
                        // scope's start and end.
                        Intrinsics.checkNotNull(scope);
                        Object currentScope = scope.currentScope;
                        Intrinsics.checkNotNull(currentScope);
                        int token = scope.currentToken;
                        IntValueMap readValues = scope.currentMap;
                        // On the first read in a scope, the read map is created and registered in
                        // scopeMap under that scope, so later reads reuse the same map.
                        if (readValues == null) {
                            readValues = new IntValueMap();
                            scope.currentMap = readValues;
                            scope.scopeMap.set(currentScope, readValues);
                        }
                        scope.recordRead(arg, token, currentScope, readValues);
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                // Mode 16 formats one element for a collection's string form and prints the
                // collection itself as "(this Collection)", which avoids endless recursion.
                return arg == (AbstractCollection) this.captured ? "(this Collection)" : String.valueOf(arg);
            case 17:
                {
                    // Mode 17 formats a map entry as key=value; a key or value that is the map
                    // itself prints as "(this Map)".
                    AbstractMap map = (AbstractMap) this.captured;
                    Map.Entry entry = (Map.Entry) arg;
                    Intrinsics.checkNotNullParameter("it", entry);
                    StringBuilder builder = new StringBuilder();
                    Object key = entry.getKey();
                    StringBuilder keyPart = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                    Object value = entry.getValue();
                    return keyPart.append(value != map ? String.valueOf(value) : "(this Map)").toString();
                }
            case 18:
                {
                    // Mode 18 draws an Android Drawable over the full draw-scope area.
                    Drawable drawable = (Drawable) this.captured;
                    DrawScope drawScope = (DrawScope) arg;
                    Canvas canvas = drawScope.getDrawContext().getCanvas();
                    // The size is packed into a long: the high 32 bits are the width's float bits
                    // and the low 32 bits the height's. The casts truncate, so a size of 120.7 by
                    // 48.2 gives bounds 0,0,120,48.
                    drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.getSize() >> 32)),
                            (int) Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)));
                    drawable.draw(AndroidCanvasUtils.getNativeCanvas(canvas));
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    // Mode 19 passes the permission state to the node's callback together with the
                    // node's current value for a composition local.
                    ContextMenuOwnerNode node = (ContextMenuOwnerNode) this.captured;
                    PermissionState state = (PermissionState) arg;
                    node.callback.invoke(state, EventHelper.currentValueOf(node, AndroidCompositionLocals_androidKt.b));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    // Mode 20 applies the argument function to the captured permission state.
                    PermissionState state = (PermissionState) this.captured;
                    ((Function1) arg).invoke(state);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    // Mode 21 is a traversal visitor that hands each node's menu builder to the
                    // nested callback and returns TRUE.
                    SwitchFunction callback = (SwitchFunction) this.captured;
                    TraversableNode node = (TraversableNode) arg;
                    // Only TextContextMenuDataNode instances may carry this traverse key; anything
                    // else throws.
                    if (!(node instanceof TextContextMenuDataNode)) {
                        throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    }
                    callback.invoke(((TextContextMenuDataNode) node).builder);
                    return Boolean.TRUE;
                }
            case 22:
                {
                    // Mode 22 ignores the effect scope and returns an IndexedCallback bound to the
                    // menu state.
                    MenuState menuState = (MenuState) this.captured;
                    DisposableEffectScope scope = (DisposableEffectScope) arg;
                    return new IndexedCallback(8, menuState);
                }
            case 23:
                {
                    // Mode 23 reports an animation frame: the current value and the velocity,
                    // converted from its vector form by the default converter.
                    Function2 callback = (Function2) this.captured;
                    TypeConverter converter = AnimationDefaults.converter;
                    AnimationState animationState = (AnimationState) arg;
                    callback.invoke(animationState.valueState.getValue(), converter.fromVector.invoke(animationState.velocityVector));
                    return Unit.INSTANCE;
                }
            // Mode 24 hands the new text value to the selection handler.
            case 24:
                ((SelectionHandler) this.captured).accept((TextValue) arg);
                return Unit.INSTANCE;
            case 25:
                {
                    // Mode 25 releases the captured mutex whatever the cause, including a null
                    // cause; the Throwable is not inspected.
                    Mutex mutex = (Mutex) this.captured;
                    Throwable cause = (Throwable) arg;
                    mutex.unlock(null);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    // Mode 26 builds the cached drawing for a border around a shape. The stroke
                    // width is worked out in pixels and the result is chosen by outline kind:
                    // generic path, round rect or plain rectangle.
                    BorderNode borderNode = (BorderNode) this.captured;
                    CacheDrawScope cacheScope = (CacheDrawScope) arg;
                    float width = borderNode.width;
                    DrawResult result;
                    // Drawing happens only for a non-negative pixel width and a size whose smaller
                    // side is above 0; otherwise the branch at the end draws with a
                    // RequestBuilder.
                    if (cacheScope.getDensity() * width >= 0.0F && Sizes.minDimension(cacheScope.params.getSize()) > 0.0F) {
                        float strokeWidth;
                        // A width of exactly 0 dp becomes a one-pixel line. Otherwise the pixel
                        // width is rounded up: 1 dp at density 2.625 gives ceil(2.625) = 3.
                        if (Dp.areEqual(borderNode.width, 0.0F)) {
                            strokeWidth = 1.0F;
                        } else {
                            float currentWidth = borderNode.width;
                            strokeWidth = (float) Math.ceil(cacheScope.getDensity() * currentWidth);
                        }
                        float minDimension = Sizes.minDimension(cacheScope.params.getSize());
                        float two = 2;
                        // The inset is capped at half the smaller side, rounded up. Example: size
                        // 100 by 9 with stroke 8 gives min(8, ceil(4.5) = 5) = 5, so halfInset is
                        // 2.5.
                        float inset = Math.min(strokeWidth, (float) Math.ceil(minDimension / two));
                        float halfInset = inset / two;
                        // Packs halfInset into both halves of a long as an (x, y) offset, using
                        // the same float-bits layout as sizes.
                        long topLeft = (long) Float.floatToRawIntBits(halfInset) << 32 | Float.floatToRawIntBits(halfInset) & 0xffffffffL;
                        // Each side shrinks by the full inset, so a stroke centred halfInset in
                        // from the edges stays inside the bounds. Example: 100 by 40 with inset 4
                        // gives 96 by 36.
                        float insetWidth = Float.intBitsToFloat((int) (cacheScope.params.getSize() >> 32)) - inset;
                        float insetHeight = Float.intBitsToFloat((int) (cacheScope.params.getSize() & 0xffffffffL)) - inset;
                        long borderSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                        float doubleInset = inset * two;
                        // The border covers the whole area when it is thicker than half the smaller side
                        boolean fillArea;
                        // Continuing the 100 by 9 example, doubleInset 10 exceeds 9, so fillArea
                        // is true; at 100 by 10 the two are equal, so it stays false.
                        if (doubleInset > Sizes.minDimension(cacheScope.params.getSize())) {
                            fillArea = true;
                        } else {
                            fillArea = false;
                        }
                        // Only three outline kinds are handled; any other kind reaches
                        // NoBranchException below.
                        Outline outline = borderNode.shape.createOutline(cacheScope.params.getSize(), cacheScope.params.getLayoutDirection(), cacheScope);
                        if (outline instanceof GenericOutline) {
                            SolidColor brush = borderNode.brush;
                            GenericOutline genericOutline = (GenericOutline) outline;
                            Path outlinePath = genericOutline.path;
                            // When the border would cover everything, the outline is drawn
                            // directly and no mask bitmap is built.
                            if (fillArea) {
                                result = cacheScope.drawWith(new DrawCallback(3, genericOutline, brush));
                            } else {
                                int config;
                                ColorFilter colorFilter;
                                // With a brush, the mask bitmap uses config 1 and a ColorFilter
                                // made from the brush color with alpha forced to 1; without a
                                // brush, it uses config 0 and no filter.
                                if (brush != null) {
                                    long color = Color.copyWithAlpha(1.0F, brush.value);
                                    colorFilter = new ColorFilter(5, color);
                                    config = 1;
                                } else {
                                    config = 0;
                                    colorFilter = null;
                                }
                                FloatRect bounds = outlinePath.getBounds();
                                float top = bounds.top;
                                float left = bounds.left;
                                // The cache and its path are created lazily on the node and reused
                                // on later draws; reset clears the old contents first.
                                if (borderNode.cache == null) {
                                    borderNode.cache = new BorderCache();
                                }
                                BorderCache cache = borderNode.cache;
                                Intrinsics.checkNotNull(cache);
                                Path borderPath = cache.borderPath;
                                if (borderPath == null) {
                                    borderPath = PathFactory.create();
                                    cache.borderPath = borderPath;
                                }
                                borderPath.reset();
                                Path.addRect(borderPath, bounds);
                                // Combines the bounds rectangle with the outline path in place,
                                // using operation 0.
                                borderPath.op(borderPath, outlinePath, 0);
                                ValueHolder bitmapHolder = new ValueHolder(false);
                                // Unlike the float-bit sizes above, both halves here are integer
                                // pixel counts rounded up. Example: bounds 40.2 wide and 12.0 tall
                                // pack as 41 and 12.
                                long imageSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                                        | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                                BorderCache borderCache = borderNode.cache;
                                Intrinsics.checkNotNull(borderCache);
                                ImageBitmap image = borderCache.image;
                                AndroidCanvas imageCanvas = borderCache.canvas;
                                ImageConfig currentConfig;
                                if (image != null) {
                                    int configValue = image.getConfig();
                                    currentConfig = new ImageConfig(configValue);
                                } else {
                                    currentConfig = null;
                                }
                                int configMatches;
                                // configMatches is 1 when the cached image has config 0 or the
                                // same config as needed, and 0 when there is no cached image or
                                // the configs differ.
                                if (currentConfig == null || currentConfig.value != 0) {
                                    ImageConfig existingConfig;
                                    if (image != null) {
                                        int configValue = image.getConfig();
                                        existingConfig = new ImageConfig(configValue);
                                    } else {
                                        existingConfig = null;
                                    }
                                    if (existingConfig == null || config != existingConfig.value) {
                                        configMatches = 0;
                                    } else {
                                        configMatches = 1;
                                    }
                                } else {
                                    configMatches = 1;
                                }
                                reuseImage: {
                                    // The cached image and canvas are kept only if both exist, the
                                    // scope size fits inside the bitmap in both directions, and
                                    // the config matches; otherwise a new image of imageSize and
                                    // its canvas replace them in the cache.
                                    if (image != null && imageCanvas != null) {
                                        float cacheWidth = Float.intBitsToFloat((int) (cacheScope.params.getSize() >> 32));
                                        Bitmap bitmap = image.bitmap;
                                        if (!(cacheWidth > bitmap.getWidth()) && (!(Float.intBitsToFloat((int) (cacheScope.params.getSize()
                                                & 0xffffffffL)) > bitmap.getHeight()) && configMatches != 0)) {
                                            break reuseImage;
                                        }
                                    }
                                    image = Outline.createImage((int) (imageSize >> 32), (int) (imageSize & 0xffffffffL), config);
                                    borderCache.image = image;
                                    imageCanvas = Outline.createCanvas(image);
                                    borderCache.canvas = imageCanvas;
                                }
                                // The offscreen draw scope is created once per cache and reused.
                                CanvasDrawScope canvasScope = borderCache.drawScope;
                                if (canvasScope == null) {
                                    canvasScope = new CanvasDrawScope();
                                    borderCache.drawScope = canvasScope;
                                }
                                DrawContext drawContext = canvasScope.drawContext;
                                DrawParams drawParams = canvasScope.drawParams;
                                long size = SizeUtils.toSize(imageSize);
                                LayoutDirection layoutDirection = cacheScope.params.getLayoutDirection();
                                Density previousDensity = drawParams.density;
                                LayoutDirection previousLayoutDirection = drawParams.layoutDirection;
                                DrawScope scope = canvasScope;
                                Canvas previousCanvas = drawParams.canvas;
                                long previousSize = drawParams.size;
                                // Points the reusable draw params at the offscreen canvas for this
                                // drawing. The earlier density, direction, canvas and size were
                                // saved just above and are restored after drawing, so the shared
                                // scope does not keep targeting this image.
                                drawParams.density = cacheScope;
                                drawParams.layoutDirection = layoutDirection;
                                drawParams.canvas = imageCanvas;
                                drawParams.size = size;
                                imageCanvas.save();
                                // Paints the whole image black before the outline is drawn.
                                DrawScope.drawRect$default(scope, Color.Black, size, 0.0F, 58);
                                // Shifts drawing by minus the bounds' top-left so that corner
                                // lands at the image origin; the finally block undoes the shift
                                // even if drawing throws.
                                float translateX = -left;
                                float translateY = -top;
                                ((CanvasTransform) drawContext.transform).translate(translateX, translateY);
                                try {
                                    // Draws the outline with a stroke of width doubleInset.
                                    // Strokes are centred on the path, so this leaves inset-wide
                                    // coverage on each side of it.
                                    DrawScope.drawPath$default(scope, genericOutline.path, brush, 0.0F, new Stroke(doubleInset, 0.0F, 0, 0, 30), 52);
                                    float scopeWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                                    float one = 1;
                                    // Scales by (size + 1) / size around the centre, for example
                                    // (40 + 1) / 40 = 1.025, before the combined path is filled.
                                    float scaleX = (scopeWidth + one) / Float.intBitsToFloat((int) (scope.getSize() >> 32));
                                    float scaleY = (Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) + one)
                                            / Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                                    long center = scope.getCenter();
                                    long savedSize = drawContext.getSize();
                                    drawContext.getCanvas().save();
                                    // Canvas state and draw size are saved before scaling and
                                    // restored in the finally block.
                                    try {
                                        ((CanvasTransform) drawContext.transform).scale(scaleX, scaleY, center);
                                        DrawScope.drawPath$default(scope, borderPath, brush, 0.0F, null, 28);
                                    } finally {
                                        drawContext.getCanvas().restore();
                                        drawContext.setSize(savedSize);
                                    }
                                } finally {
                                    ((CanvasTransform) drawContext.transform).translate(-translateX, -translateY);
                                }
                                // imageCanvas.save() above is matched here, after the translation
                                // has been undone.
                                imageCanvas.restore();
                                drawParams.density = previousDensity;
                                drawParams.layoutDirection = previousLayoutDirection;
                                drawParams.canvas = previousCanvas;
                                drawParams.size = previousSize;
                                // Uses Android's Bitmap.prepareToDraw on the finished mask before
                                // it is handed over for drawing.
                                image.bitmap.prepareToDraw();
                                // The holder carries the finished image to BitmapBorderDrawer
                                // along with the bounds, pixel size and color filter.
                                bitmapHolder.value = image;
                                result = cacheScope.drawWith(new BitmapBorderDrawer(bounds, bitmapHolder, imageSize, colorFilter));
                            }
                        } else if (outline instanceof RoundedOutline) {
                            SolidColor brush = borderNode.brush;
                            RoundRectangle roundRect = ((RoundedOutline) outline).roundRect;
                            // A simple round rect is drawn as a stroked shape using only the
                            // top-left radius; there is no path work.
                            if (ShapeUtils.isSimple(roundRect)) {
                                long cornerRadius = roundRect.topLeftRadius;
                                Stroke stroke = new Stroke(inset, 0.0F, 0, 0, 30);
                                result = cacheScope.drawWith(new RoundRectBorderDraw(fillArea, brush, cornerRadius, halfInset, inset, topLeft, borderSize, stroke));
                            } else {
                                // The cached path is reused and reset, as in the generic-outline
                                // branch.
                                if (borderNode.cache == null) {
                                    borderNode.cache = new BorderCache();
                                }
                                BorderCache cache = borderNode.cache;
                                Intrinsics.checkNotNull(cache);
                                Path borderPath = cache.borderPath;
                                if (borderPath == null) {
                                    borderPath = PathFactory.create();
                                    cache.borderPath = borderPath;
                                }
                                borderPath.reset();
                                Path.addRoundRect(borderPath, roundRect);
                                // When not filling, an inner round rect inset on every side, with
                                // each corner radius shrunk by the inset, is combined with the
                                // outer one. When filling, the whole rounded shape is drawn.
                                if (!fillArea) {
                                    Path innerPath = PathFactory.create();
                                    float innerRight = roundRect.getWidth() - inset;
                                    float innerBottom = roundRect.getHeight() - inset;
                                    long topLeftRadius = RadiusUtils.shrink(inset, roundRect.topLeftRadius);
                                    long topRightRadius = RadiusUtils.shrink(inset, roundRect.topRightRadius);
                                    long bottomLeftRadius = RadiusUtils.shrink(inset, roundRect.bottomLeftRadius);
                                    long bottomRightRadius = RadiusUtils.shrink(inset, roundRect.bottomRightRadius);
                                    // The inner edges sit at inset and at width or height minus
                                    // inset, measured from the round rect's own origin. Example:
                                    // width 100 and inset 4 give 4 to 96.
                                    Path.addRoundRect(innerPath, new RoundRectangle(inset, inset, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                    borderPath.op(borderPath, innerPath, 0);
                                }
                                result = cacheScope.drawWith(new DrawCallback(2, borderPath, brush));
                            }
                        } else {
                            if (!(outline instanceof RectangleOutline)) {
                                throw new NoBranchException(0);
                            }
                            SolidColor brush = borderNode.brush;
                            // A filled border covers the full size from the origin. Otherwise a
                            // stroke of width inset runs on the rect offset by halfInset. Example:
                            // 100 by 40 with inset 4 draws at (2, 2) with size 96 by 36, covering
                            // the band from 0 to 4 at each edge.
                            long rectTopLeft = fillArea ? 0L : topLeft;
                            long rectSize = fillArea ? cacheScope.params.getSize() : borderSize;
                            DrawStyle style = fillArea ? Fill.INSTANCE : new Stroke(inset, 0.0F, 0, 0, 30);
                            result = cacheScope.drawWith(new RectBorderDraw(brush, rectTopLeft, rectSize, style));
                        }
                    } else {
                        result = cacheScope.drawWith(new RequestBuilder(5));
                    }
                    return result;
                }
            case 27:
                {
                    // Mode 27 applies a scroll delta to an integer position, carrying the
                    // fractional leftover between calls.
                    ScrollAccumulator accumulator = (ScrollAccumulator) this.captured;
                    float delta = (Float) arg;
                    Counter position = accumulator.value;
                    // The leftover from the last call is added before clamping to 0 through
                    // maxValue.
                    float target = position.getValue() + delta + accumulator.remainder;
                    float clamped = RangeUtils.coerceIn(target, 0.0F, accumulator.maxValue.getValue());
                    // withinBounds is 0 only when clamping changed the target.
                    int withinBounds = target != clamped ? 0 : flag;
                    float consumed = clamped - position.getValue();
                    // Only whole units move the position; the rounding error is saved as the new
                    // remainder. Example: position 10, remainder 0.3, delta 2.4 gives target 12.7
                    // and consumed 2.7, rounded to 3. The position becomes 13, the remainder -0.3,
                    // and 2.4 is returned.
                    int rounded = Math.round(consumed);
                    position.setValue(position.getValue() + rounded);
                    accumulator.remainder = consumed - rounded;
                    // When clamped, the actual movement is returned instead of the full delta.
                    // With max 12 in the example above, consumed is 2, the position becomes 12,
                    // and 2 is returned.
                    return withinBounds == 0 ? consumed : delta;
                }
            case 28:
                {
                    // Mode 28 runs the pending action; the input state is not inspected.
                    PendingAction action = (PendingAction) this.captured;
                    InputState state = (InputState) arg;
                    action.run();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Every unlisted mode handles layout coordinates for bring-into-view: it
                    // stores the new coordinates on the node.
                    ScrollNode scrollNode = (ScrollNode) this.captured;
                    PointMatrix coordinates = (PointMatrix) arg;
                    BringIntoViewNode node = scrollNode.bringIntoViewNode;
                    node.coordinates = coordinates;
                    // The viewport check runs only while a check is pending, and pendingCheck is
                    // cleared afterwards either way, so each request is checked once. An
                    // off-screen focused rect turns on tracking and starts the animation.
                    if (node.pendingCheck) {
                        FloatRect focusedRect = node.computeFocusedRect();
                        if (focusedRect != null && !node.isInViewport(focusedRect, node.viewportSize)) {
                            node.isTracking = true;
                            node.launchAnimation();
                        }
                    }
                    node.pendingCheck = false;
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Stores only mode and captured; the third argument is not kept.
     */
    public SwitchFunction(int mode, Object captured, Object extra) {
        this.mode = mode;
        this.captured = captured;
    }
}
