/*
 * A general-purpose holder in which each constructor stores a tag in kind and fills the untyped
 * slots first and second with the objects for one role. Each instance method casts those slots
 * back to the types of its own role, so a method works only on an instance built by the matching
 * constructor. The roles cover uploading and pruning log files, saved-state registry access, pager
 * snapping and fling adjustment, span collection, a paired stream source and transformer, gradient
 * color stops, an HTTP client with a callback map, and a cancellable float animation. Some roles
 * fill a slot lazily on first use: handleSpan, attachRecreator and animateTo each write to a slot
 * after construction.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AtomicFile;

import app.agent.AgentCoroutine;

import app.chat.ChatTask;

import com.alipay.android.phone.mrpc.core.ab;
import com.alipay.android.phone.mrpc.core.h_2;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import app.tasks.ActionDispatcher;

import stream.Source;
import stream.SourceProvider;
import stream.Transformer;

import app.agent2.InferenceRequest;

import animation.AnimationSpecs;
import animation.AnimationState;
import animation.Vec3;
import animation.VectorConverter;

import base.Unit;

import bundles.BundleUtils;

import cache.SizedCache;

import channels.OverflowMode;

import client.AuthPolicy;
import client.ClientBuilder;
import client.HttpClient;

import jobs.Job;
import jobs.Job2;
import jobs.Launcher;
import jobs.Scope;

import layout.LayoutPolicy;

import collections.CollectionUtils;

import data.DataSource;

import durations.TimeCheck;

import functions.Function0;
import functions.Function1;

import gestures.Anchor;
import gestures.Tolerance;

import holders.CoroutineDispatcherHolder;

import intrinsics.CoroutineState;

import logging.ErrorLog;

import maps.IndexMap;

import node.EventHelper;
import node.LayoutState;
import node.ModifierNode;
import node.TreeNode;
import node.ResultWrapper;

import flow.Flow;
import flow.Flow2;
import flow.ProducerFlow;
import flow.Store;

import modifier.ChatRequest;

import coroutines.Continuation;
import coroutines.BufferPolicy;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import spans.SpanConfig;

import org.json.JSONException;
import org.json.JSONObject;

import registry.StateRegistry;

import routing.RouterHost;

import saving.RecreationTracker;
import saving.SavedStateProvider;

import slots.SlotHelper;

import snapping.Threshold;
import snapping.SpanProvider;
import snapping.PhysicsModel;

import snapshot.Snapshot;

import strings.StringUtils;

import transport.ContentBlock;
import transport.StreamTransformer;

import flowutil.FlowEmitter;

import pager.PageItem;
import pager.Pager;
import pager.PagerState;

import runtime.ComposerHelper;
import runtime.SlotTable;
import runtime.MutableKeyValue;

import lists.ListProvider;

import text.Spanned;
import text.SpanOptions;
import text.SpanWrapper;
import text.SpannedText;

import units.Density;

import util.FileHelper;
import util.PagerHelper;

import vectors.MutableVector;

/**
 * Implements several unrelated interfaces so one instance can be handed to whichever consumer its
 * role needs; calling an interface method on an instance built for another role fails with a
 * ClassCastException.
 */
public final class TaggedHolder implements SpanProvider, SourceProvider, Flow, ListProvider, Spanned {
    public static TaggedHolder instance;
    public static DataReportResult lastReport;
    /**
     * Tag set by the constructor; of the methods shown, only toString branches on it.
     */
    public final int kind;
    /**
     * Mutable so that methods can replace the slot after construction, such as animateTo storing a
     * new AnimationState.
     */
    public Object second;
    /**
     * Holds whatever the role needs first, such as a directory, registry, pager, span buffer or
     * running job; its type is fixed only by which constructor ran.
     */
    public Object first;

    /**
     * Stores both slots exactly as given. Roles without a dedicated constructor are built this
     * way; for example, toString's kind 19 expects two strings here.
     */
    public TaggedHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Only kind is stored and both slots stay null, which suits lazy roles such as handleSpan,
     * where first is created on the first span.
     */
    public TaggedHolder(int kind, boolean marker) {
        this.kind = kind;
    }

