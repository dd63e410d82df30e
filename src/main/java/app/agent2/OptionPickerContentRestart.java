package app.agent2;

import java.util.List;

/** Recomposes SelectionComponents.OptionPickerContent with the arguments of its last call. */
public final class OptionPickerContentRestart implements t6.e_2 {
    public final String value;
    public final List options;
    public final String tag;
    public final t6.c_2 optionLabel;
    public final i1.r_2 modifier;
    public final t6.e_2 menuHeader;
    public final String searchQuery;
    public final t6.c_2 onSearchQueryChange;
    public final Integer pageSize;
    public final t6.a_2 onLoadMore;
    public final boolean hasMore;
    public final t6.c_2 optionSubtitle;
    public final t6.c_2 optionEnabled;
    public final Integer iconRes;
    public final t6.c_2 optionTrailing;
    public final t6.c_2 onSelect;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public OptionPickerContentRestart(String value, List options, String tag, t6.c_2 optionLabel, i1.r_2 modifier,
            t6.e_2 menuHeader, String searchQuery, t6.c_2 onSearchQueryChange, Integer pageSize, t6.a_2 onLoadMore,
            boolean hasMore, t6.c_2 optionSubtitle, t6.c_2 optionEnabled, Integer iconRes, t6.c_2 optionTrailing,
            t6.c_2 onSelect, int changed, int changed1, int defaults) {
        this.value = value;
        this.options = options;
        this.tag = tag;
        this.optionLabel = optionLabel;
        this.modifier = modifier;
        this.menuHeader = menuHeader;
        this.searchQuery = searchQuery;
        this.onSearchQueryChange = onSearchQueryChange;
        this.pageSize = pageSize;
        this.onLoadMore = onLoadMore;
        this.hasMore = hasMore;
        this.optionSubtitle = optionSubtitle;
        this.optionEnabled = optionEnabled;
        this.iconRes = iconRes;
        this.optionTrailing = optionTrailing;
        this.onSelect = onSelect;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object d(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        SelectionComponents.OptionPickerContent(this.value, this.options, this.tag, this.optionLabel, this.modifier,
                this.menuHeader, this.searchQuery, this.onSearchQueryChange, this.pageSize, this.onLoadMore, this.hasMore,
                this.optionSubtitle, this.optionEnabled, this.iconRes, this.optionTrailing, this.onSelect, (w0.r_2) composer,
                w0.b_2.B(this.changed | 1), w0.b_2.B(this.changed1), this.defaults);
        return f6.n_2.a;
    }
}
