/*
 * Builds two usage screens, a points debit/credit trend and a token usage dashboard, plus the
 * two-series chart both of them draw with. pointsTrend and usageDashboard turn a range string and
 * category into request parameters and fetch through loadTrend. They convert the returned JSON
 * buckets into two index-aligned BigDecimal series and pass them to debitCreditChart, together
 * with a selection index held in a remembered counter. drawBars and barOffset hold the
 * point-placement arithmetic: each value is scaled against a shared maximum and spread evenly
 * across a width. tokenValue picks which count field a bucket contributes for a given key.
 */
package app.agent2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import lambdas.ComposeLambda;
import app.tasks.PointerInputLambda;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class UsageCharts {
	/**
	 * Pairs of bucket field key and display label for text-model usage. usageDashboard passes this
	 * list on whenever the category is not "image", and its keys are the same field names
	 * tokenValue reads.
	 */
	public static final List tokenLabels;
	/**
	 * Same shape as tokenLabels, chosen when the category equals "image"; tokenValue looks these
	 * keys up in a bucket's imageUsage object before falling back to the bucket itself.
	 */
	public static final List imageTokenLabels;

	static {
		tokenLabels = h5.d_2.p(
				new f6.g_2[]{new f6.g_2("inputTokens", "\u8f93\u5165"), new f6.g_2("outputTokens", "\u8f93\u51fa"), new f6.g_2("cacheWriteTokens", "\u7f13\u5b58\u5199\u5165"), new f6.g_2("cachedInputTokens", "\u7f13\u5b58\u8bfb\u53d6")}
				);
		imageTokenLabels = h5.d_2.p(
				new f6.g_2[]{new f6.g_2("textInputTokens", "\u6587\u672c\u8f93\u5165"), new f6.g_2("cachedTextInputTokens", "\u7f13\u5b58\u6587\u672c\u8f93\u5165"), new f6.g_2("imageInputTokens", "\u56fe\u7247\u8f93\u5165"), new f6.g_2("cachedImageInputTokens", "\u7f13\u5b58\u56fe\u7247\u8f93\u5165"), new f6.g_2("imageOutputTokens", "\u56fe\u7247\u8f93\u51fa")}
				);
	}

	/**
	 * Fetches the "pointsTrend" resource and charts each bucket's debit above and credit below a
	 * zero line. It stops early with a message when there are no buckets or the payload's time
	 * zone is not "UTC+8". Every exit path registers a ConversationTask carrying the same
	 * arguments, with variants 0, 1 and 2 distinguishing the three returns.
	 */
	public static final void pointsTrend(MobileState state, ApiClient actions, String range, String category, int refreshKey, t6.a_2 onRefresh, w0.r_2 composer, int changed) {
		u6.j_2.f("state", state);
		u6.j_2.f("actions", actions);
		u6.j_2.f("range", range);
		u6.j_2.f("category", category);
		u6.j_2.f("onRefresh", onRefresh);
		composer.f0(-784193024);
		// Each parameter gets a 3-bit slot starting at bit 1: state in bits 1–3 (4 or 2), actions
		// in bits 4–6 (32 or 16), and so on up to onRefresh in bits 16–18 (131072 or 65536).
		int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.f(actions) ? 32 : 16) | (composer.f(range) ? 256 : 128) | (composer.f(category) ? 2048 : 1024) | (composer.d(refreshKey) ? 16384 : 8192) | (composer.h(onRefresh) ? 131072 : 65536);
		w0.t1_2 restartScope;
		// 0x12493 keeps bit 0 plus the low flag bit of all six slots. The comparison is false only
		// when bit 0 is clear and every slot took its "2" variant, which gives exactly 0x12492
		// (74898).
		if (composer.V(dirty & 1, (0x12493 & dirty) != 74898)) {
			Map parseDateRange = AttachmentUi.parseDateRange(range);
			// a single-day range is shown per hour, longer ranges per day
			String granularity = range.equals("today") || (parseDateRange.get("from") != null && u6.j_2.b(parseDateRange.get("from"), parseDateRange.get("to"))) ? "hour" : "day";
			LinkedHashMap mapPlus = g6.t_2.I(parseDateRange, g6.u_2.C(new f6.g_2("granularity", granularity)));
			boolean blankCategory = c7.i_2.a0(category);
			Map emptyMap = g6.r_2.a;
			// The modelCategory entry is added only when blankCategory is false, and
			// referenceUsage=true only for the International edition; otherwise the empty map is
			// used for that step.
			RemoteData remoteDataLoadTrend = loadTrend(state, actions, "pointsTrend", g6.t_2.I(g6.t_2.I(mapPlus, !blankCategory ? g6.u_2.C(new f6.g_2("modelCategory", category)) : emptyMap), state.edition == Edition.International ? g6.u_2.C(new f6.g_2("referenceUsage", "true")) : emptyMap), refreshKey, composer, 0xe000 & dirty | (dirty & 0xe | 0x180 | dirty & 0x70));
			// dirty >> 9 & 0x380 moves onRefresh's flags from bits 16–18 down to bits 7–9 for this
			// call's own slot layout.
			AgentScreensKt.ListState(dirty >> 9 & 0x380 | 0x30, 8, remoteDataLoadTrend, "\u79ef\u5206\u8d8b\u52bf", onRefresh, composer, false);
			JSONObject valueJson = remoteDataLoadTrend.asJsonObject();
			// Buckets are read only when the result is a JSON object; a null payload passes null
			// to toJsonObjectList.
			List jsonObjectList = AgentScreensKt.toJsonObjectList(valueJson != null ? valueJson.optJSONArray("buckets") : null);
			// With no buckets, placeholder text is shown only once loading has finished without an
			// error, so a pending or failed load shows nothing extra here.
			if (jsonObjectList.isEmpty()) {
				composer.e0(-1566503009);
				if (!remoteDataLoadTrend.loading && remoteDataLoadTrend.error == null) {
					composer.e0(-1990193682);
					s0.n9.b("\u6682\u65e0\u79ef\u5206\u8d8b\u52bf", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.e0(-1573181246);
				}
				composer.q(false);
				composer.q(false);
				restartScope = composer.u();
				if (restartScope != null) {
					restartScope.d = new ConversationTask(state, actions, range, category, refreshKey, onRefresh, changed, 0);
				}
				return;
			}
			composer.e0(-1573181246);
			composer.q(false);
			JSONObject valueJson2 = remoteDataLoadTrend.asJsonObject();
			// A missing timeZone reads as "" and is rejected just like any other value that is not
			// "UTC+8", so the chart is never drawn for an unconfirmed zone.
			if (!u6.j_2.b(valueJson2 != null ? AgentScreensKt.optString("timeZone", "", valueJson2) : null, "UTC+8")) {
				composer.e0(-1566386015);
				s0.n9.b("\u79ef\u5206\u8d8b\u52bf\u65f6\u533a\u672a\u786e\u8ba4\uff0c\u8bf7\u5237\u65b0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				composer.q(false);
				restartScope = composer.u();
				if (restartScope != null) {
					restartScope.d = new ConversationTask(state, actions, range, category, refreshKey, onRefresh, changed, 1);
				}
				return;
			}
			composer.e0(-1573181246);
			composer.q(false);
			// The counter is keyed on the bucket list's string form, so any change in bucket
			// contents creates a fresh counter from the new list instead of keeping an index from
			// the previous data.
			boolean zChanged = composer.f(jsonObjectList.toString());
			Object objRememberedValue = composer.Q();
			w0.u0_2 empty = w0.n_2.a;
			if (zChanged || objRememberedValue == empty) {
				objRememberedValue = new w0.e1_2(h5.d_2.k(jsonObjectList));
				composer.o0(objRememberedValue);
			}
			w0.e1_2 counter = (w0.e1_2) objRememberedValue;
			// Debit series, one entry per bucket in bucket order. A missing field defaults to "0",
			// and text that fails to parse becomes zero, so the series length always equals the
			// bucket count.
			ArrayList arrayList = new ArrayList(g6.m_2.C(jsonObjectList));
			Iterator it = jsonObjectList.iterator();
			while (it.hasNext()) {
				BigDecimal bigDecimalOrNull = c7.o_2.F(AgentScreensKt.optString("debit", "0", (JSONObject) it.next()));
				if (bigDecimalOrNull == null) {
					bigDecimalOrNull = BigDecimal.ZERO;
				}
				arrayList.add(bigDecimalOrNull);
			}
			// Credit series, built the same way as the debit series so that index i in both lists
			// refers to the same bucket.
			ArrayList arrayList2 = new ArrayList(g6.m_2.C(jsonObjectList));
			Iterator it2 = jsonObjectList.iterator();
			while (it2.hasNext()) {
				BigDecimal bigDecimalOrNull2 = c7.o_2.F(AgentScreensKt.optString("credit", "0", (JSONObject) it2.next()));
				if (bigDecimalOrNull2 == null) {
					bigDecimalOrNull2 = BigDecimal.ZERO;
				}
				arrayList2.add(bigDecimalOrNull2);
			}
			SelectionComponents.ScaffoldContent(e1.k_2.d(-723686185, new ComposeLambda(11, arrayList, arrayList2), composer), composer, 6);

			int selectedIndex = counter.g();
			boolean zChanged2 = composer.f(counter);
			Object objRememberedValue2 = composer.Q();
			if (zChanged2 || objRememberedValue2 == empty) {
				// The forwarding callback is rebuilt only when the counter instance changes;
				// variant 1 is the one used by the points chart.
				objRememberedValue2 = new IntForwarder(counter, 1);
				composer.o0(objRememberedValue2);
			}
			t6.c_2 onSelect = (t6.c_2) objRememberedValue2;
			Object objRememberedValue3 = composer.Q();
			if (objRememberedValue3 == empty) {
				objRememberedValue3 = PointsDisplayFunction.POINTS_DISPLAY_FUNCTION;
				composer.o0(objRememberedValue3);
			}
			// mirrored is true here, so the credit series is drawn on the other side of the zero
			// line from the debit series.
			debitCreditChart(arrayList, arrayList2, true, selectedIndex, onSelect, "\u6d88\u8d39\uff08\u96f6\u7ebf\u4e0a\u65b9\uff09", "\u5165\u8d26\uff08\u96f6\u7ebf\u4e0b\u65b9\uff09", (t6.c_2) objRememberedValue3, composer, 14352768);
			SelectionComponents.ScaffoldContent(e1.k_2.d(-763841920, new ScreenContent2(jsonObjectList, arrayList, state, arrayList2, counter), composer), composer, 6);
		} else {
			composer.Y();
		}
		restartScope = composer.u();
		if (restartScope == null) {
			return;
		}
		restartScope.d = new ConversationTask(state, actions, range, category, refreshKey, onRefresh, changed, 2);
	}

	/**
	 * Lays out a legend row with two equally weighted labels, then an axis-maximum info row and a
	 * drawn chart that takes pointer selection. When there is more than one point it adds a
	 * control whose value is selectedIndex and which reports changes through onSelect. The pointer
	 * handler and drawer are remembered and rebuilt only when their inputs change.
	 */
	public static final void debitCreditChart(ArrayList firstSeries, ArrayList secondSeries, boolean mirrored, int selectedIndex, t6.c_2 onSelect, String firstLabel, String secondLabel, t6.c_2 formatAxisValue, w0.r_2 composer, int changed) {
		composer.f0(-479387493);
		// Only firstSeries, secondSeries, selectedIndex and onSelect contribute flags here. The
		// mirrored, label and formatter slots come solely from the caller's changed value, which
		// both callers pass as the constant 14352768.
		int dirty = changed | (composer.h(firstSeries) ? 4 : 2) | (composer.h(secondSeries) ? 32 : 16) | (composer.d(selectedIndex) ? 2048 : 1024) | (composer.h(onSelect) ? 16384 : 8192);
		if (composer.V(dirty & 1, (0x492493 & dirty) != 4793490)) {
			long firstColor = p1.f0_2.d(4288959013L);
			w0.r2_2 colorSchemeLocal = s0.y0_2.a;
			long secondColor = ((s0.x0_2) composer.j(colorSchemeLocal)).a;
			long axisColor = ((s0.x0_2) composer.j(colorSchemeLocal)).B;
			// Scans both series as one sequence to find their single largest value. Example: first
			// [3, 5] and second [2] give 5, so both lines share one vertical scale.
			Iterator it = g6.l_2.T(firstSeries, secondSeries).iterator();
			Object obj;
			if (!it.hasNext()) {
				obj = null;
			} else {
				obj = it.next();
				while (it.hasNext()) {
					Object obj2 = it.next();
					if (((Comparable) obj).compareTo((Comparable) obj2) < 0) {
						obj = obj2;
					}
				}
			}
			BigDecimal bigDecimal = (BigDecimal) obj;
			// A maximum that is missing, zero or negative becomes ONE. This keeps the later
			// divide-by-maximum from ever dividing by zero, for example when every bucket is 0.
			BigDecimal bigDecimal2 = bigDecimal != null ? bigDecimal.signum() > 0 ? bigDecimal : null : null;
			if (bigDecimal2 == null) {
				bigDecimal2 = BigDecimal.ONE;
			}
			u.t_2 rowPolicy = u.s_2.a(u.j_2.g(8), i1.c_2.p, composer, 6);
			int iHashCode = Long.hashCode(composer.T);
			w0.o1_2 rowLocals = composer.l();
			i1.o_2 modifierCompanion = i1.o_2.a;
			i1.r_2 rowModifier = i1.a_2.c(modifierCompanion, composer);

			h2.k_2.f.getClass();
			h2.i_2 nodeConstructor = h2.j_2.b;
			composer.h0();
			if (composer.S) {
				composer.k(nodeConstructor);
			} else {
				composer.r0();
			}
			h2.h_2 setMeasurePolicy = h2.j_2.f;
			w0.b_2.y(rowPolicy, setMeasurePolicy, composer);
			h2.h_2 setLocals = h2.j_2.e;
			w0.b_2.y(rowLocals, setLocals, composer);
			h2.h_2 setHash = h2.j_2.g;
			if (composer.S || !u6.j_2.b(composer.Q(), iHashCode)) {
				b.n_2.w(iHashCode, composer, iHashCode, setHash);
			}
			h2.h_2 setModifier = h2.j_2.d;
			w0.b_2.y(rowModifier, setModifier, composer);
			i1.r_2 columnModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F);
			u.f1_2 columnPolicy = u.e1_2.a(u.j_2.g(12), i1.c_2.m, composer, 6);
			int iHashCode2 = Long.hashCode(composer.T);
			w0.o1_2 columnLocals = composer.l();
			i1.r_2 columnMaterialized = i1.a_2.c(columnModifier, composer);
			composer.h0();
			if (composer.S) {
				composer.k(nodeConstructor);
			} else {
				composer.r0();
			}
			w0.b_2.y(columnPolicy, setMeasurePolicy, composer);
			w0.b_2.y(columnLocals, setLocals, composer);
			if (composer.S || !u6.j_2.b(composer.Q(), iHashCode2)) {
				b.n_2.w(iHashCode2, composer, iHashCode2, setHash);
			}
			w0.b_2.y(columnMaterialized, setModifier, composer);
			if (!(1.0F > 0.0)) {
				v.a_2.a("invalid weight; must be greater than zero");
			}
			// Both labels use weight 1, so they split the row width evenly.
			LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
			w0.r2_2 typographyLocal = s0.aa.a;
			s0.n9.b(firstLabel, layoutWeightElement, firstColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(typographyLocal)).m, composer, 390, 0, 131064);
			float weight = 1.0F;
			if (!(weight > 0.0)) {
				v.a_2.a("invalid weight; must be greater than zero");
			}
			LayoutWeightElement layoutWeightElement2 = new LayoutWeightElement(!(weight > Float.MAX_VALUE) ? weight : Float.MAX_VALUE, true);
			s0.n9.b(secondLabel, layoutWeightElement2, secondColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(typographyLocal)).m, composer, 6, 0, 131064);
			composer.q(true);
			// The axis maximum is passed to formatAxisValue as plain text without exponent, e.g.
			// "1200" rather than "1.2E+3".
			AgentScreensKt.InfoRow("\u7eb5\u8f74\u4e0a\u9650", (String) formatAxisValue.e(bigDecimal2.toPlainString()), composer, 6);
			i1.r_2 chartModifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F), 180);
			Object objRememberedValue = composer.Q();
			w0.u0_2 empty = w0.n_2.a;
			if (objRememberedValue == empty) {
				objRememberedValue = new SemanticsApplier(1, firstLabel, secondLabel);
				composer.o0(objRememberedValue);
			}
			i1.r_2 semanticsModifier = p2.m_2.a(chartModifier, false, (t6.c_2) objRememberedValue);
			Integer pointCount = firstSeries.size();
			int onSelectFlags = dirty & 0xe000;
			// The handler is rebuilt when onSelect's slot reports the changed flag (16384) or the
			// firstSeries instance differs.
			boolean pointerChanged = onSelectFlags == 16384 | composer.h(firstSeries);
			Object pointerHandler = composer.Q();
			if (pointerChanged || pointerHandler == empty) {
				pointerHandler = new PointerInputLambda(1, onSelect, firstSeries);
				composer.o0(pointerHandler);
			}
			i1.r_2 modifierPointerInput = b2.l0_2.b(semanticsModifier, pointCount, (PointerInputEventHandler) pointerHandler);

			boolean z2 = composer.e(axisColor) | composer.h(firstSeries) | composer.f(bigDecimal2);
			int selectedFlags = dirty & 0x1c00;
			// The drawer is recreated when the axis colour, either series, the maximum,
			// selectedIndex (flag 2048) or the second colour changes.
			boolean z3 = z2 | selectedFlags == 2048 | composer.h(secondSeries) | composer.e(secondColor);
			Object objRememberedValue2 = composer.Q();
			if (z3 || objRememberedValue2 == empty) {
				objRememberedValue2 = new GaugeCanvasDrawer(mirrored, axisColor, firstSeries, firstColor, secondSeries, secondColor, selectedIndex, bigDecimal2);
				composer.o0(objRememberedValue2);
			}
			w6.a_2.a(modifierPointerInput, (t6.c_2) objRememberedValue2, composer, 0);
			// This block only runs with two or more points, so fLastIndex is at least 1 and the
			// range 0..fLastIndex is never empty.
			if (firstSeries.size() > 1) {
				composer.e0(1822638874);
				float sliderValue = selectedIndex;
				float fLastIndex = h5.d_2.k(firstSeries);
				z6.a_2 sliderRange = new z6.a_2(0.0F, fLastIndex);
				// The count is size minus 2, floored at zero; with 5 points it is 3 and the range
				// is 0 to 4.
				int size = firstSeries.size() - 2;
				if (size < 0) {
					size = 0;
				}
				i1.r_2 sliderModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F);
				boolean z4 = composer.h(firstSeries) | selectedFlags == 2048;
				Object objRememberedValue3 = composer.Q();
				if (z4 || objRememberedValue3 == empty) {
					// The semantics callback is rebuilt when the series or selectedIndex changes,
					// so it always describes the current position.
					objRememberedValue3 = new TimeRangeAction(selectedIndex, 0, firstSeries);
					composer.o0(objRememberedValue3);
				}
				i1.r_2 modifierSemantics = p2.m_2.a(sliderModifier, false, (t6.c_2) objRememberedValue3);
				boolean onSelectChanged = onSelectFlags == 16384;
				Object objRememberedValue4 = composer.Q();
				if (onSelectChanged || objRememberedValue4 == empty) {
					objRememberedValue4 = new MappedCallback(onSelect, 4);
					composer.o0(objRememberedValue4);
				}
				s0.l7_2.b(sliderValue, (t6.c_2) objRememberedValue4, modifierSemantics, false, sliderRange, size, null, null, composer, 0, 456);
			} else {
				composer.e0(1812255889);
			}
			composer.q(false);
			composer.q(true);
		} else {
			composer.Y();
		}
		w0.t1_2 restartScope = composer.u();
		if (restartScope != null) {
			restartScope.d = new ScreenContentLambda(
					firstSeries,
					secondSeries,
					mirrored,
					selectedIndex,
					onSelect,
					firstLabel,
					secondLabel,
					formatAxisValue,
					changed);
		}
	}


	/**
	 * Maps each value to a point and joins consecutive points with segments in the given colour.
	 * It then marks the point at selectedIndex. Values must already be scaled against maxValue;
	 * callers rely on maxValue being positive.
	 */
	public static final void drawBars(int selectedIndex, BigDecimal maxValue, float baseline, float scale, float startX, ArrayList series, float width, r1.d_2 drawScope, ArrayList values, boolean upward, long color) {
		ArrayList points = new ArrayList(g6.m_2.C(values));
		int index = 0;
		for (Object obj : values) {
			int nextIndex = index + 1;
			// index can only go negative after int overflow, which takes more than
			// Integer.MAX_VALUE elements.
			if (index < 0) {
				h5.d_2.A();
				throw null;
			}
			// Example: value 50 with maxValue 200 gives 0.25. With scale 100 and baseline 300, y
			// is 325 when upward is true and 275 when it is false. RoundingMode.DOWN truncates to
			// 8 decimals before the float conversion.
			float ratio = ((BigDecimal) obj).divide(maxValue, 8, RoundingMode.DOWN).floatValue();
			float x = barOffset(startX, series, width, index);
			float y = ratio * scale * (upward ? 1 : -1) + baseline;
			// Packs x into the high 32 bits and y into the low 32 bits. Masking y with 0xffffffffL
			// stops sign extension of a negative y bit pattern from overwriting x's bits.
			points.add(new o1.b_2((long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL)));
			index = nextIndex;
		}
		// pair each point with the next one to draw the connecting segments
		Iterator it = points.iterator();
		Iterable segments;
		if (!it.hasNext()) {
			segments = g6.q_2.a;
		} else {
			ArrayList pairs = new ArrayList();
			Object previous = it.next();
			while (it.hasNext()) {
				Object next = it.next();
				pairs.add(new f6.g_2(previous, next));
				previous = next;
			}
			segments = pairs;
		}
		// n points produce n−1 segments, so a single point draws no line, only its selection
		// marker.
		for (f6.g_2 segment : (Iterable<f6.g_2>) segments) {
			r1.d_2.D(drawScope, color, ((o1.b_2) segment.a).a, ((o1.b_2) segment.b).a, drawScope.u(2), 0, 496);
		}
		// A marker is drawn only when the lookup at selectedIndex returns a point.
		o1.b_2 selectedPoint = (o1.b_2) g6.l_2.M(selectedIndex, points);
		if (selectedPoint != null) {
			long center = selectedPoint.a;
			r1.d_2.z0(drawScope, color, drawScope.u(4), center, null, 120);
		}
	}

	/**
	 * Spreads indices evenly so that index 0 sits at start and the last index sits at start +
	 * width. Example: width 300 with 4 items puts index 2 at start + 600/3 = start + 200. A single
	 * item is centred at start + width/2.
	 */
	public static final float barOffset(float start, ArrayList series, float width, int index) {
		int divisor;
		if (series.size() == 1) {
			divisor = 2;
		} else {
			width *= (float) index;
			divisor = series.size() - 1;
		}
		return start + width / divisor;
	}

	/**
	 * Loads three resources: "platformTrend" and "platformSpend" (both without granularity) and
	 * "analytics" (with granularity). Trend cards are shown beside the spend card for the same
	 * platform. Analytics buckets are charted as input above and output below on the same side,
	 * because mirrored is false. An image category switches every token field to its
	 * image-specific counterpart.
	 */
	public static final void usageDashboard(MobileState state, ApiClient actions, String direction, String range, String category, int refreshKey, w0.r_2 composer, int changed) {
		u6.j_2.f("state", state);
		u6.j_2.f("actions", actions);
		u6.j_2.f("direction", direction);
		u6.j_2.f("range", range);
		u6.j_2.f("category", category);
		composer.f0(-1695743651);
		int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.f(actions) ? 32 : 16) | (composer.f(direction) ? 256 : 128) | (composer.f(range) ? 2048 : 1024) | (composer.f(category) ? 16384 : 8192) | (composer.d(refreshKey) ? 131072 : 65536);
		if (composer.V(dirty & 1, (0x12493 & dirty) != 74898)) {
			Map parseDateRange = AttachmentUi.parseDateRange(range);
			f6.g_2 directionPair = new f6.g_2("direction", direction);
			// Unlike pointsTrend, only the literal "today" selects hourly buckets; a custom
			// single-day range stays daily.
			String granularity = range.equals("today") ? "hour" : "day";
			LinkedHashMap linkedHashMapPlus = g6.t_2.I(parseDateRange, g6.t_2.G(directionPair, new f6.g_2("granularity", granularity), new f6.g_2("modelCategory", category)));
			w0.r2_2 typographyLocal = s0.aa.a;
			s0.n9.b("\u7528\u91cf\u8d8b\u52bf", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(typographyLocal)).g, composer, 6, 0, 131070);
			s0.n9.b(b.n_2.C("\u5f53\u524d\u7c7b\u522b \u00b7 ", direction.equals("supply") ? "\u5bf9\u5916\u4f9b\u7ed9" : "\u6211\u7684\u6d88\u8d39", "\uff1b\u8d8b\u52bf\u5c55\u793a\u6574\u4f53\u7528\u91cf\u3002"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(typographyLocal)).l, composer, 0, 0, 131070);
			LinkedHashMap linkedHashMapPlus2 = g6.t_2.I(parseDateRange, g6.t_2.G(new f6.g_2("direction", direction), new f6.g_2("modelCategory", category)));
			// referenceUsage=true is requested only when the edition is International and the
			// state has the "usdPricing" capability; otherwise the spend parameters equal
			// linkedHashMapPlus2.
			LinkedHashMap linkedHashMapPlus3 = g6.t_2.I(linkedHashMapPlus2, state.edition == Edition.International && state.hasCapability("usdPricing") ? g6.u_2.C(new f6.g_2("referenceUsage", "true")) : g6.r_2.a);
			int actionsFlags = dirty & 0x70;
			// Keeps state and actions slots, fixes the resource slot at 0x180, and shifts
			// refreshKey's flags right by 3 from bits 16–18 to bits 13–15, which is refreshKey's
			// slot position in loadTrend's parameter list.
			int loadFlags = dirty & 0xe | 0x180 | actionsFlags | dirty >> 3 & 0xe000;
			RemoteData remoteDataLoadTrend = loadTrend(state, actions, "platformTrend", linkedHashMapPlus2, refreshKey, composer, loadFlags);
			RemoteData remoteDataLoadTrend2 = loadTrend(state, actions, "platformSpend", linkedHashMapPlus3, refreshKey, composer, loadFlags);
			JSONObject valueJson = remoteDataLoadTrend2.asJsonObject();
			Iterable spendCards = AgentScreensKt.toJsonObjectList(valueJson != null ? valueJson.optJSONArray("cards") : null);
			int capacity = g6.u_2.B(g6.m_2.C(spendCards));
			// Spend cards are indexed by their "platform" string. Cards with no platform share the
			// "" key, and for duplicate platforms the last card wins because put replaces the
			// earlier entry.
			LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
			for (Object obj : spendCards) {
				linkedHashMap.put(AgentScreensKt.optString("platform", "", (JSONObject) obj), obj);
			}
			boolean z = actionsFlags == 32;
			boolean z1 = composer.h(linkedHashMapPlus2) | z;
			Object objRememberedValue = composer.Q();
			w0.u0_2 empty = w0.n_2.a;
			// Each refresh request (variants 6, 7, 8) is remembered against its own parameter map
			// and rebuilt when actions' slot reports a change (32) or that map changes.
			if (z1 || objRememberedValue == empty) {
				objRememberedValue = new AnalyticsRequest(actions, linkedHashMapPlus2, 6);
				composer.o0(objRememberedValue);
			}
			AgentScreensKt.ListState(48, 8, remoteDataLoadTrend, "\u5e73\u53f0\u7528\u91cf", (t6.a_2) objRememberedValue, composer, false);
			boolean z2 = actionsFlags == 32 | composer.h(linkedHashMapPlus3);
			Object objRememberedValue2 = composer.Q();
			if (z2 || objRememberedValue2 == empty) {
				objRememberedValue2 = new AnalyticsRequest(actions, linkedHashMapPlus3, 7);
				composer.o0(objRememberedValue2);
			}
			AgentScreensKt.ListState(48, 8, remoteDataLoadTrend2, "\u5e73\u53f0\u6d88\u8d39", (t6.a_2) objRememberedValue2, composer, false);
			boolean isImage = category.equals("image");
			composer.e0(-1817000626);
			JSONObject valueJson2 = remoteDataLoadTrend.asJsonObject();
			// One panel per trend card. Each panel receives the whole spend map rather than a
			// single matched card.
			for (JSONObject jSONObject : (List<JSONObject>) AgentScreensKt.toJsonObjectList(valueJson2 != null ? valueJson2.optJSONArray("cards") : null)) {
				SelectionComponents.ScaffoldContent(e1.k_2.d(-753789824, new PanelContentLambda(jSONObject, isImage, linkedHashMap, state), composer), composer, 6);
			}
			composer.q(false);
			RemoteData remoteDataLoadTrend3 = loadTrend(state, actions, "analytics", linkedHashMapPlus, refreshKey, composer, loadFlags);
			boolean z3 = actionsFlags == 32;
			boolean z5 = composer.h(linkedHashMapPlus) | z3;
			Object objRememberedValue3 = composer.Q();
			if (z5 || objRememberedValue3 == empty) {
				objRememberedValue3 = new AnalyticsRequest(actions, linkedHashMapPlus, 8);
				composer.o0(objRememberedValue3);
			}
			AgentScreensKt.ListState(48, 8, remoteDataLoadTrend3, "\u7528\u91cf\u8d8b\u52bf", (t6.a_2) objRememberedValue3, composer, false);
			JSONObject valueJson3 = remoteDataLoadTrend3.asJsonObject();
			List jsonObjectList = AgentScreensKt.toJsonObjectList(valueJson3 != null ? valueJson3.optJSONArray("buckets") : null);
			if (!jsonObjectList.isEmpty()) {
				composer.e0(-491396105);
				// The label list chosen here is passed both to the summary panel and to the
				// per-bucket panel, so the two panels show the same fields.
				List labels = isImage ? imageTokenLabels : tokenLabels;
				SelectionComponents.ScaffoldContent(e1.k_2.d(25483833, new ProviderComposable(labels, jsonObjectList, isImage), composer), composer, 6);
				boolean zChanged = composer.f(jsonObjectList.toString());
				Object objRememberedValue4 = composer.Q();
				if (zChanged || objRememberedValue4 == empty) {
					objRememberedValue4 = new w0.e1_2(h5.d_2.k(jsonObjectList));
					composer.o0(objRememberedValue4);
				}
				w0.e1_2 counter = (w0.e1_2) objRememberedValue4;
				ArrayList arrayList = new ArrayList(g6.m_2.C(jsonObjectList));
				Iterator it = jsonObjectList.iterator();
				while (it.hasNext()) {
					JSONObject row = (JSONObject) it.next();
					BigDecimal valueOf;
					// For image usage the input value is textInputTokens plus imageInputTokens,
					// each unparsable value counting as zero. Example: 120 + 30 gives 150.
					if (isImage) {
						valueOf = BigDecimal.valueOf(0L);

						Iterator it2 = g6.k_2.z(new String[]{"textInputTokens", "imageInputTokens"}).iterator();
						while (it2.hasNext()) {
							BigDecimal bigDecimal = c7.o_2.F(tokenValue((String) it2.next(), row, true));
							if (bigDecimal == null) {
								bigDecimal = BigDecimal.ZERO;
							}
							valueOf = valueOf.add(bigDecimal);

						}
					} else {

						// For text usage only inputTokens counts, read through tokenValue so that
						// an inputTokensKnown field takes precedence.
						valueOf = c7.o_2.F(tokenValue("inputTokens", row, false));
						if (valueOf == null) {
							valueOf = BigDecimal.ZERO;
						}
					}
					arrayList.add(valueOf);
				}
				ArrayList arrayList2 = new ArrayList(g6.m_2.C(jsonObjectList));
				Iterator it3 = jsonObjectList.iterator();
				while (it3.hasNext()) {
					// Output uses imageOutputTokens for images and outputTokens otherwise. The
					// image flag also decides whether tokenValue looks inside imageUsage first.
					BigDecimal bigDecimalOrNull = c7.o_2.F(tokenValue(isImage ? "imageOutputTokens" : "outputTokens", (JSONObject) it3.next(), isImage));
					if (bigDecimalOrNull == null) {
						bigDecimalOrNull = BigDecimal.ZERO;
					}
					arrayList2.add(bigDecimalOrNull);
				}
				int selectedIndex = counter.g();
				boolean zChanged2 = composer.f(counter);
				Object objRememberedValue5 = composer.Q();
				if (zChanged2 || objRememberedValue5 == empty) {
					objRememberedValue5 = new IntForwarder(counter, 0);
					composer.o0(objRememberedValue5);
				}
				t6.c_2 onSelect = (t6.c_2) objRememberedValue5;
				Object objRememberedValue6 = composer.Q();
				if (objRememberedValue6 == empty) {
					objRememberedValue6 = TrendTokensFunction.trendTokensRef;
					composer.o0(objRememberedValue6);
				}
				// Uses the same changed constant as pointsTrend, with the TrendTokensFunction
				// formatter remembered once and never rebuilt.
				debitCreditChart(arrayList, arrayList2, false, selectedIndex, onSelect, "\u8f93\u5165", "\u8f93\u51fa", (t6.c_2) objRememberedValue6, composer, 14352768);
				SelectionComponents.ScaffoldContent(e1.k_2.d(416644386, new PanelContentLambda(2, jsonObjectList, labels, counter, isImage), composer), composer, 6);
				composer.q(false);
			} else {
				// As in pointsTrend, the empty-data text appears only after a finished, error-free
				// load.
				if (!remoteDataLoadTrend3.loading && remoteDataLoadTrend3.error == null) {
					composer.e0(-1816925845);
					s0.n9.b("\u6682\u65e0\u8d8b\u52bf\u6570\u636e", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					composer.e0(-496014299);
				}
				composer.q(false);
			}
		} else {
			composer.Y();
		}
		w0.t1_2 restartScope = composer.u();
		if (restartScope != null) {
			restartScope.d = new DeferredActionRunner(state, actions, direction, range, category, refreshKey, changed);
		}
	}

	/**
	 * Starts a load keyed by the parameter map and refreshKey within state.mutationScope. Until
	 * the loaded key matches the current request, it returns a placeholder RemoteData instead of
	 * the stored resource, so stale results from earlier parameters are not shown.
	 */
	public static final RemoteData loadTrend(MobileState state, ApiClient actions, String resource, LinkedHashMap params, int refreshKey, w0.r_2 composer, int changed) {
		// The loaded-key holder is recreated when mutationScope changes, so results loaded under a
		// previous scope no longer match.
		boolean zChanged = composer.f(state.mutationScope);
		Object objRememberedValue = composer.Q();
		w0.u0_2 empty = w0.n_2.a;
		if (zChanged || objRememberedValue == empty) {
			objRememberedValue = w0.b_2.u(null);
			composer.o0(objRememberedValue);
		}
		w0.z0_2 loadedKey = (w0.z0_2) objRememberedValue;
		Integer refreshValue = refreshKey;
		// Pairing params with refreshKey means an incremented refreshKey forms a new key even when
		// the parameters are unchanged, which forces a reload.
		f6.g_2 requestKey = new f6.g_2(params, refreshValue);
		String scope = state.mutationScope;
		boolean zChangedInstance = composer.h(actions) | composer.h(params) | composer.f(loadedKey) | composer.h(requestKey);
		Object objRememberedValue2 = composer.Q();
		if (zChangedInstance || objRememberedValue2 == empty) {
			// The loader is rebuilt when actions, params, the holder or the request key changes;
			// it receives resource, params, requestKey and loadedKey.
			StateSyncLambda stateSyncLambda = new StateSyncLambda(actions, resource, params, requestKey, loadedKey, null, 1);
			composer.o0(stateSyncLambda);
			objRememberedValue2 = stateSyncLambda;
		}
		w0.b_2.g(requestKey, scope, (t6.e_2) objRememberedValue2, composer);
		// only report the stored resource once it was loaded for the current request
		if (u6.j_2.b((f6.g_2) loadedKey.getValue(), requestKey)) {
			return state.getResource(resource);
		}
		// The second constructor argument is true here, unlike any other value this method
		// returns.
		return new RemoteData(null, true, null, false, null, 29);
	}

	/**
	 * Returns the count text for one token key of a bucket, using "0" when no field is present.
	 * Image rows prefer the nested imageUsage object.
	 */
	public static final String tokenValue(String key, JSONObject row, boolean image) {
		u6.j_2.f("row", row);
		u6.j_2.f("key", key);
		if (image) {
			JSONObject imageUsage = row.optJSONObject("imageUsage");
			// Only a key actually present in imageUsage is used from there; otherwise the lookup
			// falls through to the top-level row.
			String value = imageUsage != null && imageUsage.has(key) ? AgentScreensKt.optString(key, "0", imageUsage) : null;
			if (value != null) {
				return value;
			}
			return AgentScreensKt.optString(key, "0", row);
		}
		// The "Known" variant wins when present, e.g. "inputTokensKnown". The plain key's value is
		// the fallback, and "0" applies when neither field exists.
		return AgentScreensKt.optString(key.concat("Known"), AgentScreensKt.optString(key, "0", row), row);
	}
}
