package app.agent2;

import java.util.Map;

/**
 * The pull to refresh of the points records screen: on the trend tab it raises the trend's reload
 * counter, on the records tabs it loads the records of the current filters again, keeping the
 * shown ones until the answer comes.
 */
public final class PointsRefreshAction implements t6.a_2 {
    public final boolean trend;
    public final ApiClient actions;
    public final Map query;
    public final w0.e1_2 counter;

    public PointsRefreshAction(boolean trend, ApiClient actions, Map query, w0.e1_2 counter) {
        this.trend = trend;
        this.actions = actions;
        this.query = query;
        this.counter = counter;
    }

    @Override
    public final Object a() {
        if (trend) {
            counter.h(counter.g() + 1);
        } else {
            actions.fetchResource("pointsRecords", query, true);
        }
        return f6.n_2.a;
    }
}
