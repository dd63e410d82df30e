/*
 * Keeps every argument of one UsageScreens.showDropdown call, so the dropdown can be rendered
 * again with exactly those values.
 */
package app.agent2;

import java.util.List;

/** The restart lambda of UsageScreens.showDropdown: it runs the dropdown again with the same options, labels and callbacks. */
public final class DropdownRestart implements t6.e_2 {
    public final List options;
    public final String selected;
    public final String label;
    public final functions.Callback2 leading;
    public final String allLabel;
    public final functions.Callback1 onSelect;
    public final int changed;
    public final int defaults;

    public DropdownRestart(List options, String selected, String label, functions.Callback2 leading, String allLabel, functions.Callback1 onSelect, int changed, int defaults) {
        this.options = options;
        this.selected = selected;
        this.label = label;
        this.leading = leading;
        this.allLabel = allLabel;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object d(Object object, Object object2) {
        runtime.ComposeContext composer = (runtime.ComposeContext) object;
        ((Integer) object2).intValue();
        // The stored options, selection, labels, callbacks and defaults go back unchanged; only
        // changed is altered, with its lowest bit set before w0.b_2.B receives it.
        UsageScreens.showDropdown(options, selected, label, leading, allLabel, onSelect, composer, w0.b_2.B(changed | 1), defaults);
        return f6.n_2.a;
    }
}
