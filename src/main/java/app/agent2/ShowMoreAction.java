package app.agent2;

import java.util.List;

/**
 * The option list's "more": rows already loaded but hidden are shown a page further (pageSize, or
 * 10), which also ends a page load that brought them; when all are shown, the caller's next page
 * is asked for, once until then.
 */
public final class ShowMoreAction implements t6.a_2 {
    public final int visibleCount;
    public final List options;
    public final Integer pageSize;
    public final w0.z0_2 loading;
    public final w0.e1_2 limit;
    public final w0.z0_2 loadMoreState;

    public ShowMoreAction(int visibleCount, List options, Integer pageSize, w0.z0_2 loading, w0.e1_2 limit,
            w0.z0_2 loadMoreState) {
        this.visibleCount = visibleCount;
        this.options = options;
        this.pageSize = pageSize;
        this.loading = loading;
        this.limit = limit;
        this.loadMoreState = loadMoreState;
    }

    @Override
    public final Object a() {
        if (this.visibleCount < this.options.size()) {
            int page = this.pageSize != null ? this.pageSize.intValue() : 10;
            this.limit.h(Math.min(this.options.size(), this.visibleCount + page));
            this.loading.setValue(Boolean.FALSE);
            return f6.n_2.a;
        }
        kotlin.jvm.functions.Function0 loadMore = (kotlin.jvm.functions.Function0) this.loadMoreState.getValue();
        if (loadMore != null && !Boolean.TRUE.equals(this.loading.getValue())) {
            this.loading.setValue(Boolean.TRUE);
            loadMore.invoke();
        }
        return f6.n_2.a;
    }
}
