/*
 * Renders a usage statistics page inside a Page scope: a header row with a title and a model
 * category selector, then a sign-in prompt when the session has no account, or else the statistics
 * view. That view passes the filter strings and four remembered callbacks to
 * UsageScreens.showUsageContent, loads "summary" records through UsageScreens.loadRecords with the
 * shared cache, and draws totals, token rows, pricing rows and image items from the snapshot
 * picked by the range filter. Filters live in w0.z0_2 holders read as Strings, and each callback
 * is rebuilt only when a holder it captures reports a change. A refresh surface and the usage
 * dashboard end the view.
 */
package app.agent2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.support.ComposeRuntime;
import app.tasks.ListContentLambda;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class UsageStatsPage implements t6.f_2 {
    public final MobileState session;
    public final ApiClient statsSource;
    /**
     * These holders are compared against fixed strings below: type against "supply" and
     * "consumption", range against "today", and category against "image". Any other value takes
     * the non-matching branch.
     */
    public final w0.z0_2 typeFilter;
    public final w0.z0_2 modelFilter;
    public final w0.z0_2 providerFilter;
    public final w0.z0_2 rangeFilter;
    /**
     * Shared by the summary load and the retry callback, so both work on the same map instance.
     */
    public final LinkedHashMap statsCache;
    public final t6.a_2 onRefresh;
    public final w0.z0_2 categoryFilter;
    /**
     * Its g() value is read three times per pass: for showUsageContent, as the loadRecords
     * argument, and for the dashboard.
     */
    public final w0.e1_2 scrollState;

    public UsageStatsPage(MobileState session, ApiClient statsSource, w0.z0_2 typeFilter, w0.z0_2 modelFilter, w0.z0_2 providerFilter, w0.z0_2 rangeFilter, LinkedHashMap statsCache, t6.a_2 onRefresh, w0.z0_2 categoryFilter, w0.e1_2 scrollState) {
        this.session = session;
        this.statsSource = statsSource;
        this.typeFilter = typeFilter;
        this.modelFilter = modelFilter;
        this.providerFilter = providerFilter;
        this.rangeFilter = rangeFilter;
        this.statsCache = statsCache;
        this.onRefresh = onRefresh;
        this.categoryFilter = categoryFilter;
        this.scrollState = scrollState;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        u.u_2 pageScope = (u.u_2) scopeArg;
        w0.r_2 composer = (w0.r_2) composerArg;
        int changed = (Integer) changedArg;
        u6.j_2.f("$this$Page", pageScope);
        // Bits 0x11 of changed are tested against 16. When V returns false, the whole page is
        // skipped through Y at the end.
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            i1.o_2 baseModifier = i1.o_2.a;
            i1.r_2 fillWidth = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0F);
            i1.i_2 headerAlignment = i1.c_2.n;
            float spacing = 12;
            // Header row with items spaced 12 apart. The same spacing value is reused later for
            // the summary row modifier.
            u.f1_2 headerRowPolicy = u.e1_2.a(u.j_2.g(spacing), headerAlignment, composer, 54);
            int headerKeyHash = Long.hashCode(composer.T);
            w0.o1_2 headerLocals = composer.l();
            i1.r_2 headerModifier = i1.a_2.c(fillWidth, composer);
            h2.k_2.f.getClass();
            h2.i_2 nodeConstructor = h2.j_2.b;
            // S picks between k with nodeConstructor and r0. The setters then run in the order
            // policy, locals, key hash, modifier, and this sequence repeats for the summary row
            // and both of its columns.
            composer.h0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.r0();
            }
            h2.h_2 policySetter = h2.j_2.f;
            w0.b_2.y(headerRowPolicy, policySetter, composer);
            h2.h_2 localsSetter = h2.j_2.e;
            w0.b_2.y(headerLocals, localsSetter, composer);
            h2.h_2 hashSetter = h2.j_2.g;
            // The hash is written only when S is set or the value from Q no longer equals it.
            if (composer.S || !u6.j_2.b(composer.Q(), headerKeyHash)) {
                ComposeRuntime.applyKeyHash(headerKeyHash, composer, headerKeyHash, hashSetter);
            }
            h2.h_2 modifierSetter = h2.j_2.d;
            w0.b_2.y(headerModifier, modifierSetter, composer);
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1.0 passes the positive check above and is below Float.MAX_VALUE, so it is
            // used as is with fill true. The title therefore takes the row width the selector
            // leaves.
            LayoutWeightElement titleWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            w0.r2_2 typographyLocal = s0.aa.a;
            s0.n9.b("用量统计", titleWeight, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(typographyLocal)).f, composer, 6, 0, 131068);
            w0.z0_2 category = this.categoryFilter;
            String categoryValue = (String) category.getValue();
            // The changed flags are joined with non-short-circuit |, so every f call runs on each
            // pass and the composer sees the same call sequence whichever holder changed.
            boolean categoryChanged = composer.f(category);
            w0.z0_2 model = this.modelFilter;
            boolean modelOrCategoryChanged = categoryChanged | composer.f(model);
            w0.z0_2 provider = this.providerFilter;
            boolean selectorChanged = modelOrCategoryChanged | composer.f(provider);
            // Q returns the stored callback. A new FieldUpdateFunction is built and stored with o0
            // only when a captured holder changed or the slot holds the empty marker w0.n_2.a. The
            // same pattern guards every callback below.
            Object onCategorySelected = composer.Q();
            w0.u0_2 emptySlot = w0.n_2.a;
            if (selectorChanged || onCategorySelected == emptySlot) {
                onCategorySelected = new FieldUpdateFunction(category, model, provider, 4);
                composer.o0(onCategorySelected);
            }
            SharedViews.modelCategorySelector(categoryValue, "usage-model-category", null, false, (t6.c_2) onCategorySelected, composer, 48, 12);
            composer.q(true);
            MobileState agentSession = this.session;
            // Each branch is bracketed by e0 with its own key and a matching q(false), so the two
            // branches keep separate groups.
            if (!agentSession.hasAccount()) {
                composer.e0(-667168049);
                SelectionComponents.BrandHeader("请先登录", "登录后查看消费与供给用量", composer, 54);
                composer.q(false);
            } else {
                composer.e0(-670615900);
                // The signed-in branch closes its group at once, and the content that follows is
                // emitted outside it.
                composer.q(false);
                w0.z0_2 type = this.typeFilter;
                String typeValue = (String) type.getValue();
                w0.z0_2 range = this.rangeFilter;
                String rangeValue = (String) range.getValue();
                String modelValue = (String) model.getValue();
                String providerValue = (String) provider.getValue();
                String selectedCategory = (String) category.getValue();
                w0.e1_2 scroll = this.scrollState;
                int scrollValue = scroll.g();
                // Model and provider are checked too, because this FieldUpdateFunction captures
                // them together with the type holder.
                boolean typeChanged = composer.f(type) | composer.f(model) | composer.f(provider);
                Object onTypeSelected = composer.Q();
                if (typeChanged || onTypeSelected == emptySlot) {
                    onTypeSelected = new FieldUpdateFunction(type, model, provider, 5);
                    composer.o0(onTypeSelected);
                }
                t6.c_2 onType = (t6.c_2) onTypeSelected;
                boolean rangeChanged = composer.f(range);
                Object onRangeSelected = composer.Q();
                if (rangeChanged || onRangeSelected == emptySlot) {
                    onRangeSelected = new StateSetterCallback(range, 27);
                    composer.o0(onRangeSelected);
                }
                t6.c_2 onRange = (t6.c_2) onRangeSelected;
                // TextFieldUpdater captures model and provider, so a change to either rebuilds it.
                // The range and provider callbacks each capture a single holder.
                boolean modelChanged = composer.f(model) | composer.f(provider);
                Object onModelSelected = composer.Q();
                if (modelChanged || onModelSelected == emptySlot) {
                    onModelSelected = new TextFieldUpdater(model, provider, 12);
                    composer.o0(onModelSelected);
                }
                t6.c_2 onModel = (t6.c_2) onModelSelected;
                boolean providerChanged = composer.f(provider);
                Object onProviderSelected = composer.Q();
                if (providerChanged || onProviderSelected == emptySlot) {
                    onProviderSelected = new StateSetterCallback(provider, 28);
                    composer.o0(onProviderSelected);
                }
                t6.c_2 onProvider = (t6.c_2) onProviderSelected;
                ApiClient source = this.statsSource;
                // The strings passed here were read before the call, while the code below reads
                // the holders again with getValue.
                UsageScreens.showUsageContent(agentSession, source, typeValue, rangeValue, modelValue, providerValue, selectedCategory, scrollValue, onType, onRange, onModel, onProvider, composer, 0, 0);
                s0.n9.b("统计总览", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(typographyLocal)).h, composer, 6, 0, 131070);
                int refreshValue = scroll.g();
                LinkedHashMap cache = this.statsCache;
                // Loads the "summary" records with the cache and the scroll holder's g() value.
                // The result drives both ListState and the JSON view below.
                RemoteData summary = UsageScreens.loadRecords(agentSession, source, "summary", cache, refreshValue, composer, 384);
                // Here h is applied to source and cache, and a change in either rebuilds the
                // AnalyticsRequest retry callback.
                boolean retryChanged = composer.h(source) | composer.h(cache);
                Object onRetry = composer.Q();
                if (retryChanged || onRetry == emptySlot) {
                    onRetry = new AnalyticsRequest(source, cache, 3);
                    composer.o0(onRetry);
                }
                // ListState receives the summary, the page title and the retry callback. The stats
                // view below is still drawn whenever asJsonObject gives an object.
                AgentScreensKt.ListState(48, 8, summary, "用量统计", (t6.a_2) onRetry, composer, false);
                JSONObject stats = summary.asJsonObject();
                // When the summary has no JSON object, only an empty group is emitted, and the
                // refresh surface and dashboard still follow.
                if (stats == null) {
                    composer.e0(-666463296);
                    composer.q(false);
                } else {
                    composer.e0(-666463295);
                    // Range "today" reads the "today" snapshot. Any other range, for example
                    // "month", reads "selected".
                    JSONObject snapshot = stats.optJSONObject(!u6.j_2.b((String) range.getValue(), "today") ? "selected" : "today");
                    String asOf = null;
                    // A missing snapshot shows only a banner, yet asOf below is still taken from
                    // the top-level stats object.
                    if (snapshot == null) {
                        composer.e0(2069234607);
                        SelectionComponents.InfoBanner("服务端未返回当前区间的统计快照", composer, 6);
                        composer.q(false);
                    } else {
                        composer.e0(-278119658);
                        // The supply type shows earnedPoints and any other type shows
                        // consumedPoints. A missing field passes the default "" to formatAmount.
                        String points = AgentHistoryScreen.formatAmount(AgentScreensKt.jsonString(u6.j_2.b((String) type.getValue(), "supply") ? "earnedPoints" : "consumedPoints", "", snapshot));
                        // Both token counts are parsed to BigInteger, so large totals cannot
                        // overflow. The results are null-checked before summing.
                        BigInteger inputTokens = c7.o_2.G(AgentScreensKt.jsonString("inputTokensKnown", "", snapshot));
                        BigInteger outputTokens = c7.o_2.G(AgentScreensKt.jsonString("outputTokensKnown", "", snapshot));
                        i1.r_2 summaryPadding = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0F), 0.0F, spacing, 1);
                        u.f1_2 summaryRowPolicy = u.e1_2.a(u.j_2.f, i1.c_2.m, composer, 6);
                        int summaryKeyHash = Long.hashCode(composer.T);
                        w0.o1_2 summaryLocals = composer.l();
                        i1.r_2 summaryModifier = i1.a_2.c(summaryPadding, composer);
                        composer.h0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.r0();
                        }
                        w0.b_2.y(summaryRowPolicy, policySetter, composer);
                        w0.b_2.y(summaryLocals, localsSetter, composer);
                        if (composer.S || !u6.j_2.b(composer.Q(), summaryKeyHash)) {
                            ComposeRuntime.applyKeyHash(summaryKeyHash, composer, summaryKeyHash, hashSetter);
                        }
                        w0.b_2.y(summaryModifier, modifierSetter, composer);
                        if (!(1.0F > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The tokens column gets weight 1 with fill, so it takes the row width the
                        // points column leaves.
                        LayoutWeightElement tokensWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        float columnSpacing = 6;
                        u.t_2 tokensColumnPolicy = u.s_2.a(u.j_2.g(columnSpacing), i1.c_2.p, composer, 6);
                        int tokensKeyHash = Long.hashCode(composer.T);
                        w0.o1_2 tokensLocals = composer.l();
                        i1.r_2 tokensModifier = i1.a_2.c(tokensWeight, composer);
                        composer.h0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.r0();
                        }
                        w0.b_2.y(tokensColumnPolicy, policySetter, composer);
                        w0.b_2.y(tokensLocals, localsSetter, composer);
                        if (composer.S || !u6.j_2.b(composer.Q(), tokensKeyHash)) {
                            ComposeRuntime.applyKeyHash(tokensKeyHash, composer, tokensKeyHash, hashSetter);
                        }
                        w0.b_2.y(tokensModifier, modifierSetter, composer);
                        // The image category labels the total as a request count and shows the
                        // "requests" row value instead of a token sum.
                        String totalLabel = u6.j_2.b((String) category.getValue(), "image") ? "请求数" : "总 Token";
                        w0.r2_2 colorsLocal = s0.y0_2.a;
                        s0.n9.b(totalLabel, null, ((s0.x0_2) composer.j(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        String totalValue;
                        if (u6.j_2.b((String) category.getValue(), "image")) {
                            totalValue = UsageScreens.getRowValue("requests", snapshot);
                        } else {
                            String tokenSum;
                            // A sum is made only when both counts parsed: input 1200 and output
                            // 300 give "1500" for formatCount. If either is null, formatCount gets
                            // null.
                            if (inputTokens != null && outputTokens != null) {
                                BigInteger sum = inputTokens.add(outputTokens);
                                tokenSum = sum.toString();
                            } else {
                                tokenSum = null;
                            }
                            totalValue = AgentHistoryScreen.formatCount(tokenSum);
                        }
                        s2.l0_2 valueStyle = ((s0.z9) composer.j(typographyLocal)).f;
                        w2.k_2 valueWeight = w2.k_2.h;
                        s0.n9.b(totalValue, null, 0L, 0L, valueWeight, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 1572864, 0, 131006);
                        // Closes the tokens column. The two q(true) calls after the points text
                        // close the points column and then the summary row.
                        composer.q(true);
                        i1.h_2 pointsAlignment = i1.c_2.r;
                        u.t_2 pointsColumnPolicy = u.s_2.a(u.j_2.g(columnSpacing), pointsAlignment, composer, 54);
                        int pointsKeyHash = Long.hashCode(composer.T);
                        w0.o1_2 pointsLocals = composer.l();
                        i1.r_2 pointsModifier = i1.a_2.c(baseModifier, composer);
                        composer.h0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.r0();
                        }
                        w0.b_2.y(pointsColumnPolicy, policySetter, composer);
                        w0.b_2.y(pointsLocals, localsSetter, composer);
                        if (composer.S || !u6.j_2.b(composer.Q(), pointsKeyHash)) {
                            ComposeRuntime.applyKeyHash(pointsKeyHash, composer, pointsKeyHash, hashSetter);
                        }
                        w0.b_2.y(pointsModifier, modifierSetter, composer);
                        // The supply type gets the first label and every other type the second.
                        // The amount text is points followed by " 积分".
                        s0.n9.b(u6.j_2.b((String) type.getValue(), "supply") ? "收益" : "消耗", null, ((s0.x0_2) composer.j(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        s0.n9.b(ComposeRuntime.concat(points, " 积分"), null, 0L, 0L, valueWeight, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(typographyLocal)).f, composer, 1572864, 0, 131006);
                        composer.q(true);
                        composer.q(true);
                        // Categories other than image list four token fields from the snapshot,
                        // and each row is followed by s0.o_2.h drawn with colour B from
                        // colorsLocal.
                        if (!u6.j_2.b((String) category.getValue(), "image")) {
                            composer.e0(-276742483);
                            for (f6.g_2 tokenRow : (List<f6.g_2>) g6.k_2.z(new f6.g_2[]{new f6.g_2("inputTokens", "输入 Token"), new f6.g_2("outputTokens", "输出 Token"), new f6.g_2("cacheWriteTokens", "缓存写入 Token"), new f6.g_2("cachedInputTokens", "缓存读取 Token")})) {
                                UsageScreens.showStatValue(snapshot, (String) tokenRow.a, (String) tokenRow.b, composer, 0);
                                s0.o_2.h(null, 0.0F, ((s0.x0_2) composer.j(s0.y0_2.a)).B, composer, 0, 3);
                            }
                        } else {
                            composer.e0(-282449428);
                        }
                        composer.q(false);
                        // The request count row is drawn for every category and type.
                        AgentScreensKt.ValueRow("请求数", UsageScreens.getRowValue("requests", snapshot), composer, 6);
                        // Only the "consumption" type shows pricing rows. consumedPoints comes
                        // from the chosen snapshot, but spend always comes from "selected", and is
                        // null when that object is absent.
                        if (u6.j_2.b((String) type.getValue(), "consumption")) {
                            composer.e0(-276245708);
                            String consumedPoints = AgentScreensKt.jsonString("consumedPoints", "", snapshot);
                            JSONObject selected = stats.optJSONObject("selected");
                            TicketSupport.UsdPricingRows(agentSession, consumedPoints, selected != null ? selected.optJSONObject("spend") : null, composer, 0);
                        } else {
                            // Branches with nothing to draw share the key -282449428 and still
                            // open and close a group.
                            composer.e0(-282449428);
                        }
                        composer.q(false);
                        if (u6.j_2.b((String) category.getValue(), "image")) {
                            composer.e0(-276050098);
                            s0.n9.b("图片用量", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(s0.aa.a)).h, composer, 6, 0, 131070);
                            // Image items are built from the snapshot and shown as a list inside
                            // ScaffoldContent, under the content key -1950923978.
                            ArrayList imageItems = ImageUsageRows.imageUsageItems(snapshot);
                            SelectionComponents.ScaffoldContent(e1.k_2.d(-1950923978, new ListContentLambda(8, imageItems), composer), composer, 6);
                        } else {
                            composer.e0(-282449428);
                        }
                        composer.q(false);
                        composer.q(false);
                    }
                    String asOfValue = AgentScreensKt.jsonString("asOf", "", stats);
                    // asOf is set only when c7.i_2.a0 returns false for the value. Otherwise no
                    // timestamp text is drawn.
                    if (!c7.i_2.a0(asOfValue)) {
                        asOf = asOfValue;
                    }
                    if (asOf == null) {
                        composer.e0(-275720693);
                    } else {
                        composer.e0(-275720692);
                        // Non-breaking spaces keep the timestamp on one line
                        String updatedText = "统计更新  ".concat(c7.p_2.M(AgentScreensKt.formatTimestamp(asOf), " ", "\u00a0"));
                        s2.l0_2 updatedStyle = ((s0.z9) composer.j(s0.aa.a)).l;
                        s0.n9.b(updatedText, null, ((s0.x0_2) composer.j(s0.y0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, updatedStyle, composer, 0, 0, 131066);
                    }
                    // Closes the asOf group, then the group opened for non-null stats.
                    composer.q(false);
                    composer.q(false);
                }
                // The refresh surface follows whether or not stats loaded, and receives onRefresh
                // together with refreshContent.
                i1.r_2 refreshModifier = androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0F), 48, 0.0F, 2);
                e1.e_2 refreshContent = AgentHistoryScreen.contentSlot100;
                AgentHistoryScreen.ClickableSurface(onRefresh, refreshModifier, false, null, refreshContent, composer, 24624, 12);
                // The dashboard reads the holders and the scroll value again, instead of using the
                // strings captured before showUsageContent.
                UsageCharts.usageDashboard(agentSession, source, (String) type.getValue(), (String) range.getValue(), (String) category.getValue(), scroll.g(), composer, 0);
            }
        } else {
            composer.Y();
        }
        return f6.n_2.a;
    }
}