    /**
     * Builds two service proxies from the same h_2 instance and the same ab instance, which is
     * given the key. The bug-track service goes into first and the data-report service into
     * second; uploadOldLogs later reads the first slot of the holder in
     * CoroutineDispatcherHolder.reportClient as a BugTrackMessageService.
     */
    public TaggedHolder(Context context, String key) {
        this.kind = 0;
        this.first = null;
        this.second = null;
        ab unprocessedBytesToSend = new ab();
        unprocessedBytesToSend.a(key);
        h_2 flowCollector = new h_2(context);
        this.first = (BugTrackMessageService) flowCollector.a(BugTrackMessageService.class, unprocessedBytesToSend);
        this.second = (DataReportService) flowCollector.a(DataReportService.class, unprocessedBytesToSend);
    }

    /**
     * Registry role; consumeRestoredState, findSavedStateProvider, registerProvider and
     * attachRecreator all cast first to StateRegistry, and attachRecreator keeps its
     * RecreationTracker in second.
     */
    public TaggedHolder(StateRegistry registry) {
        this.kind = 5;
        this.first = registry;
    }

    /**
     * second keeps the policy wrapped by ComposerHelper.stateOf, so getLayoutPolicy must read it
     * back through MutableKeyValue.getValue rather than casting second directly.
     */
    public TaggedHolder(TreeNode first, LayoutPolicy second) {
        this.kind = 6;
        this.first = first;
        this.second = ComposerHelper.stateOf(second);
    }

    /**
     * The file lives in the no-backup directory, which Android excludes from automatic backup; the
     * AtomicFile wraps the same path so writes through second replace the file as a whole.
     */
    public TaggedHolder(Application application) {
        this.kind = 3;
        File file = new File(application.getNoBackupFilesDir(), "client-selection.v1");
        this.first = file;
        this.second = new AtomicFile(file);
    }

    /**
     * Picks the slot contents from kind; any kind not listed falls through to the HTTP client
     * setup.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                // Starts with room for 16 nodes.
                this.first = new MutableVector(new TreeNode[16]);
                return;
            case 9:
                // References are kept alongside a ReferenceQueue so that cleared references can be
                // polled from second.
                this.first = new MutableVector(new Reference[16]);
                this.second = new ReferenceQueue<>();
                return;
            case 11:
                this.first = new ArrayList<>();
                // The map starts with a capacity of 32.
                this.second = new HashMap<>(32);
                return;
            case 13:
                this.first = new IndexMap(0);
                this.second = new IndexMap(0);
                return;
            case 15:
                this.first = new LinkedHashMap<>();
                this.second = new LinkedHashMap<>();
                return;
            case 20:
                this.first = new CoroutineDispatcherHolder(1);
                this.second = new SizedCache(16);
                return;
            case 23:
                {
                    // first stays null until animateTo stores the launched job; second holds a
                    // float state starting at 0 with its velocity vector converted from that same
                    // 0.
                    VectorConverter converter = AnimationSpecs.FLOAT_CONVERTER;
                    Float valueOf = 0.0F;
                    this.second = new AnimationState(converter, valueOf, (Vec3) converter.toVector.invoke(valueOf), Long.MIN_VALUE, Long.MIN_VALUE, false);
                    return;
                }
            // Used by invokeAll, which casts second to the ConcurrentHashMap created here and runs
            // its values as callbacks.
            default:
                {
                    // Client with fixed timeouts and no redirects or retries
                    ClientBuilder builder = new ClientBuilder();
                    builder.retryOnFailure = false;
                    builder.followRedirects = false;
                    builder.followSecureRedirects = false;
                    // One chained assignment gives origin and proxy authentication the same NONE
                    // policy.
                    builder.proxyAuthenticator = builder.authenticator = AuthPolicy.NONE;
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Connect timeout is 15 s, giving 15,000 ms; the read and write timeouts below
                    // come to 90,000 ms each.
                    builder.connectTimeoutMillis = TimeCheck.toMillis(15L, unit);
                    builder.readTimeoutMillis = TimeCheck.toMillis(90L, unit);
                    builder.writeTimeoutMillis = TimeCheck.toMillis(90L, unit);
                    TimeUnit unit1 = TimeUnit.MINUTES;
                    // A 36-minute call limit converts to 2,160,000 ms.
                    builder.callTimeoutMillis = TimeCheck.toMillis(36L, unit1);
                    this.first = new HttpClient(builder);
                    this.second = new ConcurrentHashMap<>();
                    return;
                }
        }
    }

    /**
     * Both ends of one connection are taken from the same DataSource: the input stream backs the
     * ContentBlock returned by getSource, and the output stream backs the StreamTransformer
     * returned by getTransformer.
     */
    public TaggedHolder(RouterHost host) {
        this.kind = 16;
        DataSource source;
        this.first = new ContentBlock(host, (source = (DataSource) host.dataSource).getConnection().getInput(), -1L, true);
        this.second = new StreamTransformer(host, source.getConnection().getOutput(), -1L, true);
    }

