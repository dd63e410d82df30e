package app.agent2;

import java.util.List;

/** Recomposes SelectionComponents.OptionPicker with the arguments of its last call. */
public final class OptionPickerRestart implements t6.e_2 {
    public final String value;
    public final List options;
    public final String tag;
    public final i1.r_2 modifier;
    public final t6.e_2 menuHeader;
    public final t6.c_2 onSelect;
    public final int changed;
    public final int defaults;

    public OptionPickerRestart(String value, List options, String tag, i1.r_2 modifier, t6.e_2 menuHeader,
            t6.c_2 onSelect, int changed, int defaults) {
        this.value = value;
        this.options = options;
        this.tag = tag;
        this.modifier = modifier;
        this.menuHeader = menuHeader;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object d(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        SelectionComponents.OptionPicker(this.value, this.options, this.tag, this.modifier, this.menuHeader, this.onSelect,
                (w0.r_2) composer, w0.b_2.B(this.changed | 1), this.defaults);
        return f6.n_2.a;
    }
}
