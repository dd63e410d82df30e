/*
 * A three-argument panel body that chooses one of three JSON readouts by variant and emits them
 * through LabelValueRow and s0.n9.b. Variant 0 shows a points change: a label looked up by kind, a
 * signed amount, a time, and optional model and source rows. Variant 1 shows a platform label and
 * token counts, plus request, points and USD rows when byModel has stats for the record's
 * platform. The default shows the start time, token counts and consumed points of the entry at the
 * index state's position. Each variant runs only when composer.V returns true and otherwise calls
 * composer.Y.
 */
package app.agent2;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Panel body whose fields change type with variant. Variant 0 takes a labels map, a kind string
 * and a record; variant 1 takes a record, a per-platform map and an MobileState; any other value
 * takes an entry list, a token-label list and an index state.
 */
public final class PanelContentLambda implements t6.Function3 {
    public final int variant;
    /**
     * Holds the labels Map in variant 0, the per-platform LinkedHashMap in variant 1, and the
     * entry list otherwise, matching the casts in invoke.
     */
    public final Object $byModel;
    /**
     * Holds the kind String in variant 0, the MobileState in variant 1, and the token-label list
     * otherwise.
     */
    public final Object $viewModel;
    /**
     * Holds the JSONObject record in variants 0 and 1, and the w0.e1_2 index state otherwise.
     */
    public final Object $json;
    /**
     * In variant 0, true gives the amount a "+". In variant 1 it picks imageTokenLabels over
     * tokenLabels, and in the default it is passed to UsageCharts.tokenValue.
     */
    public final boolean $income;

