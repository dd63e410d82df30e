/*
 * Bundles many small one-argument functions into one Mapper: the branch fixed at construction
 * decides what apply does with obj and the captured string arg. Branches load arg as HTML into a
 * WebView, test a JSON object's id or an HTTP request against arg, build new MobileState,
 * RemoteDraft and SessionState2 values through copy$default, or write arg as text, label or layout
 * onto an Element. Instances share no state, and each call depends only on obj and the two final
 * fields. Side-effect branches return the Unit value, predicates return a Boolean and state
 * branches return the new copy.
 */
package app.agent2;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import collections.EmptySets;
import collections.MapUtils;
import core.FetchResult;
import core.UnitValue;
import functions.Mapper;
import http.HttpRequest;
import ranges.StepRange;
import reflect.PropertyKey;
import runtime.Checks;
import semantics.Element;
import semantics.ElementConstants;
import semantics.ElementHelpers;
import semantics.FloatSetter;
import text.TextLayoutResult;
import util.CollectionUtils;
import util.RangeUtils;
import util.SetUtils;

/**
 * branch picks which case below apply runs, and arg is the one string every case reads; both are
 * final, so a given instance always performs the same action.
 */
public final class ActionHandler2 implements Mapper { public final int branch; public final String arg;
    public ActionHandler2(int branch, String arg) { this.branch = branch; this.arg = arg; }
    @Override
    public final Object apply(Object obj) { String arg = this.arg; kotlin.Unit unit = UnitValue.INSTANCE;
        switch (branch) {
            // The tag remembers the HTML last loaded into this view, so applying the same arg
            // again skips loadDataWithBaseURL and avoids a reload; a new string updates the tag
            // first, then loads.
            case 0: { WebView webView = (WebView) obj; Checks.checkNotNullParameter("view", webView);
                if (!Checks.areEqual(webView.getTag(), arg)) { webView.setTag(arg);
                    // arg is the HTML body itself, not a URL; the reserved .invalid base host
                    // gives relative links a base that cannot resolve to a real site.
                    webView.loadDataWithBaseURL("https://article.invalid/", arg, "text/html", "UTF-8", null); }
                return unit; }
            // Predicate: true only when the id read by AgentScreensKt.getId equals arg.
            case 1: { JSONObject jSONObject = (JSONObject) obj; Checks.checkNotNull(jSONObject);
                return Checks.areEqual(AgentScreensKt.getId(jSONObject), arg); }
            case 2: { MobileState mobileState = (MobileState) obj; Checks.checkNotNullParameter("it", mobileState);
                // Returns a copy carrying arg joined to a fixed note telling the user to clear the
                // app data; the input state itself is not assigned to.
                return MobileState.copy$default(mobileState, false, null, null, null, null, null, false, null, null, arg + "；本地会话清理失败，请清除应用数据", null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, null, 58719743); }
            case 3: { MobileState mobileState2 = (MobileState) obj; Checks.checkNotNullParameter("it", mobileState2);
                // Combines the existing resources map with an entry keyed by arg whose RemoteData
                // holds a fixed bad-request text; case 4 builds the same shape with a
                // please-log-in text.
                return MobileState.copy$default(mobileState2, false, null, null, null, null, MapUtils.plus(mobileState2.resources, new FetchResult(arg, new RemoteData(null, false, "请求参数不正确", false, null, 27))), false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, null, 67108831); }
            case 4: { MobileState mobileState3 = (MobileState) obj; Checks.checkNotNullParameter("it", mobileState3);
                return MobileState.copy$default(mobileState3, false, null, null, null, null, MapUtils.plus(mobileState3.resources, new FetchResult(arg, new RemoteData(null, false, "请先登录", false, null, 27))), false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, null, 67108831); }
            case 5: { MobileState it = (MobileState) obj;
                // Rebuilds resources through MapUtils.withEntry with arg; case 6 is identical, so
                // both branches give equal copies for equal input.
                return MobileState.copy$default(it, false, null, null, null, null, MapUtils.withEntry(arg, it.resources), false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, null, 67108831); }
            case 6: { MobileState it2 = (MobileState) obj;
                return MobileState.copy$default(it2, false, null, null, null, null, MapUtils.withEntry(arg, it2.resources), false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, null, 67108831); }
            case 7: { HttpRequest httpRequest = (HttpRequest) obj;
                // Matches a wiby.me JSON search for this query on page 1, with exactly the q and p parameters
                boolean z = true;
                // Host and path must both match exactly; any other request returns false without
                // its query being read.
                if (Checks.areEqual(httpRequest.host, "wiby.me") && httpRequest.getPath().equals("/json/")) {
                    List list = httpRequest.queryParams;
                    Set names;
                    if (list == null) {
                        names = EmptySets.INSTANCE;
                    } else {
                        // Query segments alternate name and value; collect the names
                        LinkedHashSet set = new LinkedHashSet<>(list.size() / 2, 1.0F);
                        StepRange range = RangeUtils.step(RangeUtils.until(0, list.size()), 2);
                        int index = range.first;
                        int last = range.last;
                        int step = range.step;
                        // The guard enters the loop only when the range is non-empty for the
                        // step's sign; the loop then stops on exactly last, the final index the
                        // stepped range reaches.
                        if (step > 0 && index <= last || step < 0 && last <= index) {
                            while (true) {
                                Object name = list.get(index);
                                Checks.checkNotNull(name);
                                set.add(name);
                                if (index == last) {
                                    break; }
                                index += step; } }
                        names = Collections.unmodifiableSet(set);
                        Checks.checkNotNullExpressionValue("unmodifiableSet(...)", names); }
                    // Set equality ignores order but fails on any extra or missing name; each
                    // getQueryParam list must then hold exactly one value, q equal to arg and p
                    // equal to 1, so a second q value fails.
                    if (!names.equals(SetUtils.setOf(new String[]{"q", "p"})) || !httpRequest.getQueryParam("q").equals(CollectionUtils.listOf(arg))
                            || !httpRequest.getQueryParam("p").equals(CollectionUtils.listOf("1"))) {
                        z = false; }
                } else {
                    z = false; }
                return Boolean.valueOf(z); }
            case 8: { RemoteDraft d = (RemoteDraft) obj;
                Checks.checkNotNullParameter("d", d);
                Iterable<RemoteImage> iterable = d.images;
                ArrayList arrayList = new ArrayList();
                // Keeps every image whose id differs from arg, in order; all images sharing that
                // id are dropped, and an id not present leaves the same elements.
                for (RemoteImage first : iterable) {
                    if (!Checks.areEqual(first.id, arg)) {
                        arrayList.add(first); } }
                return RemoteDraft.copy$default(d, null, arrayList, 0L, 5); }
            case 9: { SessionState2 current = (SessionState2) obj;
                Checks.checkNotNullParameter("current", current);
                // Drops every entry tied to host arg from all four tab maps: visible, hidden and
                // selected are keyed by RemoteTarget, while drafts are keyed by RemoteSessionKey
                // and matched through its target. LinkedHashMap keeps each map's original
                // iteration order.
                RemoteTabs remoteTabs = current.tabs;
                Map map = remoteTabs.visible;
                java.util.LinkedHashMap linkedHashMap = new java.util.LinkedHashMap();
                for (Map.Entry obj2 : (Set<Map.Entry>) map.entrySet()) {
                    if (!Checks.areEqual(((RemoteTarget) obj2.getKey()).host, arg)) {
                        linkedHashMap.put(obj2.getKey(), obj2.getValue()); } }
                Map map2 = remoteTabs.hidden;
                java.util.LinkedHashMap linkedHashMap2 = new java.util.LinkedHashMap();
                for (Map.Entry obj3 : (Set<Map.Entry>) map2.entrySet()) {
                    if (!Checks.areEqual(((RemoteTarget) obj3.getKey()).host, arg)) {
                        linkedHashMap2.put(obj3.getKey(), obj3.getValue()); } }
                Map map3 = remoteTabs.selected;
                java.util.LinkedHashMap linkedHashMap3 = new java.util.LinkedHashMap();
                for (Map.Entry obj4 : (Set<Map.Entry>) map3.entrySet()) {
                    if (!Checks.areEqual(((RemoteTarget) obj4.getKey()).host, arg)) {
                        linkedHashMap3.put(obj4.getKey(), obj4.getValue()); } }
                Map map4 = remoteTabs.drafts;
                java.util.LinkedHashMap linkedHashMap4 = new java.util.LinkedHashMap();
                for (Map.Entry obj5 : (Set<Map.Entry>) map4.entrySet()) {
                    if (!Checks.areEqual(((RemoteSessionKey) obj5.getKey()).target.host, arg)) {
                        linkedHashMap4.put(obj5.getKey(), obj5.getValue()); } }
                // The filtered maps go into a copy of the tabs and then of the session, together
                // with a fixed text saying this computer was removed or its remote access revoked.
                return SessionState2.copy$default(current, null, null, false, null, null, false, false, false, false, false, RemoteTabs.copy$default(remoteTabs, linkedHashMap, linkedHashMap2, linkedHashMap3, linkedHashMap4, 0L, 16), null, null, null, "此电脑已移除或远程权限已撤销。", null, null, 113359); }
            case 10: { SessionState2 current2 = (SessionState2) obj;
                Checks.checkNotNullParameter("current", current2);
                String hostId = current2.hostId;
                String hostId2 = hostId;
                // "alrevik" skips host selection and keeps the current hostId. Any other arg takes
                // the selected host's id, or null when none is found.
                if (!Checks.areEqual(arg, "alrevik")) {
                    RemoteHost selectHost = ProtocolUtils.selectHost(arg, hostId, current2.hosts);
                    if (selectHost != null) {
                        hostId2 = selectHost.id;
                    } else {
                        hostId2 = null; } }
                RemoteSnapshot agentConfig = current2.snapshot;
                // The cached snapshot survives only when its hostId equals the resolved id; when
                // hostId2 is null, equals returns false and the snapshot is dropped. arg and the
                // resolved id are written into the copy alongside two true flags.
                return SessionState2.copy$default(current2, arg, hostId2, true, null, agentConfig != null && ((String) agentConfig.hostId).equals(hostId2) ? agentConfig : null, false, false, false, false, true, null, null, null, null, null, null, null, 40136); }
            case 11: { RemoteDraft remoteDraft3 = (RemoteDraft) obj;
                Checks.checkNotNullParameter("it", remoteDraft3);
                return RemoteDraft.copy$default(remoteDraft3, arg, null, 0L, 6); }
            case 12: { Element element = (Element) obj;
                // Cases 12 and 19 are identical: text from arg, then alignment 5.
                ElementHelpers.applyText(element, arg);
                ElementHelpers.setAlignment(element, 5);
                return unit; }
            case 13: { ElementHelpers.applyText((Element) obj, arg);
                return unit; }
            case 14: { Element element2 = (Element) obj;
                // Cases 14 and 15 are identical: arg is wrapped in a TextLayoutResult and
                // alignment is reset to 0.
                ElementHelpers.setLayout(element2, new TextLayoutResult(arg));
                ElementHelpers.setAlignment(element2, 0);
                return unit; }
            case 15: { Element element3 = (Element) obj;
                ElementHelpers.setLayout(element3, new TextLayoutResult(arg));
                ElementHelpers.setAlignment(element3, 0);
                return unit; }
            // Cases 16 and 18 both only set the label from arg.
            case 16: { ElementHelpers.setLabel((Element) obj, arg);
                return unit; }
            case 17: { Element element4 = (Element) obj;
                // Style 0 is set before the text here, while case 21 sets style 1 before the
                // label.
                ElementHelpers.setStyle(element4, 0);
                ElementHelpers.applyText(element4, arg);
                return unit; }
            case 18: { ElementHelpers.setLabel((Element) obj, arg);
                return unit; }
            case 19: { Element element5 = (Element) obj;
                ElementHelpers.applyText(element5, arg);
                ElementHelpers.setAlignment(element5, 5);
                return unit; }
            case 20: { Element element6 = (Element) obj;
                ElementHelpers.setLabel(element6, arg);
                // Besides the label, the shared float setter writes 0 onto this element.
                FloatSetter floatSetter = ElementConstants.FLOAT_SETTER;
                PropertyKey property = ElementHelpers.PROPERTIES[10];
                floatSetter.set(element6, 0.0f);
                return unit; }
            case 21: { Element element7 = (Element) obj;
                ElementHelpers.setStyle(element7, 1);
                ElementHelpers.setLabel(element7, arg);
                return unit; }
            default: { Element element8 = (Element) obj;
                // Any branch number above 21 lands here and writes arg under LABEL_KEY through
                // setProperty directly.
                PropertyKey[] properties = ElementHelpers.PROPERTIES;
                element8.setProperty(ElementConstants.LABEL_KEY, arg);
                return unit; } } } }