    /**
     * Gradient stops: colors and positions are parallel lists. The size comes from colors, so
     * positions needs at least that many entries, or get throws IndexOutOfBoundsException; a null
     * element fails when it is unboxed.
     */
    public TaggedHolder(ArrayList colors, ArrayList positions) {
        this.kind = 12;
        int size = colors.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.first)[i] = (Integer) colors.get(i);
            ((float[]) this.second)[i] = (Float) positions.get(i);
        }
    }

    /**
     * Two stops: start at 0.0 and end at 1.0.
     */
    public TaggedHolder(int start, int end) {
        this.kind = 12;
        this.first = new int[]{start, end};
        this.second = new float[]{0.0F, 1.0F};
    }

    /**
     * Three evenly spaced stops at 0.0, 0.5 and 1.0.
     */
    public TaggedHolder(int start, int center, int end) {
        this.kind = 12;
        this.first = new int[]{start, center, end};
        this.second = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Sends the newest finished log file in the directory held in first and deletes older files.
     * Holding the holder's monitor keeps two calls from uploading or deleting the same files at
     * once. Example: files A < B < C where C is today's: B is uploaded and uploadCount becomes 2,
     * so success deletes A and B, while failure deletes only A. If C is not today's, C is
     * uploaded, and success deletes all three.
     */
    public static void uploadOldLogs(final TaggedHolder taggedHolder) throws JSONException {
        synchronized (taggedHolder) {
            File logDir = (File) taggedHolder.first;
            if (logDir != null) {
                // Nothing happens for a missing or empty directory.
                if (logDir.exists() && ((File) taggedHolder.first).isDirectory() && ((File) taggedHolder.first).list().length != 0) {
                    ArrayList<String> sortedLogNames = new ArrayList<>();
                    String[] names = ((File) taggedHolder.first).list();
                    int i = 0;
                    for (String s : names) {
                        sortedLogNames.add(s);
                    }
                    // Lexicographic order matches chronological order for names of the form
                    // yyyyMMdd.log, so the last entry is the newest file.
                    Collections.sort(sortedLogNames);
                    String fileName = sortedLogNames.get(sortedLogNames.size() - 1);
                    int uploadCount = sortedLogNames.size();
                    Date time = Calendar.getInstance().getTime();
                    // Today's log is still being written, so the one before it is uploaded
                    if (fileName.equals(new SimpleDateFormat("yyyyMMdd").format(time) + ".log")) {
                        // When today's file is the only one, nothing is uploaded or deleted.
                        if (sortedLogNames.size() < 2) {
                            return;
                        }
                        fileName = sortedLogNames.get(sortedLogNames.size() - 2);
                        uploadCount--;
                    }
                    String content = FileHelper.readText(((File) taggedHolder.first).getAbsolutePath(), fileName);
                    JSONObject jsonValue = new JSONObject();
                    String payload;
                    try {
                        // The file content is sent under the "error" key, with "type" set to "id".
                        jsonValue.put("type", "id");
                        jsonValue.put("error", content);
                        payload = jsonValue.toString();
                    } catch (Exception e) {
                        // An empty payload counts as a failed upload below, so the newest file is
                        // kept.
                        payload = "";
                    }
                    // This holder must carry a BugTrackMessageService in first; a null service
                    // also counts as a failed upload.
                    TaggedHolder reportClient = (TaggedHolder) CoroutineDispatcherHolder.reportClient;
                    boolean uploaded;
                    if (!StringUtils.isEmpty(payload)) {
                        BugTrackMessageService service = (BugTrackMessageService) reportClient.first;
                        if (service != null) {
                            String response;
                            try {
                                // Any Throwable from the remote call becomes a null response and
                                // therefore a failed upload.
                                response = service.logCollect(StringUtils.encode(payload));
                            } catch (Throwable e) {
                                response = null;
                            }
                            if (!StringUtils.isEmpty(response)) {
                                // A response without a "success" key makes get throw JSONException
                                // out of this method, before any file is deleted.
                                uploaded = (Boolean) new JSONObject(response).get("success");
                            } else {
                                uploaded = false;
                            }
                        } else {
                            uploaded = false;
                        }
                    } else {
                        uploaded = false;
                    }
                    // Keep the last file if it could not be uploaded
                    if (!uploaded) {
                        uploadCount--;
                    }
                    // Deletion runs from index 0, so only the oldest uploadCount files go and the
                    // newest ones survive.
                    for (; i < uploadCount; i++) {
                        String name = sortedLogNames.get(i);
                        new File((File) taggedHolder.first, name).delete();
                    }
                    return;
                }
                return;
            }
        }
    }

    /**
     * Walks the subtree depth-first. Nodes with requestCount 0 are skipped together with all their
     * descendants. For an idle, attached, active node with no pending measure or layout, it calls
     * onUpdate on every modifier node carrying the 0x100 bit. It then clears needsUpdate and
     * recurses into the children.
     */
    public static void propagateFlags(final TreeNode treeNode) {
        if (treeNode.requestCount > 0) {
            LayoutState state = treeNode.layoutDelegate.state;
            LayoutState idle = LayoutState.Idle;
            int n2 = 0;
            if (state == idle && !treeNode.isMeasurePending() && !treeNode.isLayoutPending() && !treeNode.isDeactivated && treeNode.isAttached()) {
                ChatRequest chatRequest = (ChatRequest) treeNode.nodes.head;
                // 0x100 marks the node kind handled here
                if ((chatRequest.aggregateMask & 0x100) != 0) {
                    // aggregateMask reports whether this entry or any later one in the chain has
                    // the bit, which allows the early break further down.
                    for (; chatRequest != null; chatRequest = chatRequest.child) {
                        if ((chatRequest.kindMask & 0x100) != 0) {
                            ChatRequest i = chatRequest;
                            MutableVector mutableVector = null;
                            // i is the node being visited. A ResultWrapper is expanded into its
                            // delegate chain: one matching delegate replaces i directly without
                            // allocating, while two or more are pushed onto mutableVector and
                            // popped one at a time until pop returns null.
                            while (i != null) {
                                if (i instanceof ModifierNode) {
                                    ModifierNode modifierNode = (ModifierNode) i;
                                    // 256 is the same 0x100 bit the traversal filters on.
                                    modifierNode.onUpdate(EventHelper.nodeFor(modifierNode, 256));
                                } else if ((i.kindMask & 0x100) != 0 && i instanceof ResultWrapper) {
                                    ChatRequest sNode = ((ResultWrapper) i).delegate;
                                    int n = 0;
                                    for (; sNode != null; sNode = sNode.child) {
                                        if ((sNode.kindMask & 0x100) != 0) {
                                            // The first match is kept in i; on the second match,
                                            // both it and the new node move to the vector.
                                            if (++n == 1) {
                                                i = sNode;
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = new MutableVector(new ChatRequest[16]);
                                                }
                                                if (i != null) {
                                                    mutableVector.add(i);
                                                    i = null;
                                                }
                                                mutableVector.add(sNode);
                                            }
                                        }
                                    }
                                    if (n == 1) {
                                        continue;
                                    }
                                }
                                i = EventHelper.pop(mutableVector);
                            }
                        }
                        if ((chatRequest.aggregateMask & 0x100) == 0) {
                            break;
                        }
                    }
                }
            }
            // Cleared after this node's own modifiers are visited and before its children are
            // visited.
            treeNode.needsUpdate = false;
            MutableVector mutableVector2 = treeNode.getChildren();
            Object[] a = mutableVector2.content;
            int j2 = mutableVector2.size;
            for (; n2 < j2; n2++) {
                propagateFlags((TreeNode) a[n2]);
            }
        }
    }

    @Override
    public Object getResult() {
        // Null until handleSpan has accepted at least one span.
        return (SpannedText) first;
    }

    @Override
    public boolean handleSpan(CharSequence sequence, int start, int end, SpanOptions options) {
        if ((options.flags & 4) > 0) {
            return true;
        }
        if ((SpannedText) first == null) {
            first = new SpannedText(sequence instanceof Spannable ? (Spannable) sequence : new SpannableString(sequence));
        }
        SpanWrapper wrapper = new SpanWrapper(options);
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        ((SpannedText) first).setSpan(wrapper, start, end, 33);
        return true;
    }

    @Override
    public Object emitFlow(final Flow2 flow2, final Continuation continuation) {
        final Object c = ((Flow) this.first).emitFlow(new ActionDispatcher(9, flow2, (FlowEmitter) this.second), continuation);
        if (c == CoroutineState.COROUTINE_SUSPENDED) {
            return c;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Source getSource() {
        // Valid only for the kind 16 connection holder.
        return (ContentBlock) first;
    }

    @Override
    public List getItems(Integer key) {
        List list = ((ListProvider) first).getItems(null);
        SlotTable table = (SlotTable) second;
        int group = table.currentGroup;
        if (group < 0) {
            return list;
        }
        return CollectionUtils.plus(SlotHelper.collectKeys(table, key, group, table.groupKey(table.groups, group)), list);
    }

    @Override
    public Transformer getTransformer() {
        // Valid only for the kind 16 connection holder, like getSource.
        return (StreamTransformer) second;
    }

    @Override
    public float getAdjustedDelta(final float n, final float n2) {
        final float abs = Math.abs(n2);
        final PagerState state = ((Pager) this.first).getLayoutInfo();
        boolean empty = ((List) state.pages).isEmpty();
        int pageSize = 0;
        if (!empty) {
            Object pages = state.pages;
            int size = ((List) pages).size();
            Iterator iterator = ((Iterable) pages).iterator();
            while (iterator.hasNext()) {
                pageSize += ((PageItem) iterator.next()).size;
            }
            pageSize /= size;
        }
        float value = abs - pageSize;
        float floatValue = value < 0.0F ? 0.0F : value;
        return Math.signum(n2) * floatValue;
    }

    public boolean isSet() {
        // True when second holds any value.
        return (Boolean) second != null;
    }

    /**
     * Reads second as a JSON string; a null or empty string gives null, and a parse failure is
     * reported to ErrorLog and also gives null.
     */
    public JSONObject parseJson() {
        String json = (String) second;
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            ErrorLog.report(e);
            return null;
        }
    }

    @Override
    public float snapToAxis(float offset) {
        Pager pager = (Pager) this.first;
        Object pages = pager.getLayoutInfo().pages;
        PhysicsModel pagerSnapDistance = (PhysicsModel) this.second;
        int size = ((Collection) pages).size();
        int direction = 0;

        float largestBackwardDistance = Float.NEGATIVE_INFINITY;
        float smallestForwardDistance = Float.POSITIVE_INFINITY;

        for (int i = 0; i < size; i++) {
            PageItem page = (PageItem) ((List) pages).get(i);

            Anchor pageAnchor = page instanceof Anchor ? (Anchor) page : null;
            if (pageAnchor == null || !pageAnchor.isPinned()) {
                int viewportSize = PagerHelper.viewportSize(pager.getLayoutInfo());
                // Leading padding enters the snap position as a negative value.
                int mainAxisPadding = -pager.getLayoutInfo().beforePadding;
                int spacing = pager.getLayoutInfo().spacing;
                int pageSize = page.size;
                int pageOffset = page.offset;
                int afterPadding = pager.getLayoutInfo().afterPadding;
                float currentDistanceToSnap =
                        (float) pageOffset - pagerSnapDistance.positionInLayout(viewportSize, pageSize, mainAxisPadding, spacing);

                if (currentDistanceToSnap <= 0.0F && currentDistanceToSnap > largestBackwardDistance) {
                    largestBackwardDistance = currentDistanceToSnap;
                }
                if (currentDistanceToSnap >= 0.0F && currentDistanceToSnap < smallestForwardDistance) {
                    smallestForwardDistance = currentDistanceToSnap;
                }
            }
        }

        // The threshold is converted to pixels with the density from the pager's current layout
        // info.
        Density density = ((PagerState) pager.layoutInfoState.getValue()).density;
        // 0: below the velocity threshold, 1: forward, 2: backward
        if (!(Math.abs(offset) < density.toPx(Threshold.DEFAULT))) {
            if (offset > 0.0F) {
                direction = 1;
            } else {
                direction = 2;
            }
        }

        float distance = largestBackwardDistance;
        if (direction == 0) {
            // Below the threshold, the nearer of the two candidates wins, and a tie goes forward.
            if (Math.abs(smallestForwardDistance) <= Math.abs(largestBackwardDistance)) {
                distance = smallestForwardDistance;
            }
        } else if (direction != 1) {
            if (direction != 2) {
                distance = 0.0F;
            }
        } else {
            distance = smallestForwardDistance;
        }

        // An infinite value means no page fell on that side, so no snap movement is returned.
        if (distance == Float.POSITIVE_INFINITY || distance == Float.NEGATIVE_INFINITY) {
            return 0.0F;
        }
        return distance;
    }

    public void invokeAll() {
        // The values are copied to a list before any callback runs, so callbacks that add to or
        // remove from the map do not change the set run in this pass. ConcurrentHashMap gives no
        // ordering, so the callbacks run in no fixed order.
        Collection collection = ((ConcurrentHashMap) second).values();
        Iterator iterator = CollectionUtils.toList((Iterable) collection).iterator();
        while (iterator.hasNext()) {
            ((Function0) iterator.next()).invoke();
        }
    }

    /**
     * Restored state can be read only once per key. The entry is removed even when absent, so a
     * second call for the same key returns null. Once the last key is consumed, restoredState is
     * dropped entirely and later calls return null straight away. Calling before restoration
     * throws IllegalStateException.
     */
    public Bundle consumeRestoredState(String key) {
        StateRegistry registry = (StateRegistry) first;
        if (!registry.isRestored) {
            throw new IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        }
        Bundle restored = registry.restoredState;
        if (restored == null) {
            return null;
        }
        Bundle bundle = restored.containsKey(key) ? BundleUtils.getBundle(key, restored) : null;
        restored.remove(key);
        if (restored.isEmpty()) {
            registry.restoredState = null;
        }
        return bundle;
    }

    public LayoutPolicy getLayoutPolicy() {
        // second must be the wrapper created by the kind 6 constructor.
        return (LayoutPolicy) ((MutableKeyValue) second).getValue();
    }

    public SavedStateProvider findSavedStateProvider() {
        // Scans the providers under the registry lock, which registerProvider also takes, and
        // returns the value registered under the SavedStateHandlesProvider key, or null when no
        // such entry exists.
        StateRegistry registry = (StateRegistry) first;
        synchronized (registry.lock) {
            Iterator iterator = registry.providers.entrySet().iterator();
            SavedStateProvider provider;
            do {
                boolean hasNext = iterator.hasNext();
                provider = null;
                if (!hasNext) {
                    return provider;
                }
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                SavedStateProvider value = (SavedStateProvider) entry.getValue();
                if ("androidx.lifecycle.internal.SavedStateHandlesProvider".equals(key)) {
                    provider = value;
                }
            } while (provider == null);
            return provider;
        }
    }

    /**
     * The containsKey check and the put run under the same lock, so two threads cannot both
     * register one key; a duplicate key throws IllegalArgumentException and leaves the existing
     * provider in place.
     */
    public void registerProvider(String key, SavedStateProvider provider) {
        StateRegistry registry = (StateRegistry) first;
        synchronized (registry.lock) {
            if (registry.providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            registry.providers.put(key, provider);
        }
    }

    /**
     * Fails once saving state is no longer allowed. The RecreationTracker is created on first use
     * and kept in second for reuse. The class is then checked for a no-argument constructor, since
     * a null parameter array means no parameters, before its name is recorded in the tracker's
     * classNames.
     */
    public void attachRecreator() {
        if (!((StateRegistry) first).isAllowingSavingState) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        RecreationTracker tracker = (RecreationTracker) second;
        second = tracker == null ? new RecreationTracker(this) : tracker;
        try {
            androidx.lifecycle.k_2.class.getDeclaredConstructor((Class<?>[]) null);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + androidx.lifecycle.k_2.class.getSimpleName()
                    + " must have default constructor in order to be automatically recreated", e);
        }
        RecreationTracker current = (RecreationTracker) second;
        if (current != null) {
            String name = androidx.lifecycle.k_2.class.getName();
            current.classNames.add(name);
        }
    }

    public Flow createFlow(final InferenceRequest inferenceRequest) {
        // The task is given this holder, so the producer can reach this instance's state; the
        // producer is wrapped with SUSPEND overflow and passed to Store.buffered with 16.
        final ChatTask chatTask = new ChatTask(inferenceRequest, this, null, 15);
        final OverflowMode suspend = OverflowMode.SUSPEND;
        final BufferPolicy context = BufferPolicy.EMPTY;
        return Store.buffered(new ProducerFlow(chatTask, context, -2, suspend), 16);
    }

    /**
     * Distances at or below the tolerance in pixels are ignored. Otherwise any running job in
     * first is cancelled and the state in second is rebuilt, then a new coroutine is launched and
     * its job stored in first. A running animation continues from its current value minus n: at
     * value 10 with n = 40 it restarts from -30. An idle one starts fresh at -n.
     */
    public void animateTo(final float n, final Density density, final Scope coroutineScope) {
        if (n <= density.toPx(Tolerance.DEFAULT)) {
            return;
        }
        final Snapshot j = CoroutineDispatcherHolder.currentSnapshot();
        kotlin.jvm.functions.Function1 function1;
        if (j != null) {
            function1 = j.readObserver();
        } else {
            function1 = null;
        }
        // The value is read with the current snapshot made current; the finally block restores the
        // previous snapshot and read observer even if cancel or launch throws.
        final Snapshot o = CoroutineDispatcherHolder.makeCurrent(j);
        try {
            final float floatValue = ((Number) ((AnimationState) this.second).value.getValue()).floatValue();
            final Job animationJob = (Job2) this.first;
            if (animationJob != null) {
                animationJob.cancel(null);
            }
            AnimationState state = (AnimationState) this.second;
            if (state.isRunning) {
                this.second = AnimationSpecs.copy(state, floatValue - n, 0.0F, 30);
            } else {
                this.second = new AnimationState(AnimationSpecs.FLOAT_CONVERTER, Float.valueOf(-n), null, 60);
            }
            this.first = Launcher.launch(coroutineScope, null, new AgentCoroutine(this, null, 19), 3);
        } finally {
            CoroutineDispatcherHolder.restoreCurrent(j, o, function1);
        }
    }

    @Override
    public String toString() {
        // Only kind 19, which expects two strings in the slots, has a custom form; every other
        // kind uses Object.toString.
        switch (kind) {
            case 19:
                return "<Letter envelop=" + (String) first + " body=" + (String) second + ">";
            default:
                return super.toString();
        }
    }
}