    public PanelContentLambda(int variant, Object byModel, Object viewModel, Object json, boolean income) {
        this.variant = variant;
        this.$byModel = byModel;
        this.$viewModel = viewModel;
        this.$json = json;
        this.$income = income;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Map labels = (Map) this.$byModel;
                String kind = (String) this.$viewModel;
                JSONObject jsonObject = (JSONObject) this.$json;
                u.u_2 panelScope = (u.u_2) receiver;
                w0.r_2 composer = (w0.r_2) composerArg;
                int changed = (Integer) changedArg;
                u6.Intrinsics.f("$this$Panel", panelScope);
                if (composer.V(changed & 1, (changed & 17) != 16)) {
                    String label = (String) labels.get(kind);
                    // A kind that is missing from labels falls back to "积分变动".
                    if (label == null) {
                        label = "积分变动";
                    }
                    String raw = AgentScreensKt.readString("points", "", jsonObject);
                    u6.Intrinsics.f("raw", raw);
                    u6.Intrinsics.f("kind", kind);
                    BigDecimal amount = c7.o_2.F(raw);
                    String formattedAmount;
                    // When c7.o_2.F returns null, the amount is shown as "0".
                    if (amount != null) {
                        // Negative amounts are shown as zero.
                        if (amount.signum() < 0) {
                            amount = null;
                        }
                        if (amount != null) {
                            formattedAmount = AgentHistoryScreen.formatAmount(amount.toPlainString());
                            // A formatted "0.0" gets no sign. Otherwise the sign is "+" when
                            // $income is true or kind is "usage_return", and "−" in every other
                            // case; the sign is passed with the amount to b.n_2.n. For example,
                            // raw "12.5" with $income false and kind "spend" gets "−".
                            if (!u6.Intrinsics.b(formattedAmount, "0.0")) {
                                formattedAmount = b.n_2.n(!this.$income && !kind.equals("usage_return") ? "−" : "+",
                                        formattedAmount);
                            }
                        } else {
                            formattedAmount = "0";
                        }
                    } else {
                        formattedAmount = "0";
                    }
                    AgentScreensKt.LabelValueRow(label, formattedAmount, composer, 0);
                    String at = AgentScreensKt.readString("at", "", jsonObject);
                    // For the time line, a non-empty "at" goes through formatTimestampLocal.
                    // Failing that, a non-empty "date" is shown as is, and otherwise "—".
                    String timestamp = at.length() > 0 ? at : null;
                    s0.n9.b(timestamp != null ? AgentScreensKt.formatTimestampLocal(timestamp) : AgentScreensKt.readString("date", "", jsonObject).length() > 0 ? AgentScreensKt.readString("date", "", jsonObject) : "—", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(s0.aa.a)).l, composer, 0, 0, 131070);
                    // "modelName" is read first, with "model" as its default. A value for which
                    // c7.i_2.a0 returns true is dropped, and the model row is skipped.
                    String modelName = AgentScreensKt.readString("modelName", AgentScreensKt.readString("model", "", jsonObject), jsonObject);
                    if (c7.i_2.a0(modelName)) {
                        modelName = null;
                    }
                    if (modelName == null) {
                        composer.e0(-1200740614);
                    } else {
                        composer.e0(-1200740613);
                        s0.n9.b(modelName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    }
                    composer.q(false);
                    String sourceId = AgentScreensKt.readString("sourceId", "", jsonObject);
                    // The source id is treated the same way as the model name: when c7.i_2.a0
                    // returns true, the "关联编号" row is left out.
                    if (c7.i_2.a0(sourceId)) {
                        sourceId = null;
                    }
                    if (sourceId == null) {
                        composer.e0(-1200650807);
                    } else {
                        composer.e0(-1200650806);
                        AgentScreensKt.LabelValueRow("关联编号", sourceId, composer, 6);
                    }
                    composer.q(false);
                } else {
                    composer.Y();
                }
                return f6.Unit.a;
            }
            case 1: {
                JSONObject jsonObject = (JSONObject) this.$json;
                LinkedHashMap byModel = (LinkedHashMap) this.$byModel;
                MobileState session = (MobileState) this.$viewModel;
                u.u_2 panelScope = (u.u_2) receiver;
                w0.r_2 composer = (w0.r_2) composerArg;
                int changed = (Integer) changedArg;
                u6.Intrinsics.f("$this$Panel", panelScope);
                if (composer.V(changed & 1, (changed & 17) != 16)) {
                    String platform = AgentScreensKt.readString("platform", "待获取", jsonObject);
                    String platformLabel;
                    // Switches on hashCode and then confirms with equals, so a string that only
                    // shares a hash still gets "其他模型". Only "claude", "openai" and "charity" get
                    // their own labels, and the "待获取" default falls through to "其他模型".
                    switch (platform.hashCode()) {
                        case -1357935714:
                            if (platform.equals("claude")) {
                                platformLabel = "Claude";
                                break;
                            }
                            platformLabel = "其他模型";
                            break;
                        case -1010579470:
                            if (platform.equals("openai")) {
                                platformLabel = "OpenAI";
                                break;
                            }
                            platformLabel = "其他模型";
                            break;
                        case 739065240:
                            if (platform.equals("charity")) {
                                platformLabel = "公益模型";
                                break;
                            }
                            platformLabel = "其他模型";
                            break;
                        default:
                            platformLabel = "其他模型";
                            break;
                    }
                    s0.n9.b(platformLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(s0.aa.a)).h, composer, 0, 0, 131070);
                    composer.e0(1457459738);
                    // Each pair holds a field key and a label. The row title is the label passed
                    // with " Token" to b.n_2.B, and the value is the record's field, read with
                    // default "0" and passed through formatCount.
                    for (Iterator iterator = (this.$income ? UsageCharts.imageTokenLabels : UsageCharts.tokenLabels).iterator(); iterator.hasNext();) {
                        f6.Pair pair = (f6.Pair) iterator.next();
                        String key = (String) pair.a;
                        AgentScreensKt.LabelValueRow(b.n_2.B((String) pair.b, " Token"), AgentHistoryScreen.formatCount(AgentScreensKt.readString(key, "0", jsonObject)), composer, 0);
                    }
                    composer.q(false);
                    // This lookup reads platform with default "" rather than "待获取", so a record
                    // without a platform only finds stats under an "" key.
                    JSONObject platformStats = (JSONObject) byModel.get(AgentScreensKt.readString("platform", "", jsonObject));
                    if (platformStats == null) {
                        composer.e0(-2063235237);
                    } else {
                        composer.e0(-2063235236);
                        s0.o_2.h(null, 0.0f, 0L, composer, 0, 7);
                        AgentScreensKt.LabelValueRow("请求数", UsageScreens.getRowValue("requests", platformStats), composer, 6);
                        String points = AgentScreensKt.readString("points", "", platformStats);
                        // The points label depends on the edition: Domestic shows "实际积分" and any
                        // other edition shows "消费积分".
                        AgentScreensKt.LabelValueRow(session.edition == Edition.Domestic ? "实际积分" : "消费积分", AgentHistoryScreen.formatAmount(points), composer, 0);
                        TicketSupport.UsdPricingRows(session, points, platformStats, composer, 0);
                    }
                    composer.q(false);
                } else {
                    composer.Y();
                }
                return f6.Unit.a;
            }
            default: {
                Iterable tokenLabels = (List) this.$viewModel;
                w0.e1_2 selectedIndex = (w0.e1_2) this.$json;
                u.u_2 panelScope = (u.u_2) receiver;
                w0.r_2 composer = (w0.r_2) composerArg;
                int changed = (Integer) changedArg;
                u6.Intrinsics.f("$this$Panel", panelScope);
                if (composer.V(changed & 1, (changed & 17) != 16)) {
                    // The entry is fetched again at selectedIndex.g() for the loop and for the
                    // points row, each time at the value g() returns then. An index outside
                    // entries makes List.get throw.
                    int index = selectedIndex.g();
                    Object entries = this.$byModel;
                    s0.n9.b(AgentScreensKt.formatTimestampLocal(AgentScreensKt.readString("start", "待获取", (JSONObject) ((List) entries).get(index))), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(s0.aa.a)).h, composer, 0, 0, 131070);
                    composer.e0(963300756);
                    Iterator iterator = tokenLabels.iterator();
                    while (iterator.hasNext()) {
                        f6.Pair pair = (f6.Pair) iterator.next();
                        String key = (String) pair.a;
                        // Token values come from UsageCharts.tokenValue with $income, rather than
                        // from readString as in variant 1.
                        AgentScreensKt.LabelValueRow(b.n_2.B((String) pair.b, " Token"), AgentHistoryScreen.formatCount(UsageCharts.tokenValue(key, (JSONObject) ((List) entries).get(selectedIndex.g()), this.$income)), composer, 0);
                    }
                    composer.q(false);
                    s0.o_2.h(null, 0.0f, 0L, composer, 0, 7);
                    // Passes "0" as readString's default for "pointsConsumed" before formatAmount.
                    AgentScreensKt.LabelValueRow("消费积分", AgentHistoryScreen.formatAmount(AgentScreensKt.readString("pointsConsumed", "0", (JSONObject) ((List) entries).get(selectedIndex.g()))), composer, 6);
                } else {
                    composer.Y();
                }
                return f6.Unit.a;
            }
        }
    }

    public PanelContentLambda(JSONObject json, boolean income, LinkedHashMap byModel, MobileState viewModel) {
        // Fixes variant to 1, so the fields hold exactly the types that branch casts them to.
        this.variant = 1;
        this.$json = json;
        this.$income = income;
        this.$byModel = byModel;
        this.$viewModel = viewModel;
    }
}
