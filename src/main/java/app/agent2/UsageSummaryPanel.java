/*
 * Renders a usage summary panel with a label-value row for the total and an optional record-count
 * line. In the spending view it adds a note on how far daily aggregation has reached. revenue
 * chooses the row label and whether that note appears.
 */
package app.agent2;

import org.json.JSONObject;

public final class UsageSummaryPanel implements t6.f_2 {
    public final boolean $revenue;
    public final String $period;
    public final long $eventCount;
    public final JSONObject $settlement;

    public UsageSummaryPanel(boolean revenue, String period, long eventCount, JSONObject settlement) {
        this.$revenue = revenue;
        this.$period = period;
        this.$eventCount = eventCount;
        this.$settlement = settlement;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object flagsArg) {
        u.u_2 panelScope = (u.u_2) scopeArg;
        w0.r_2 composer = (w0.r_2) composerArg;
        int flags = (Integer) flagsArg;
        u6.j_2.f("$this$Panel", panelScope);
        if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            boolean revenue = this.$revenue;
            AgentScreensKt.LabelValueRow(revenue ? "获得合计" : "消耗净额", AgentHistoryScreen.formatAmount($period), composer, 0);
            long eventCount = this.$eventCount;
            // A negative count means the total is unknown.
            if (eventCount >= 0L) {
                composer.e0(120941643);
                s0.n9.b("共 " + eventCount + " 条记录", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((s0.z9) composer.j(s0.aa.a)).l, composer, 0, 0, 131070);
            } else {
                composer.e0(-551327593);
            }
            composer.q(false);
            // Only the spending view (revenue false) reads aggregatedThrough from settlement,
            // using an empty default.
            if (!revenue) {
                composer.e0(-545676076);
                String aggregatedThrough = AgentScreensKt.optString("aggregatedThrough", "", $settlement);
                // An empty date shows the fixed no-date message; otherwise the date is appended to
                // the aggregated-through prefix.
                s0.n9.b(aggregatedThrough.length() == 0
                        ? "模型消耗按日汇总，暂无汇总日期。"
                        : "模型消耗已汇总至 ".concat(aggregatedThrough), null, 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(s0.aa.a)).l, composer, 0, 0, 131070);
            } else {
                composer.e0(-551327593);
            }
            composer.q(false);
        } else {
            composer.Y();
        }
        return f6.n_2.a;
    }
}
